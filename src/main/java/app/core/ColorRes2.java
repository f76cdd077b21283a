/*
 * Holds forty-two colour resource ids, each copied one-for-one from the R.color entry of the same
 * name, so callers in this package can use them without importing the generated class. The values
 * are set once when the class initialises and never change afterwards. No state is shared, and
 * there is no order of calls to follow. Renaming or removing one of these colours in the resources
 * makes this file fail to compile.
 */
package app.core;

/**
 * Colour resource ids under the names its users read, taken from the generated R.
 */
public final class ColorRes2 {

    /**
     * The private constructor keeps the class from being instantiated; it only holds static
     * constants.
     */
    private ColorRes2() {
    }

    /**
     * Each field name matches its R.color name exactly, so either reference gives the same id.
     * Keep that pairing when adding entries, and keep the alphabetical order.
     */
    public static final int bg_body = com.torlanix.R.color.bg_body;
    public static final int bg_gradient = com.torlanix.R.color.bg_gradient;
    public static final int bg_point_finished = com.torlanix.R.color.bg_point_finished;
    public static final int bg_secondary_tag_frame = com.torlanix.R.color.bg_secondary_tag_frame;
    public static final int bg_shophome_promotion = com.torlanix.R.color.bg_shophome_promotion;
    public static final int bg_stylecolor = com.torlanix.R.color.bg_stylecolor;
    /**
     * black and cms_color_black are separate resource entries with their own ids, so changing one
     * colour does not change the other.
     */
    public static final int black = com.torlanix.R.color.black;
    public static final int btn_item_fav = com.torlanix.R.color.btn_item_fav;
    public static final int btn_item_fav_selected = com.torlanix.R.color.btn_item_fav_selected;
    public static final int cart_bg = com.torlanix.R.color.cart_bg;
    public static final int cms_color_black = com.torlanix.R.color.cms_color_black;
    /**
     * The numeric suffixes are part of the resource names and are kept as they stand.
     */
    public static final int cms_color_black_20 = com.torlanix.R.color.cms_color_black_20;
    public static final int cms_color_black_40 = com.torlanix.R.color.cms_color_black_40;
    public static final int cms_color_black_735 = com.torlanix.R.color.cms_color_black_735;
    public static final int cms_color_black_946 = com.torlanix.R.color.cms_color_black_946;
    public static final int cms_color_regularBlue = com.torlanix.R.color.cms_color_regularBlue;
    public static final int cms_color_regularRed = com.torlanix.R.color.cms_color_regularRed;
    public static final int cms_color_white = com.torlanix.R.color.cms_color_white;
    public static final int dark_sky_blue = com.torlanix.R.color.dark_sky_blue;
    public static final int default_main_theme_color = com.torlanix.R.color.default_main_theme_color;
    public static final int default_sub_theme_color = com.torlanix.R.color.default_sub_theme_color;
    public static final int font_Title_on11Color = com.torlanix.R.color.font_Title_on11Color;
    public static final int font_ad_highlight = com.torlanix.R.color.font_ad_highlight;
    public static final int font_common_morelink = com.torlanix.R.color.font_common_morelink;
    public static final int font_member_card = com.torlanix.R.color.font_member_card;
    public static final int font_price = com.torlanix.R.color.font_price;
    public static final int font_secondary_tag = com.torlanix.R.color.font_secondary_tag;
    /**
     * The enable and disable pair are two separate ids; callers choose between them, and nothing
     * here links them.
     */
    public static final int icon_text_shoppingcart_activities_disable = com.torlanix.R.color.icon_text_shoppingcart_activities_disable;
    public static final int icon_text_shoppingcart_activities_enable = com.torlanix.R.color.icon_text_shoppingcart_activities_enable;
    public static final int line_gray = com.torlanix.R.color.line_gray;
    public static final int product_red = com.torlanix.R.color.product_red;
    public static final int promote_freegift_target_product_bg = com.torlanix.R.color.promote_freegift_target_product_bg;
    public static final int reward_bottom_background = com.torlanix.R.color.reward_bottom_background;
    public static final int reward_bottom_text = com.torlanix.R.color.reward_bottom_text;
    public static final int reward_point_number = com.torlanix.R.color.reward_point_number;
    /**
     * The shoppingcart_* entries sit together only because of alphabetical order. They have no
     * grouping in code.
     */
    public static final int shoppingcart_gift_sold_out = com.torlanix.R.color.shoppingcart_gift_sold_out;
    public static final int shoppingcart_gift_title = com.torlanix.R.color.shoppingcart_gift_title;
    public static final int shoppingcart_non_use_next_step = com.torlanix.R.color.shoppingcart_non_use_next_step;
    public static final int shoppingcart_temperature_title = com.torlanix.R.color.shoppingcart_temperature_title;
    public static final int shoppingcart_use_next_step = com.torlanix.R.color.shoppingcart_use_next_step;
    public static final int torlanix_bg = com.torlanix.R.color.torlanix_bg;
    /**
     * Adding a colour means first adding it to the resources and then adding a matching line here.
     */
    public static final int white = com.torlanix.R.color.white;
}
