/*
 * Gathers the colour ids the shopping cart reads, each copied from R.color under the same name. A
 * constant holds a resource id rather than a colour, so it has to go through a Context or
 * ContextCompat.getColor to become a colour value.
 */
package app.core.module.shoppingcart;

/**
 * Colour resource ids under the names its users read, taken from the generated R.
 */
public final class ColorRes2 {

    private ColorRes2() {
    }

    /**
     * Reads the same R field as cms_color_black in the promotion ColorIds, so both constants give
     * one id.
     */
    public static final int cms_color_black = com.torlanix.R.color.cms_color_black;
    public static final int cms_color_black_20 = com.torlanix.R.color.cms_color_black_20;
    public static final int cms_color_black_735 = com.torlanix.R.color.cms_color_black_735;
    public static final int cms_color_black_865 = com.torlanix.R.color.cms_color_black_865;
    public static final int cms_color_black_94 = com.torlanix.R.color.cms_color_black_94;
    public static final int cms_color_regularBlue = com.torlanix.R.color.cms_color_regularBlue;
    public static final int cms_color_regularRed = com.torlanix.R.color.cms_color_regularRed;
    public static final int cms_color_regularYellow = com.torlanix.R.color.cms_color_regularYellow;
}
