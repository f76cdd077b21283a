/*
 * Gathers the colour ids the coupon views read, copied from R.color under the same names. It
 * repeats every field of ColorRes in this package, and both classes read the same R fields, so
 * either class gives equal ids.
 */
package app.coupon;

/**
 * Colour resource ids under the names its users read, taken from the generated R.
 */
public final class ColorRes2 {

    private ColorRes2() {
    }

    public static final int bg_coupon_detail = com.torlanix.R.color.bg_coupon_detail;
    public static final int cms_color_black_20 = com.torlanix.R.color.cms_color_black_20;
    public static final int cms_color_black_40 = com.torlanix.R.color.cms_color_black_40;
    public static final int cms_color_regularRed = com.torlanix.R.color.cms_color_regularRed;
    public static final int cms_color_white = com.torlanix.R.color.cms_color_white;
    public static final int coupon_default_unselected_tab = com.torlanix.R.color.coupon_default_unselected_tab;
    public static final int coupon_desc_black = com.torlanix.R.color.coupon_desc_black;
}
