package app.shop.module.coupon;

/**
 * Colour resource ids under the names its users read, taken from the generated R.
 */
public final class ColorRes2 {

    private ColorRes2() {
    }

    public static final int bg_coupon_detail = com.torlanix.R.color.bg_coupon_detail;
    public static final int cms_color_black_20 = com.torlanix.R.color.cms_color_black_20;
    public static final int cms_color_black_40 = com.torlanix.R.color.cms_color_black_40;
    public static final int cms_color_regularBlue = com.torlanix.R.color.cms_color_regularBlue;
    public static final int cms_color_white = com.torlanix.R.color.cms_color_white;
}
