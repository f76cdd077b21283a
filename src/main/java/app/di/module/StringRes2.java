package app.di.module;

/**
 * String resource ids under the names its users read, taken from the generated R.
 */
public final class StringRes2 {

    private StringRes2() {
    }

    public static final int coupon_list_empty_title = com.torlanix.R.string.coupon_list_empty_title;
    public static final int empty_string_please_wait = com.torlanix.R.string.empty_string_please_wait;
}
