/*
 * Collects the largest group of drawable resource ids in one final, non-instantiable holder, read
 * only through its static constants. Every field copies the R.drawable field of the same name. The
 * ints are ids to resolve through Resources or ContextCompat.getDrawable, never bitmaps or sizes.
 * Several names also appear in other holders of this package. Because they read the same R field
 * the values match, so an id taken from either holder compares equal.
 */
package app.core;

/**
 * Drawable resource ids under the names its users read, taken from the generated R.
 */
public final class DrawableRes2 {

    /**
     * Private constructor means nothing creates an instance, and the final class cannot be
     * subclassed either.
     */
    private DrawableRes2() {
    }

    /**
     * bg_default and bg_default_wide are two separate ids. bg_default here holds the same int as
     * Drawables.bg_default, since both read the same R field.
     */
    public static final int bg_default = com.torlanix.R.drawable.bg_default;
    public static final int bg_default_wide = com.torlanix.R.drawable.bg_default_wide;
    public static final int bg_member_progress = com.torlanix.R.drawable.bg_member_progress;
    public static final int bg_null_category = com.torlanix.R.drawable.bg_null_category;
    public static final int bg_null_ranking = com.torlanix.R.drawable.bg_null_ranking;
    public static final int bg_px_shop_main_custom_tab = com.torlanix.R.drawable.bg_px_shop_main_custom_tab;
    public static final int bg_reward_exchange_item = com.torlanix.R.drawable.bg_reward_exchange_item;
    public static final int bg_reward_not_exchange_item = com.torlanix.R.drawable.bg_reward_not_exchange_item;
    public static final int bg_round_corner_submit_btn = com.torlanix.R.drawable.bg_round_corner_submit_btn;
    public static final int bg_salepage_gift_item = com.torlanix.R.drawable.bg_salepage_gift_item;
    /**
     * The btn_item_add, btn_item_minus and btn_item_share_fb_2_buy entries come in pairs with a
     * _disable partner. A caller that shows one state must pick the matching id itself, as no
     * field here switches between them.
     */
    public static final int btn_item_add = com.torlanix.R.drawable.btn_item_add;
    public static final int btn_item_add_disable = com.torlanix.R.drawable.btn_item_add_disable;
    public static final int btn_item_addtocart = com.torlanix.R.drawable.btn_item_addtocart;
    public static final int btn_item_grid = com.torlanix.R.drawable.btn_item_grid;
    public static final int btn_item_large = com.torlanix.R.drawable.btn_item_large;
    public static final int btn_item_list = com.torlanix.R.drawable.btn_item_list;
    public static final int btn_item_minus = com.torlanix.R.drawable.btn_item_minus;
    public static final int btn_item_minus_disable = com.torlanix.R.drawable.btn_item_minus_disable;
    public static final int btn_item_share_fb_2_buy = com.torlanix.R.drawable.btn_item_share_fb_2_buy;
    public static final int btn_item_share_fb_2_buy_disable = com.torlanix.R.drawable.btn_item_share_fb_2_buy_disable;
    public static final int btn_item_soldout = com.torlanix.R.drawable.btn_item_soldout;
    /**
     * btn_sku pairs with btn_sku_disabled, which ends in _disabled rather than the _disable suffix
     * of the btn_item pairs, so use each name exactly as written.
     */
    public static final int btn_sku = com.torlanix.R.drawable.btn_sku;
    public static final int btn_sku_disabled = com.torlanix.R.drawable.btn_sku_disabled;
    /**
     * ic_cms_nodata equals Drawables.ic_cms_nodata for the same reason as bg_default.
     */
    public static final int ic_cms_nodata = com.torlanix.R.drawable.ic_cms_nodata;
    public static final int ic_custom_offline_payment = com.torlanix.R.drawable.ic_custom_offline_payment;
    public static final int ic_icon_pay_type_payme = com.torlanix.R.drawable.ic_icon_pay_type_payme;
    public static final int ic_notification = com.torlanix.R.drawable.ic_notification;
    /**
     * The three icon_buydetail ids are distinct resources. The holder gives no mapping from any
     * data value to one of them, so that choice lives with the caller.
     */
    public static final int icon_buydetail_online = com.torlanix.R.drawable.icon_buydetail_online;
    public static final int icon_buydetail_other = com.torlanix.R.drawable.icon_buydetail_other;
    public static final int icon_buydetail_shop = com.torlanix.R.drawable.icon_buydetail_shop;
    public static final int icon_cart_badge_small = com.torlanix.R.drawable.icon_cart_badge_small;
    public static final int icon_cart_conform = com.torlanix.R.drawable.icon_cart_conform;
    public static final int icon_cart_incompatible_state = com.torlanix.R.drawable.icon_cart_incompatible_state;
    public static final int icon_common_album = com.torlanix.R.drawable.icon_common_album;
    public static final int icon_common_article = com.torlanix.R.drawable.icon_common_article;
    public static final int icon_common_clean = com.torlanix.R.drawable.icon_common_clean;
    public static final int icon_common_currentversion = com.torlanix.R.drawable.icon_common_currentversion;
    public static final int icon_common_downarrow = com.torlanix.R.drawable.icon_common_downarrow;
    public static final int icon_common_opensource = com.torlanix.R.drawable.icon_common_opensource;
    public static final int icon_common_pricedrop = com.torlanix.R.drawable.icon_common_pricedrop;
    public static final int icon_common_privacy = com.torlanix.R.drawable.icon_common_privacy;
    public static final int icon_common_progress = com.torlanix.R.drawable.icon_common_progress;
    public static final int icon_common_qa = com.torlanix.R.drawable.icon_common_qa;
    public static final int icon_common_rate = com.torlanix.R.drawable.icon_common_rate;
    public static final int icon_common_recommend = com.torlanix.R.drawable.icon_common_recommend;
    public static final int icon_common_sale = com.torlanix.R.drawable.icon_common_sale;
    public static final int icon_common_service = com.torlanix.R.drawable.icon_common_service;
    public static final int icon_common_uparrow = com.torlanix.R.drawable.icon_common_uparrow;
    public static final int icon_common_video = com.torlanix.R.drawable.icon_common_video;
    public static final int icon_cytero_price = com.torlanix.R.drawable.icon_cytero_price;
    /**
     * The icon_delivery entries, and further down the icon_pay and ic_icon_pay ids, are plain ids
     * with no grouping type. A caller choosing one per case must keep its own mapping, and a case
     * it does not cover gets no id from here.
     */
    public static final int icon_delivery_711 = com.torlanix.R.drawable.icon_delivery_711;
    public static final int icon_delivery_atm = com.torlanix.R.drawable.icon_delivery_atm;
    public static final int icon_delivery_cashondelivery = com.torlanix.R.drawable.icon_delivery_cashondelivery;
    public static final int icon_delivery_creditcard = com.torlanix.R.drawable.icon_delivery_creditcard;
    public static final int icon_delivery_fami = com.torlanix.R.drawable.icon_delivery_fami;
    public static final int icon_delivery_hilife = com.torlanix.R.drawable.icon_delivery_hilife;
    public static final int icon_delivery_staging = com.torlanix.R.drawable.icon_delivery_staging;
    public static final int icon_delivery_zeropercent = com.torlanix.R.drawable.icon_delivery_zeropercent;
    public static final int icon_fans_fb = com.torlanix.R.drawable.icon_fans_fb;
    public static final int icon_header_navi_arrow_state = com.torlanix.R.drawable.icon_header_navi_arrow_state;
    public static final int icon_location_navigate = com.torlanix.R.drawable.icon_location_navigate;
    public static final int icon_location_position = com.torlanix.R.drawable.icon_location_position;
    /**
     * icon_member_card_level sits here while the other icon_member ids live in DrawableRes, so
     * look in both holders.
     */
    public static final int icon_member_card_level = com.torlanix.R.drawable.icon_member_card_level;
    public static final int icon_navi_arrowdown = com.torlanix.R.drawable.icon_navi_arrowdown;
    public static final int icon_navi_arrowup = com.torlanix.R.drawable.icon_navi_arrowup;
    public static final int icon_pay_aftee = com.torlanix.R.drawable.icon_pay_aftee;
    public static final int icon_pay_type_googlepay = com.torlanix.R.drawable.icon_pay_type_googlepay;
    public static final int icon_pay_type_icashpay = com.torlanix.R.drawable.icon_pay_type_icashpay;
    public static final int icon_pay_type_jkopay = com.torlanix.R.drawable.icon_pay_type_jkopay;
    public static final int icon_pay_type_line = com.torlanix.R.drawable.icon_pay_type_line;
    public static final int icon_pay_type_pxpay = com.torlanix.R.drawable.icon_pay_type_pxpay;
    public static final int icon_upgrade = com.torlanix.R.drawable.icon_upgrade;
    public static final int line_common = com.torlanix.R.drawable.line_common;
    /**
     * logo_nav is also in DrawableResIds, and both read R.drawable.logo_nav, so they hold the same
     * int.
     */
    public static final int logo_nav = com.torlanix.R.drawable.logo_nav;
    /**
     * The px_marker ids come in normal and large sizes, with and without full_order. The four are
     * separate resources, and the caller decides which one a marker uses.
     */
    public static final int px_marker_full_order_large = com.torlanix.R.drawable.px_marker_full_order_large;
    public static final int px_marker_full_order_normal = com.torlanix.R.drawable.px_marker_full_order_normal;
    public static final int px_marker_large = com.torlanix.R.drawable.px_marker_large;
    public static final int px_marker_normal = com.torlanix.R.drawable.px_marker_normal;
    public static final int salepage_order_radio_btn = com.torlanix.R.drawable.salepage_order_radio_btn;
    public static final int search_hot_suggest_tag = com.torlanix.R.drawable.search_hot_suggest_tag;
    public static final int shoplogo_brand = com.torlanix.R.drawable.shoplogo_brand;
    /**
     * The list is sorted by name from first to last. Keep new entries in that order, since a
     * repeated field name fails to compile and the order makes a near-duplicate easy to spot.
     */
    public static final int tag_item = com.torlanix.R.drawable.tag_item;
}
