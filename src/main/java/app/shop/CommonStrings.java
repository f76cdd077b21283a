package app.shop;

/**
 * String resource ids under the names its users read, taken from the generated R.
 */
public final class CommonStrings {

    private CommonStrings() {
    }

    public static final int cancel = com.torlanix.R.string.cancel;
    public static final int ok = com.torlanix.R.string.ok;
}
