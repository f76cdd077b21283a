/*
 * Gathers dimension resource ids into a final holder whose fields are read statically. Each int is
 * a resource id, not a size. Resolve it with Resources.getDimensionPixelSize or getDimension to
 * get pixels for the current screen density.
 */
package app.core;

/**
 * Dimension resource ids under the names its users read, taken from the generated R.
 */
public final class DimenResources {

    /**
     * Private, so the class is never instantiated and only its static fields are used.
     */
    private DimenResources() {
    }

    /**
     * Each constant has the same value as its R.dimen field, so an id from here and the same name
     * read from R compare equal. Resource ids can change when resources are added or removed, so
     * persist names rather than these ints.
     */
    public static final int large_margin_top = com.torlanix.R.dimen.large_margin_top;
    public static final int large_space = com.torlanix.R.dimen.large_space;
    public static final int middle_margin_bottom = com.torlanix.R.dimen.middle_margin_bottom;
    public static final int middle_margin_left = com.torlanix.R.dimen.middle_margin_left;
    public static final int middle_margin_right = com.torlanix.R.dimen.middle_margin_right;
    public static final int middle_margin_top = com.torlanix.R.dimen.middle_margin_top;
    public static final int middle_space = com.torlanix.R.dimen.middle_space;
    public static final int mmiddle_space = com.torlanix.R.dimen.mmiddle_space;
    public static final int product_second_screen_hotsale_bottom_empty_height = com.torlanix.R.dimen.product_second_screen_hotsale_bottom_empty_height;
    public static final int salepage_list_tabbar_height = com.torlanix.R.dimen.salepage_list_tabbar_height;
    public static final int shop_home_top_margin = com.torlanix.R.dimen.shop_home_top_margin;
    public static final int sku_left_padding = com.torlanix.R.dimen.sku_left_padding;
    public static final int sku_right_padding = com.torlanix.R.dimen.sku_right_padding;
    public static final int slarge_space = com.torlanix.R.dimen.slarge_space;
    public static final int small_margin_bottom = com.torlanix.R.dimen.small_margin_bottom;
    public static final int small_margin_left = com.torlanix.R.dimen.small_margin_left;
    public static final int small_margin_right = com.torlanix.R.dimen.small_margin_right;
    public static final int small_space = com.torlanix.R.dimen.small_space;
    public static final int smiddle_margin_top = com.torlanix.R.dimen.smiddle_margin_top;
    public static final int stickytab_height = com.torlanix.R.dimen.stickytab_height;
    public static final int xsmall_space = com.torlanix.R.dimen.xsmall_space;
}
