package app.core.module.promotion;

/**
 * Colour resource ids under the names its users read, taken from the generated R.
 */
public final class ColorIds {

    private ColorIds() {
    }

    public static final int cms_color_black = com.torlanix.R.color.cms_color_black;
}
