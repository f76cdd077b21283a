/*
 * Gathers the drawable ids the coupon views use, copied from R.drawable under the same names.
 * Three of its fields, bg_coupon_offline_tag_invalid, coupon_invalid_btn_bg and
 * ic_star_shape_black, also appear in DrawableRes and equal those, since both classes read one R
 * field; ic_star_shape_black_40 exists only in DrawableRes.
 */
package app.coupon;

/**
 * Drawable resource ids under the names its users read, taken from the generated R.
 */
public final class DrawableRes2 {

    private DrawableRes2() {
    }

    public static final int bg_coupon_offline_tag_invalid = com.torlanix.R.drawable.bg_coupon_offline_tag_invalid;
    public static final int coupon_common_button_bg = com.torlanix.R.drawable.coupon_common_button_bg;
    public static final int coupon_history_timepoint_gray = com.torlanix.R.drawable.coupon_history_timepoint_gray;
    public static final int coupon_invalid_btn_bg = com.torlanix.R.drawable.coupon_invalid_btn_bg;
    public static final int gift_icon = com.torlanix.R.drawable.gift_icon;
    public static final int ic_shipping_coupon = com.torlanix.R.drawable.ic_shipping_coupon;
    public static final int ic_star_shape_black = com.torlanix.R.drawable.ic_star_shape_black;
    public static final int icon_coupon_tick = com.torlanix.R.drawable.icon_coupon_tick;
    public static final int icon_my_coupon = com.torlanix.R.drawable.icon_my_coupon;
}
