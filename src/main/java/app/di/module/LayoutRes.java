package app.di.module;

/**
 * Layout resource ids under the names its users read, taken from the generated R.
 */
public final class LayoutRes {

    private LayoutRes() {
    }

    public static final int coupon_list_layout = com.torlanix.R.layout.coupon_list_layout;
    public static final int coupon_list_section_item = com.torlanix.R.layout.coupon_list_section_item;
    public static final int my_coupon_more_layout = com.torlanix.R.layout.my_coupon_more_layout;
    public static final int store_coupon_ticket = com.torlanix.R.layout.store_coupon_ticket;
    public static final int unknown_ticket = com.torlanix.R.layout.unknown_ticket;
}
