package app.cart;

/**
 * String resource ids under the names its users read, taken from the generated R.
 */
public final class StringRes {

    private StringRes() {
    }

    public static final int shoppingcart_coupon_selector_expire_time_countdown = com.torlanix.R.string.shoppingcart_coupon_selector_expire_time_countdown;
    public static final int shoppingcart_coupon_selector_tag_offline = com.torlanix.R.string.shoppingcart_coupon_selector_tag_offline;
    public static final int shoppingcart_coupon_selector_tag_online = com.torlanix.R.string.shoppingcart_coupon_selector_tag_online;
}
