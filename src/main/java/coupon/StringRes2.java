/*
 * Each constant aliases one entry of com.torlanix.R.string under the same name, so code in this
 * package can read these ids through a local class.
 */
package coupon;

/**
 * String resource ids under the names its users read, taken from the generated R.
 */
public final class StringRes2 {

    /**
     * Private, so no instance can be made outside the class; callers use only the static ids.
     */
    private StringRes2() {
    }

    public static final int date_format_yyyy_mm_dd = com.torlanix.R.string.date_format_yyyy_mm_dd;
    public static final int icon_my_coupon = com.torlanix.R.string.icon_my_coupon;
    public static final int shopping_cart_gift_coupon = com.torlanix.R.string.shopping_cart_gift_coupon;
    public static final int shopping_cart_shipping_coupon = com.torlanix.R.string.shopping_cart_shipping_coupon;
    public static final int shoppingcart_coupon_selector_expire_time = com.torlanix.R.string.shoppingcart_coupon_selector_expire_time;
    public static final int shoppingcart_coupon_selector_referral_code_content = com.torlanix.R.string.shoppingcart_coupon_selector_referral_code_content;
    public static final int shoppingcart_cytero = com.torlanix.R.string.shoppingcart_cytero;
}
