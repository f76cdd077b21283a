/*
 * Gathers a further set of string resource ids from com.torlanix.R.string, kept apart from
 * StringRes in the same package; both classes copy R fields under unchanged names.
 */
package app.core.module.coupon;

/**
 * String resource ids under the names its users read, taken from the generated R.
 */
public final class StringRes2 {

    /**
     * The private constructor blocks instances, because the class only holds static ids.
     */
    private StringRes2() {
    }

    public static final int coupon_detail_collect_success = com.torlanix.R.string.coupon_detail_collect_success;
    public static final int coupon_take_login_dialog_message = com.torlanix.R.string.coupon_take_login_dialog_message;
    public static final int cytero_get_fail_title = com.torlanix.R.string.cytero_get_fail_title;
    public static final int cytero_keyin_empty_alert = com.torlanix.R.string.cytero_keyin_empty_alert;
    /**
     * The three keyin hint ids are separate resources, and nothing here orders or joins them.
     */
    public static final int cytero_keyin_hint_first = com.torlanix.R.string.cytero_keyin_hint_first;
    public static final int cytero_keyin_hint_second = com.torlanix.R.string.cytero_keyin_hint_second;
    public static final int cytero_keyin_hint_third = com.torlanix.R.string.cytero_keyin_hint_third;
    public static final int cytero_keyin_loading = com.torlanix.R.string.cytero_keyin_loading;
    public static final int redeem_completed = com.torlanix.R.string.redeem_completed;
}
