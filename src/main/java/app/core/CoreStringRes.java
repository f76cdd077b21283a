package app.core;

/**
 * String resource ids under the names its users read, taken from the generated R.
 */
public final class CoreStringRes {

    private CoreStringRes() {
    }

    public static final int ok = com.torlanix.R.string.ok;
    public static final int product_salepage_startwith_dot = com.torlanix.R.string.product_salepage_startwith_dot;
    public static final int salepage_error_message = com.torlanix.R.string.salepage_error_message;
}
