package app.coupon;

/**
 * Drawable resource ids under the names its users read, taken from the generated R.
 */
public final class DrawableRes {

    private DrawableRes() {
    }

    public static final int bg_coupon_offline_tag_invalid = com.torlanix.R.drawable.bg_coupon_offline_tag_invalid;
    public static final int coupon_invalid_btn_bg = com.torlanix.R.drawable.coupon_invalid_btn_bg;
    public static final int ic_star_shape_black = com.torlanix.R.drawable.ic_star_shape_black;
    public static final int ic_star_shape_black_40 = com.torlanix.R.drawable.ic_star_shape_black_40;
}
