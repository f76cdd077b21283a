package app.coupon;

/**
 * Colour resource ids under the names its users read, taken from the generated R.
 */
public final class ColorRes {

    private ColorRes() {
    }

    public static final int bg_coupon_detail = com.torlanix.R.color.bg_coupon_detail;
    public static final int cms_color_black_40 = com.torlanix.R.color.cms_color_black_40;
    public static final int cms_color_regularRed = com.torlanix.R.color.cms_color_regularRed;
    public static final int cms_color_white = com.torlanix.R.color.cms_color_white;
}
