/*
 * Another set of R.color ids under unchanged names; it overlaps ColorIds and the other ColorRes
 * classes, and an id shared with them compares equal, as both read R.
 */
package app.resources.string;

/**
 * Colour resource ids under the names its users read, taken from the generated R.
 */
public final class ColorResIds {

    /**
     * No instances; only the static ids are used.
     */
    private ColorResIds() {
    }

    /**
     * Same value as app.resources.string.ColorRes.bg_common_pullrefresh.
     */
    public static final int bg_common_pullrefresh = com.torlanix.R.color.bg_common_pullrefresh;
    public static final int bg_item_navi = com.torlanix.R.color.bg_item_navi;
    public static final int bg_navi_number = com.torlanix.R.color.bg_navi_number;
    public static final int btn_item_fav = com.torlanix.R.color.btn_item_fav;
    public static final int btn_item_fav_selected = com.torlanix.R.color.btn_item_fav_selected;
    public static final int cms_color_black_20_alpha_50 = com.torlanix.R.color.cms_color_black_20_alpha_50;
    /**
     * default_main_theme_color and its _darken variant are two resources with two ids.
     */
    public static final int default_main_theme_color = com.torlanix.R.color.default_main_theme_color;
    public static final int default_main_theme_color_darken = com.torlanix.R.color.default_main_theme_color_darken;
    public static final int default_sub_theme_color = com.torlanix.R.color.default_sub_theme_color;
    public static final int font_navi_badge_number = com.torlanix.R.color.font_navi_badge_number;
    public static final int font_tab_seg_selected = com.torlanix.R.color.font_tab_seg_selected;
    public static final int font_tree_L1_select = com.torlanix.R.color.font_tree_L1_select;
    public static final int font_tree_L2_select = com.torlanix.R.color.font_tree_L2_select;
    /**
     * A colour changed in the resources shows through every class that copies this id.
     */
    public static final int ui_default = com.torlanix.R.color.ui_default;
}
