package app.core;

/**
 * Colour resource ids under the names its users read, taken from the generated R.
 */
public final class ColorIds {

    private ColorIds() {
    }

    public static final int cms_color_black_20 = com.torlanix.R.color.cms_color_black_20;
    public static final int dark_sky_blue = com.torlanix.R.color.dark_sky_blue;
    public static final int default_main_theme_color = com.torlanix.R.color.default_main_theme_color;
}
