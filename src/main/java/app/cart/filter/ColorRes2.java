package app.cart.filter;

/**
 * Colour resource ids under the names its users read, taken from the generated R.
 */
public final class ColorRes2 {

    private ColorRes2() {
    }

    public static final int cms_color_black = com.torlanix.R.color.cms_color_black;
    public static final int cms_color_black_20 = com.torlanix.R.color.cms_color_black_20;
    public static final int cms_color_black_40 = com.torlanix.R.color.cms_color_black_40;
    public static final int cms_color_regularRed = com.torlanix.R.color.cms_color_regularRed;
    public static final int cms_color_white = com.torlanix.R.color.cms_color_white;
}
