/*
 * Re-exports seven colour ids of the generated R class as static final int fields. Each holds the
 * same value as the R field it reads, so either one can be passed to a colour lookup.
 */
package app.resources.string;

/**
 * Colour resource ids under the names its users read, taken from the generated R.
 */
public final class ColorResources {

    /**
     * Private and never called inside the class, so the fields are only read statically.
     */
    private ColorResources() {
    }

    public static final int btn_item_fav = com.torlanix.R.color.btn_item_fav;
    public static final int btn_item_fav_selected = com.torlanix.R.color.btn_item_fav_selected;
    public static final int cms_color_black = com.torlanix.R.color.cms_color_black;
    public static final int cms_color_black_20_alpha_50 = com.torlanix.R.color.cms_color_black_20_alpha_50;
    public static final int cms_color_black_865 = com.torlanix.R.color.cms_color_black_865;
    public static final int cms_color_regularBlue = com.torlanix.R.color.cms_color_regularBlue;
    public static final int cms_color_regularRed = com.torlanix.R.color.cms_color_regularRed;
}
