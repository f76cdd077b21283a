package app.shop.module.coupon;

/**
 * Layout resource ids under the names its users read, taken from the generated R.
 */
public final class LayoutRes {

    private LayoutRes() {
    }

    public static final int coupon_detail_layout = com.torlanix.R.layout.coupon_detail_layout;
    public static final int coupon_gift_exchange_way_dialog = com.torlanix.R.layout.coupon_gift_exchange_way_dialog;
}
