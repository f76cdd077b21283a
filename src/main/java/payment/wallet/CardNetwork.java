/*
 * Lists card networks with int codes; buildCardPaymentMethod maps only codes 1 to 4 to network
 * names.
 */
package payment.wallet;

public enum CardNetwork {
    Unknown(0), Visa(2), MasterCard(3), JCB(1), AmericanExpress(4), UnionPay(5);

    public int value;

    CardNetwork(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
