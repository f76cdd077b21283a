package app.core.module.cart;

/**
 * String resource ids under the names its users read, taken from the generated R.
 */
public final class StringRes2 {

    private StringRes2() {
    }

    public static final int icon_common_down = com.torlanix.R.string.icon_common_down;
    public static final int icon_common_top = com.torlanix.R.string.icon_common_top;
}
