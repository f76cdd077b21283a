/*
 * Gathers layout resource ids copied from com.torlanix.R.layout under the same names. Callers pass
 * them to LayoutInflater.inflate or setContentView, which take a layout id, not a view id.
 */
package app.core.module.coupon;

/**
 * Layout resource ids under the names its users read, taken from the generated R.
 */
public final class LayoutRes {

    /**
     * The private constructor blocks instances, because the class only holds static ids.
     */
    private LayoutRes() {
    }

    public static final int coupon_collect_dialog = com.torlanix.R.layout.coupon_collect_dialog;
    public static final int coupon_history_item_history_view = com.torlanix.R.layout.coupon_history_item_history_view;
    public static final int coupon_history_view = com.torlanix.R.layout.coupon_history_view;
    public static final int coupon_offline_layout = com.torlanix.R.layout.coupon_offline_layout;
    public static final int coupon_offline_view = com.torlanix.R.layout.coupon_offline_view;
    public static final int keyin = com.torlanix.R.layout.keyin;
    public static final int large_picture_layout = com.torlanix.R.layout.large_picture_layout;
}
