package app.core.base.res;

/**
 * Colour resource ids under the names its users read, taken from the generated R.
 */
public final class ColorRes {

    private ColorRes() {
    }

    public static final int color_pagecontroller_selected = com.torlanix.R.color.color_pagecontroller_selected;
    public static final int default_sub_theme_color = com.torlanix.R.color.default_sub_theme_color;
}
