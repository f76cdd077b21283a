package app.core;

/**
 * Colour resource ids under the names its users read, taken from the generated R.
 */
public final class ColorRes {

    private ColorRes() {
    }

    public static final int cms_color_black = com.torlanix.R.color.cms_color_black;
    public static final int font_item_addtobuy = com.torlanix.R.color.font_item_addtobuy;
}
