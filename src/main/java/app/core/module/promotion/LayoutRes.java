package app.core.module.promotion;

/**
 * Layout resource ids under the names its users read, taken from the generated R.
 */
public final class LayoutRes {

    private LayoutRes() {
    }

    public static final int promote_activity = com.torlanix.R.layout.promote_activity;
    public static final int promote_freegift_deatil_layout = com.torlanix.R.layout.promote_freegift_deatil_layout;
    public static final int promoteinfo_activity_layout = com.torlanix.R.layout.promoteinfo_activity_layout;
    public static final int promotion_discount_basket_item = com.torlanix.R.layout.promotion_discount_basket_item;
}
