package app.core;

/**
 * Colour resource ids under the names its users read, taken from the generated R.
 */
public final class Colors {

    private Colors() {
    }

    public static final int cms_color_regularBlue = com.torlanix.R.color.cms_color_regularBlue;
    public static final int default_main_theme_color = com.torlanix.R.color.default_main_theme_color;
    public static final int default_sub_theme_color = com.torlanix.R.color.default_sub_theme_color;
}
