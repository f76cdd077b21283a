/*
 * Lists card authentication methods, each holding the string written into allowedAuthMethods.
 */
package payment.wallet;

public enum CardAuthMethod {
    PanOnly("PAN_ONLY"), Cryptogram3DS("CRYPTOGRAM_3DS");

    public String value;

    CardAuthMethod(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
