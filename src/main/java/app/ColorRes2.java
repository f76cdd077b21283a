package app;

/**
 * Colour resource ids under the names its users read, taken from the generated R.
 */
public final class ColorRes2 {

    private ColorRes2() {
    }

    public static final int btn_all_share = com.torlanix.R.color.btn_all_share;
    public static final int default_main_theme_color = com.torlanix.R.color.default_main_theme_color;
    public static final int default_sub_theme_color = com.torlanix.R.color.default_sub_theme_color;
}
