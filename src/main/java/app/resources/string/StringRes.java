package app.resources.string;

/**
 * Colour resource ids under the names its users read, taken from the generated R.
 */
public final class StringRes {

    private StringRes() {
    }

    public static final int bg_shophome_promotion = com.torlanix.R.color.bg_shophome_promotion;
    public static final int bg_shophome_tag_frame = com.torlanix.R.color.bg_shophome_tag_frame;
    public static final int default_sub_theme_color = com.torlanix.R.color.default_sub_theme_color;
    public static final int font_shophome_promotion = com.torlanix.R.color.font_shophome_promotion;
    public static final int font_shophome_tag_promotion = com.torlanix.R.color.font_shophome_tag_promotion;
}
