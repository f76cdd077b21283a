package app.main;

/**
 * Colour resource ids under the names its users read, taken from the generated R.
 */
public final class ColorIds {

    private ColorIds() {
    }

    public static final int cms_color_black_40 = com.torlanix.R.color.cms_color_black_40;
    public static final int default_sub_theme_color = com.torlanix.R.color.default_sub_theme_color;
}
