/*
 * Holds the cart's layout ids in one place: payment declarations, checkout and delivery radios,
 * coupon selector, delivery options, dropdown dialog, loyalty points, promotions, reach-quantity
 * rules, store list and the main and preview screens. Each field copies the matching id from
 * com.torlanix.R.layout unchanged and is set once when the class is initialised; there is no other
 * state and no method besides a private constructor.
 */
package app.cart.filter;

/**
 * Layout resource ids under the names its users read, taken from the generated R.
 */
public final class LayoutIds {

    /**
     * The private constructor keeps the class from being instantiated; it is used only through its
     * static fields.
     */
    private LayoutIds() {
    }

    /**
     * Every value equals the R.layout field of the same name, so ids from here and from R can be
     * mixed freely; renaming or removing the layout in R makes this line fail to compile.
     */
    public static final int aftee_declaration_fragment = com.torlanix.R.layout.aftee_declaration_fragment;
    public static final int bubble_hint_top = com.torlanix.R.layout.bubble_hint_top;
    public static final int check_salepage_summary = com.torlanix.R.layout.check_salepage_summary;
    public static final int checkout_radio_layout = com.torlanix.R.layout.checkout_radio_layout;
    public static final int checkoutanddelivery_radio_tag_layout = com.torlanix.R.layout.checkoutanddelivery_radio_tag_layout;
    /**
     * The offline-pay declaration fragment and its hint, image and info items are four separate
     * layouts, so each item kind is inflated with its own id.
     */
    public static final int custom_offline_pay_declaration_fragment = com.torlanix.R.layout.custom_offline_pay_declaration_fragment;
    public static final int custom_offline_pay_declaration_hint_item = com.torlanix.R.layout.custom_offline_pay_declaration_hint_item;
    public static final int custom_offline_pay_declaration_image_item = com.torlanix.R.layout.custom_offline_pay_declaration_image_item;
    public static final int custom_offline_pay_declaration_info_item = com.torlanix.R.layout.custom_offline_pay_declaration_info_item;
    /**
     * The field order is alphabetical and carries no meaning; moving a line changes no value.
     */
    public static final int otheroption_layout = com.torlanix.R.layout.otheroption_layout;
    public static final int salepage_shipping_hint = com.torlanix.R.layout.salepage_shipping_hint;
    public static final int shipping_delivery_summary = com.torlanix.R.layout.shipping_delivery_summary;
    public static final int shopping_cart_other_option_space = com.torlanix.R.layout.shopping_cart_other_option_space;
    public static final int shopping_cart_preview_product = com.torlanix.R.layout.shopping_cart_preview_product;
    public static final int shopping_cart_preview_type_container = com.torlanix.R.layout.shopping_cart_preview_type_container;
    public static final int shoppingcart_activities_view_layout = com.torlanix.R.layout.shoppingcart_activities_view_layout;
    public static final int shoppingcart_buy_extra = com.torlanix.R.layout.shoppingcart_buy_extra;
    public static final int shoppingcart_buy_extra_sale_page = com.torlanix.R.layout.shoppingcart_buy_extra_sale_page;
    public static final int shoppingcart_checkout_delivery = com.torlanix.R.layout.shoppingcart_checkout_delivery;
    public static final int shoppingcart_checkout_designate_payment_promotion_item_layout = com.torlanix.R.layout.shoppingcart_checkout_designate_payment_promotion_item_layout;
    public static final int shoppingcart_checkout_designate_payment_promotion_layout = com.torlanix.R.layout.shoppingcart_checkout_designate_payment_promotion_layout;
    public static final int shoppingcart_coupon_block = com.torlanix.R.layout.shoppingcart_coupon_block;
    public static final int shoppingcart_coupon_block_usage = com.torlanix.R.layout.shoppingcart_coupon_block_usage;
    /**
     * The coupon selector's coupon item, title item and promo-code layouts are separate ids, one
     * per kind of row.
     */
    public static final int shoppingcart_coupon_selector_item_coupon = com.torlanix.R.layout.shoppingcart_coupon_selector_item_coupon;
    public static final int shoppingcart_coupon_selector_item_title = com.torlanix.R.layout.shoppingcart_coupon_selector_item_title;
    public static final int shoppingcart_coupon_selector_promo_code = com.torlanix.R.layout.shoppingcart_coupon_selector_promo_code;
    public static final int shoppingcart_delivery_data = com.torlanix.R.layout.shoppingcart_delivery_data;
    /**
     * The freezer, normal and refrigerator head items are three distinct layouts next to one
     * shared option item, so the caller picks the head by kind and reuses the item layout for
     * every kind.
     */
    public static final int shoppingcart_delivery_other_option_freezer_head_item = com.torlanix.R.layout.shoppingcart_delivery_other_option_freezer_head_item;
    public static final int shoppingcart_delivery_other_option_item = com.torlanix.R.layout.shoppingcart_delivery_other_option_item;
    public static final int shoppingcart_delivery_other_option_normal_head_item = com.torlanix.R.layout.shoppingcart_delivery_other_option_normal_head_item;
    public static final int shoppingcart_delivery_other_option_refrigerator_head_item = com.torlanix.R.layout.shoppingcart_delivery_other_option_refrigerator_head_item;
    public static final int shoppingcart_delivery_title = com.torlanix.R.layout.shoppingcart_delivery_title;
    public static final int shoppingcart_designate_promotion_item_layout = com.torlanix.R.layout.shoppingcart_designate_promotion_item_layout;
    public static final int shoppingcart_designate_promotion_layout = com.torlanix.R.layout.shoppingcart_designate_promotion_layout;
    public static final int shoppingcart_dropdown_dialog = com.torlanix.R.layout.shoppingcart_dropdown_dialog;
    /**
     * The dropdown list has one layout for the selected item and another for unselected items;
     * swapping the two ids swaps how the rows look.
     */
    public static final int shoppingcart_dropdown_dialog_list_item = com.torlanix.R.layout.shoppingcart_dropdown_dialog_list_item;
    public static final int shoppingcart_dropdown_dialog_list_item_unselected = com.torlanix.R.layout.shoppingcart_dropdown_dialog_list_item_unselected;
    public static final int shoppingcart_gift_view_layout = com.torlanix.R.layout.shoppingcart_gift_view_layout;
    /**
     * The loyalty point dialog and its footer, footer check box and footer input box are four
     * separate layouts.
     */
    public static final int shoppingcart_loyalty_point_dialog = com.torlanix.R.layout.shoppingcart_loyalty_point_dialog;
    public static final int shoppingcart_loyalty_point_footer = com.torlanix.R.layout.shoppingcart_loyalty_point_footer;
    public static final int shoppingcart_loyalty_point_footer_check_box = com.torlanix.R.layout.shoppingcart_loyalty_point_footer_check_box;
    public static final int shoppingcart_loyalty_point_footer_input_box = com.torlanix.R.layout.shoppingcart_loyalty_point_footer_input_box;
    /**
     * The cart's main activity layout and the preview fragment layout are different ids; the two
     * screens do not share one layout.
     */
    public static final int shoppingcart_main_activity = com.torlanix.R.layout.shoppingcart_main_activity;
    public static final int shoppingcart_maskview = com.torlanix.R.layout.shoppingcart_maskview;
    public static final int shoppingcart_my_salepage = com.torlanix.R.layout.shoppingcart_my_salepage;
    public static final int shoppingcart_my_salepage_bottom = com.torlanix.R.layout.shoppingcart_my_salepage_bottom;
    public static final int shoppingcart_preview_fragment = com.torlanix.R.layout.shoppingcart_preview_fragment;
    /**
     * The promotion layouts (whole, head, info, title, sale page) are split per part, so each part
     * is inflated on its own.
     */
    public static final int shoppingcart_promotion = com.torlanix.R.layout.shoppingcart_promotion;
    public static final int shoppingcart_promotion_head = com.torlanix.R.layout.shoppingcart_promotion_head;
    public static final int shoppingcart_promotion_info = com.torlanix.R.layout.shoppingcart_promotion_info;
    public static final int shoppingcart_promotion_layout_title = com.torlanix.R.layout.shoppingcart_promotion_layout_title;
    public static final int shoppingcart_promotion_salepage = com.torlanix.R.layout.shoppingcart_promotion_salepage;
    /**
     * The reach-quantity root, the reach-quantity view, its promote rule and the rule layout are
     * four ids; the root and the view are different layouts.
     */
    public static final int shoppingcart_reach_qty_promotion_root = com.torlanix.R.layout.shoppingcart_reach_qty_promotion_root;
    public static final int shoppingcart_reachqty = com.torlanix.R.layout.shoppingcart_reachqty;
    public static final int shoppingcart_reachqty_promoterule = com.torlanix.R.layout.shoppingcart_reachqty_promoterule;
    public static final int shoppingcart_reachqty_promoterule_rule_layout = com.torlanix.R.layout.shoppingcart_reachqty_promoterule_rule_layout;
    public static final int shoppingcart_retail_store_selector = com.torlanix.R.layout.shoppingcart_retail_store_selector;
    public static final int shoppingcart_reward_promotion_header_layout = com.torlanix.R.layout.shoppingcart_reward_promotion_header_layout;
    public static final int shoppingcart_reward_promotion_layout = com.torlanix.R.layout.shoppingcart_reward_promotion_layout;
    public static final int shoppingcart_saleitem_coupon_exclusion_item = com.torlanix.R.layout.shoppingcart_saleitem_coupon_exclusion_item;
    /**
     * The gift coupon item layout and the gift coupon item view are two different ids that differ
     * only in their last word.
     */
    public static final int shoppingcart_salepage_giftcouponitem_layout = com.torlanix.R.layout.shoppingcart_salepage_giftcouponitem_layout;
    public static final int shoppingcart_salepage_giftcouponitem_view = com.torlanix.R.layout.shoppingcart_salepage_giftcouponitem_view;
    public static final int shoppingcart_salepage_view = com.torlanix.R.layout.shoppingcart_salepage_view;
    public static final int shoppingcart_storelist = com.torlanix.R.layout.shoppingcart_storelist;
    public static final int shoppingcart_temperature_layout = com.torlanix.R.layout.shoppingcart_temperature_layout;
    public static final int shoppingcart_write_info = com.torlanix.R.layout.shoppingcart_write_info;
    public static final int storelist_store_info = com.torlanix.R.layout.storelist_store_info;
}
