package app.resources.string;

/**
 * Colour resource ids under the names its users read, taken from the generated R.
 */
public final class ColorRes {

    private ColorRes() {
    }

    public static final int bg_common_pullrefresh = com.torlanix.R.color.bg_common_pullrefresh;
    public static final int default_sub_theme_color = com.torlanix.R.color.default_sub_theme_color;
    public static final int font_common_morelink = com.torlanix.R.color.font_common_morelink;
    public static final int font_price = com.torlanix.R.color.font_price;
}
