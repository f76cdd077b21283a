/*
 * Gathers string resource ids copied from com.torlanix.R.string. The simple name is shared with
 * app.core.design.res.StringRes, which holds a colour id, so importing the wrong one still
 * compiles, since both hold ints, but resolves to a resource of the wrong type.
 */
package app.core.module.coupon;

/**
 * String resource ids under the names its users read, taken from the generated R.
 */
public final class StringRes {

    /**
     * The private constructor blocks instances, because the class only holds static ids.
     */
    private StringRes() {
    }

    /**
     * Field names mirror R names exactly, so a renamed or deleted resource fails to compile on its
     * own line here.
     */
    public static final int alertdialog_confirm = com.torlanix.R.string.alertdialog_confirm;
    public static final int coupon_common_error_retry = com.torlanix.R.string.coupon_common_error_retry;
    public static final int coupon_history_detail_exchange_gift_time = com.torlanix.R.string.coupon_history_detail_exchange_gift_time;
    public static final int coupon_history_detail_store_outer_code = com.torlanix.R.string.coupon_history_detail_store_outer_code;
    public static final int coupon_history_detail_without_store = com.torlanix.R.string.coupon_history_detail_without_store;
    public static final int coupon_offline_dialog_confirm_use_store = com.torlanix.R.string.coupon_offline_dialog_confirm_use_store;
    /**
     * The three coupon_offline_error_ ids are separate resources, and nothing here picks between
     * them; each caller chooses one.
     */
    public static final int coupon_offline_error_data_error_msg = com.torlanix.R.string.coupon_offline_error_data_error_msg;
    public static final int coupon_offline_error_over_use_date_msg = com.torlanix.R.string.coupon_offline_error_over_use_date_msg;
    public static final int coupon_offline_error_system_error_msg = com.torlanix.R.string.coupon_offline_error_system_error_msg;
    public static final int coupon_offline_use = com.torlanix.R.string.coupon_offline_use;
    /**
     * These three tag ids differ only by suffix, and mixing them up still compiles, because each
     * is just an int.
     */
    public static final int coupon_tag_offline = com.torlanix.R.string.coupon_tag_offline;
    public static final int coupon_tag_offline_and_online = com.torlanix.R.string.coupon_tag_offline_and_online;
    public static final int coupon_tag_online = com.torlanix.R.string.coupon_tag_online;
}
