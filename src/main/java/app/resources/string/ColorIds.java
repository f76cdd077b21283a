/*
 * Gives callers colour ids from R.color under unchanged names; several also appear in ColorResIds
 * and other ColorRes classes, and those copies hold the same int, since all read the same R field.
 */
package app.resources.string;

/**
 * Colour resource ids under the names its users read, taken from the generated R.
 */
public final class ColorIds {

    /**
     * No instances; only the static ids are used.
     */
    private ColorIds() {
    }

    public static final int bg_buythenget_badge = com.torlanix.R.color.bg_buythenget_badge;
    public static final int bg_statusbar = com.torlanix.R.color.bg_statusbar;
    public static final int blur_background = com.torlanix.R.color.blur_background;
    public static final int btn_common_disabled = com.torlanix.R.color.btn_common_disabled;
    public static final int btn_item_addtocart = com.torlanix.R.color.btn_item_addtocart;
    public static final int btn_item_addtocart_pressed = com.torlanix.R.color.btn_item_addtocart_pressed;
    /**
     * Also in app.main.design.theme.ColorRes; both equal R.color.btn_navi_cardqa.
     */
    public static final int btn_navi_cardqa = com.torlanix.R.color.btn_navi_cardqa;
    public static final int cms_color_regularBlue = com.torlanix.R.color.cms_color_regularBlue;
    public static final int cms_color_white = com.torlanix.R.color.cms_color_white;
    public static final int default_main_theme_color_darken = com.torlanix.R.color.default_main_theme_color_darken;
    public static final int default_sub_theme_color = com.torlanix.R.color.default_sub_theme_color;
    /**
     * font_tree_L1_select and its L2 counterpart are separate resources; both appear in
     * ColorResIds too.
     */
    public static final int font_tree_L1_select = com.torlanix.R.color.font_tree_L1_select;
    public static final int font_tree_L2_select = com.torlanix.R.color.font_tree_L2_select;
    public static final int snack_bar_background = com.torlanix.R.color.snack_bar_background;
    public static final int ui_default = com.torlanix.R.color.ui_default;
}
