package app.cart.filter;

/**
 * Colour resource ids under the names its users read, taken from the generated R.
 */
public final class ColorRes {

    private ColorRes() {
    }

    public static final int cms_color_regularRed = com.torlanix.R.color.cms_color_regularRed;
}
