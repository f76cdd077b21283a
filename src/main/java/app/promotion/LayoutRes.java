/*
 * Gives promotion screens the layout ids of the generated R class under the same names;
 * R.layout.basket_list_item, for example, stands for res/layout/basket_list_item.xml, and this
 * class holds that same int.
 */
package app.promotion;

/**
 * Layout resource ids under the names its users read, taken from the generated R.
 */
public final class LayoutRes {

    /**
     * No instances; the class exists only for its static ids.
     */
    private LayoutRes() {
    }

    /**
     * Deleting or renaming the XML file removes the R field, so this line fails to compile.
     */
    public static final int basket_list_item = com.torlanix.R.layout.basket_list_item;
    public static final int currency_price_disclaimer_layout = com.torlanix.R.layout.currency_price_disclaimer_layout;
    public static final int promote_activity_detail_v2 = com.torlanix.R.layout.promote_activity_detail_v2;
    public static final int promote_detail_fragment_layout = com.torlanix.R.layout.promote_detail_fragment_layout;
    public static final int promote_img_layout = com.torlanix.R.layout.promote_img_layout;
    /**
     * Each line copies one R field; a misspelled name here fails at compile time, not at
     * inflation.
     */
    public static final int promote_list_fragment = com.torlanix.R.layout.promote_list_fragment;
    public static final int promote_member_level_layout = com.torlanix.R.layout.promote_member_level_layout;
    public static final int promote_salepage_layout = com.torlanix.R.layout.promote_salepage_layout;
    public static final int promotedetail_countdown_layout = com.torlanix.R.layout.promotedetail_countdown_layout;
    public static final int promotedetail_layout = com.torlanix.R.layout.promotedetail_layout;
    public static final int promotedetail_sale_page_head_layout = com.torlanix.R.layout.promotedetail_sale_page_head_layout;
    public static final int promotedetail_shop_head_layout = com.torlanix.R.layout.promotedetail_shop_head_layout;
    public static final int promotedetail_title_layout = com.torlanix.R.layout.promotedetail_title_layout;
    public static final int promotion_detail_freegift_header_grid_item = com.torlanix.R.layout.promotion_detail_freegift_header_grid_item;
    public static final int promotion_discount_list_item = com.torlanix.R.layout.promotion_discount_list_item;
    /**
     * As plain ints, any id fits any layout parameter, so passing the wrong one is caught only at
     * run time.
     */
    public static final int promotion_empty_layout = com.torlanix.R.layout.promotion_empty_layout;
    /**
     * Qualified variants of a layout, such as a landscape folder, share this one id.
     */
    public static final int promotion_engine_detail_info_activity_layout = com.torlanix.R.layout.promotion_engine_detail_info_activity_layout;
    public static final int promotion_engine_detail_info_discount_layout = com.torlanix.R.layout.promotion_engine_detail_info_discount_layout;
    public static final int promotion_engine_detail_info_reward_layout = com.torlanix.R.layout.promotion_engine_detail_info_reward_layout;
    public static final int promotion_engine_detail_view = com.torlanix.R.layout.promotion_engine_detail_view;
    public static final int promotion_footer_layout = com.torlanix.R.layout.promotion_footer_layout;
    public static final int promotion_header_free_gift_layout = com.torlanix.R.layout.promotion_header_free_gift_layout;
    public static final int promotion_header_layout = com.torlanix.R.layout.promotion_header_layout;
    /**
     * A new layout needs its own line here, named as in R, to be reachable through this class.
     */
    public static final int promotion_section_layout = com.torlanix.R.layout.promotion_section_layout;
}
