package app.core;

// Resource ids for strings and related UI text. Constants without an initializer here are
// assigned elsewhere in the class.
public final class ResourceIds2 {
  /**
   * Ids with an initializer are compile-time constants, so any class that reads them copies the
   * number into its own bytecode. Changing a value here means recompiling every user, or old
   * numbers stay in use.
   */
  public static final int empty_hot_sale_ranking_title=2131821149;

  public static final int empty_hotsale_ranking_subtitle=2131821150;

  public static final int empty_hotsale_ranking_title=2131821151;

  public static final int empty_locationlist_title=2131821152;

  /**
   * A blank final like this one must be assigned exactly once in a static initializer of this
   * class. If it is assigned zero times or twice, the class does not compile. It is not a
   * compile-time constant, so it cannot be used as a switch case label or an annotation value.
   */
  public static final int empty_mycoupon_title;

  public static final int empty_notification_subtitle=2131821154;

  public static final int empty_notification_title=2131821155;

  public static final int empty_promotion_discount_title=2131821156;

  public static final int empty_salepage_btn=2131821157;

  /**
   * Blank finals are read at class initialization time. Code that runs before that assignment, for
   * example from another static initializer in a cycle, sees 0 here instead of the id.
   */
  public static final int empty_salepage_retail_store_not_support_title;

  public static final int empty_salepage_subtitle=2131821159;

  public static final int empty_salepage_title;

  public static final int empty_search_subtitle=2131821161;

  public static final int empty_search_title=2131821162;

  public static final int empty_shoppingcart_subtitle=2131821163;

  public static final int empty_shoppingcart_title=2131821164;

  public static final int empty_string_limit;

  public static final int empty_string_please_wait=2131821166;

  public static final int empty_trace_salepage_title=2131821167;

  public static final int enable_rightnow;

  public static final int err_dialog_msg;

  /**
   * Values climb with the alphabetical order of the names, but not without gaps. This one is
   * 2131821170 and the next is 2131821173, so no value from 2131821171 to 2131821172 appears here.
   * Do not assume that neighbour id plus one is a valid id.
   */
  public static final int error_icon_content_description=2131821170;

  public static final int exposed_dropdown_menu_content_description=2131821173;

  /**
   * The fa_ block mixes initialized and blank constants. Only the initialized ones, such as
   * fa_album at 2131821175, can be relied on as constants in the cases described at line 15.
   */
  public static final int fa_activity;

  public static final int fa_album=2131821175;

  public static final int fa_album_detail;

  public static final int fa_app_brand_001;

  public static final int fa_app_brand_002;

  public static final int fa_app_brand_003;

  public static final int fa_app_open;

  public static final int fa_article=2131821181;

  public static final int fa_article_detail;

  public static final int fa_board_detail_title;

  public static final int fa_board_list_title;

  public static final int fa_board_related_work;

  public static final int fa_board_salepage_related_work;

  public static final int fa_cancel_goods_request;

  public static final int fa_category_banner;

  public static final int fa_category_gift;

  public static final int fa_category_hot_sale_ranking;

  public static final int fa_category_tree;

  public static final int fa_change_goods_request;

  public static final int fa_cms_activity002;

  public static final int fa_cms_blog001_image;

  public static final int fa_cms_blog001_video;

  public static final int fa_cms_blog002;

  public static final int fa_cms_board_a;

  public static final int fa_cms_brand002_carousel;

  public static final int fa_cms_brand002_static;

  public static final int fa_cms_brand_spotlight;

  public static final int fa_cms_product_a;

  /**
   * The _home variant has its own id, separate from fa_cms_product_a. The two are distinct values
   * even though the names share a prefix.
   */
  public static final int fa_cms_product_a_home=2131821202;

  public static final int fa_cms_product_b;

  public static final int fa_cms_product_b_home=2131821204;

  public static final int fa_cms_quick_entry_a;

  public static final int fa_confirm_cart_list=2131821206;

  public static final int fa_coupon_barcode=2131821207;

  public static final int fa_coupon_detail;

  public static final int fa_coupon_list=2131821209;

  public static final int fa_custom_page;

  public static final int fa_e_coupon;

  public static final int fa_e_coupon_detail;

  public static final int fa_e_coupon_history=2131821213;

  public static final int fa_e_coupon_list=2131821214;

  public static final int fa_fan_page;

  public static final int fa_filter;

  public static final int fa_first_open;

  public static final int fa_floating_tool;

  public static final int fa_gift_e_coupon_detail=2131821219;

  public static final int fa_gift_e_coupon_list=2131821220;

  public static final int fa_hidden_page;

  public static final int fa_hidden_sale_page;

  public static final int fa_home;

  public static final int fa_hot_sale_ranking;

  public static final int fa_info_module;

  public static final int fa_location_point_check;

  public static final int fa_location_point_gift;

  public static final int fa_location_point_gift_barcode;

  public static final int fa_location_point_gift_detail;

  public static final int fa_location_point_gift_list;

  public static final int fa_location_point_promotion_list;

  public static final int fa_login=2131821232;

  public static final int fa_login_method_facebook=2131821233;

  public static final int fa_login_method_phone=2131821234;

  public static final int fa_login_method_shop_account=2131821235;

  public static final int fa_login_status_finish=2131821236;

  public static final int fa_login_status_start=2131821237;

  /**
   * The mixed-case name is used as it stands. Lookups by name must match this exact spelling.
   */
  public static final int fa_loyaltyPoint_to_CyteRo_list=2131821238;

  public static final int fa_loyalty_point_center;

  public static final int fa_my_coupon=2131821240;

  public static final int fa_my_e_coupon=2131821241;

  public static final int fa_my_gift_e_coupon=2131821242;

  public static final int fa_my_shipping_e_coupon=2131821243;

  public static final int fa_old_banner;

  public static final int fa_old_blog_official;

  public static final int fa_old_blog_official_more;

  public static final int fa_old_hot_sale_ranking_more;

  public static final int fa_old_hot_sale_ranking_pd;

  public static final int fa_old_hotspot_a_ad;

  public static final int fa_old_hotspot_a_text;

  public static final int fa_old_hotspot_b_ad;

  public static final int fa_old_hotspot_b_text;

  public static final int fa_old_hotspot_c_ad;

  public static final int fa_old_hotspot_c_text;

  public static final int fa_old_hotspot_d_ad;

  public static final int fa_old_hotspot_d_text;

  public static final int fa_old_image;

  public static final int fa_old_rcmd_official;

  public static final int fa_old_sp_carousel;

  public static final int fa_old_sp_theme_a_ad;

  public static final int fa_old_sp_theme_a_pd;

  public static final int fa_old_sp_theme_b_ad;

  public static final int fa_old_sp_theme_b_pd;

  public static final int fa_old_sp_theme_c_ad;

  public static final int fa_old_sp_theme_c_pd;

  public static final int fa_old_sp_theme_d_ad;

  public static final int fa_old_sp_theme_d_pd;

  public static final int fa_pay=2131821268;

  public static final int fa_pay_finish=2131821269;

  public static final int fa_payment_shipment=2131821270;

  public static final int fa_popup_ad;

  public static final int fa_popup_ad_close;

  public static final int fa_popup_ad_open_link;

  public static final int fa_product;

  public static final int fa_promotion;

  public static final int fa_promotion_detail;

  public static final int fa_promotion_engine;

  public static final int fa_promotion_list;

  public static final int fa_promotion_list_tab_come_to_end=2131821279;

  public static final int fa_promotion_list_tab_crm=2131821280;

  public static final int fa_promotion_list_tab_new=2131821281;

  public static final int fa_promotion_list_tab_region=2131821282;

  public static final int fa_promotion_module;

  public static final int fa_pxpay_check_install_view_type;

  public static final int fa_pxpay_not_install_id;

  public static final int fa_pxpay_not_install_item_id_cancel=2131821286;

  public static final int fa_pxpay_not_install_item_id_install=2131821287;

  public static final int fa_pxpay_type_select_id;

  public static final int fa_pxpay_type_select_item_id_go_creditcard=2131821289;

  public static final int fa_pxpay_type_select_item_id_go_membercard=2131821290;

  public static final int fa_retail_store_delivery_trades_order;

  public static final int fa_retail_store_delivery_trades_order_click_to_close;

  public static final int fa_retail_store_delivery_trades_order_click_to_collapse;

  public static final int fa_retail_store_delivery_trades_order_click_to_expand;

  public static final int fa_retail_store_delivery_trades_order_confirm;

  public static final int fa_retail_store_delivery_trades_order_list;

  public static final int fa_return_change_goods_detail;

  public static final int fa_return_goods_request;

  public static final int fa_sale_page;

  public static final int fa_sale_page_category;

  public static final int fa_sale_page_category_switch_mode;

  public static final int fa_sale_page_category_switch_mode_grid;

  public static final int fa_sale_page_category_switch_mode_list;

  public static final int fa_sale_page_check_shopping_cart;

  public static final int fa_sale_page_check_shopping_cart_type;

  public static final int fa_sale_page_history;

  public static final int fa_sale_page_main_category;

  public static final int fa_sale_page_sub_category;

  public static final int fa_search;

  public static final int fa_search_type_accurate_comparison;

  public static final int fa_search_type_autoComplete;

  public static final int fa_search_type_search;

  public static final int fa_search_type_searchLog;

  public static final int fa_search_type_topSearches;

  public static final int fa_share_button;

  public static final int fa_shipping_coupon_detail;

  public static final int fa_shipping_e_coupon_list=2131821317;

  public static final int fa_shopping_cart;

  public static final int fa_shopping_cart_e_coupon=2131821319;

  public static final int fa_shopping_cart_e_coupon_title=2131821320;

  public static final int fa_shopping_cart_module1=2131821321;

  public static final int fa_shopping_cart_module2=2131821322;

  public static final int fa_side_bar_category;

  public static final int fa_side_bar_item;

  public static final int fa_side_bar_item_announce;

  public static final int fa_side_bar_item_cytero;

  public static final int fa_side_bar_item_promotion;

  public static final int fa_side_bar_nav_menu;

  public static final int fa_side_bar_sub_category;

  public static final int fa_sidebar;

  public static final int fa_staff_board_detail;

  public static final int fa_staff_board_list;

  public static final int fa_staff_board_product;

  public static final int fa_staff_board_related;

  public static final int fa_store_list;

  public static final int fa_tab_bar;

  public static final int fa_tag_category;

  public static final int fa_tag_module;

  public static final int fa_title=2131821339;

  public static final int fa_trades_order_detail;

  public static final int fa_trades_order_list;

  public static final int fa_utm_app_sharing;

  public static final int fa_utm_cpc;

  public static final int fa_utm_fb_sharing;

  public static final int fa_video=2131821345;

  public static final int fa_video_detail;

  public static final int fa_view_cart=2131821347;

  public static final int fa_view_type_switch_currency;

  public static final int fa_view_type_switch_language;

  public static final int fa_view_type_switch_notification_language;

  public static final int fa_vip_member;

  public static final int fa_wish_list;

  /**
   * The fab_ constants follow the fa_ block in name order. Their values are 2131821353 and
   * 2131821354, one apart.
   */
  public static final int fab_transformation_scrim_behavior=2131821353;

  public static final int fab_transformation_sheet_behavior=2131821354;

  public static final int face_book_ref_scheme;

  public static final int fb_app_id;

  public static final int fb_event_add_shopping_cart;

  public static final int fb_event_fb_login;

  public static final int fb_event_pay_info_atm;

  public static final int fb_event_pay_info_cash_on_delivery;

  public static final int fb_event_pay_info_credit_card_installment;

  public static final int fb_event_pay_info_credit_card_once;

  public static final int fb_event_pay_info_line_pay;

  public static final int fb_event_pay_info_store_pay;

  public static final int fb_event_phone_login;

  public static final int fb_event_product;

  public static final int fb_event_shopping_cart_checkout;

  /**
   * Ids here jump from 2131821354 to 2131821368 within the initialized constants. That range is
   * covered only by the blank finals between them, if by anything.
   */
  public static final int fcm_fallback_notification_channel_label=2131821368;

  public static final int file_download_dialog_message=2131821369;

  public static final int floating_toolbox_name_coupon;

  public static final int floating_toolbox_name_empty;

  public static final int floating_toolbox_name_facebook;

  public static final int floating_toolbox_name_instagram;

  public static final int floating_toolbox_name_line;

  public static final int floating_toolbox_name_messeger;

  public static final int floating_toolbox_name_store_info;

  public static final int force_logout_confirm;

  public static final int freegift_mustbuy_title;

  public static final int fullfill_dollar;

  public static final int fullfill_dollar_to_upgrade;

  public static final int ga_action_addshoppingcart;

  public static final int ga_action_addshoppingcartsku;

  public static final int ga_action_addshoppingcartsku_bottom;

  public static final int ga_action_addshoppingcartsku_content;

  /**
   * In the ga_action_ block, only a few entries carry literal values: app_open 2131821386,
   * first_open 2131821397, brivanor 2131821401, click_goto_top 2131821411, pushArrival
   * 2131821423, trace_salepage 2131821430, and trades_order 2131821431. Everything else in the
   * block depends on the static initializer.
   */
  public static final int ga_action_app_open=2131821386;

  public static final int ga_action_btn_press;

  public static final int ga_action_buy_extra_click_cart;

  public static final int ga_action_buy_extra_click_product;

  public static final int ga_action_buy_extra_view;

  public static final int ga_action_buynow;

  public static final int ga_action_buynowsku;

  public static final int ga_action_carouselbanner;

  public static final int ga_action_click_4;

  public static final int ga_action_click_other;

  public static final int ga_action_clickhomepagebanner;

  public static final int ga_action_first_open=2131821397;

  public static final int ga_action_freegiftpage;

  public static final int ga_action_location_member;

  public static final int ga_action_member;

  public static final int ga_action_brivanor=2131821401;

  public static final int ga_action_message_press;

  public static final int ga_action_notify_announcement;

  public static final int ga_action_o2o_barcode;

  public static final int ga_action_o2o_custom;

  public static final int ga_action_product_page_add_to_trace;

  public static final int ga_action_product_page_applicable_activity;

  public static final int ga_action_product_page_click_awoo_product;

  public static final int ga_action_product_page_click_category;

  public static final int ga_action_product_page_click_delivery;

  public static final int ga_action_product_page_click_goto_top=2131821411;

  public static final int ga_action_product_page_click_related;

  public static final int ga_action_product_page_click_switch_tab;

  public static final int ga_action_product_page_click_youtube;

  public static final int ga_action_product_page_click_zoom;

  public static final int ga_action_product_page_page_change;

  public static final int ga_action_promotepagev2_select_sku;

  public static final int ga_action_promotion_detail_click_basket_calculate_layout;

  public static final int ga_action_promotion_detail_click_basket_switch;

  public static final int ga_action_promotion_detail_click_go_to_shopping_cart;

  public static final int ga_action_promotion_discount_list_change_tab;

  public static final int ga_action_promotion_discount_list_click_item;

  /**
   * The camel-case spelling is part of the name. Do not normalize it when referencing this
   * constant.
   */
  public static final int ga_action_pushArrival=2131821423;

  public static final int ga_action_push_press;

  public static final int ga_action_remove_item;

  public static final int ga_action_share;

  public static final int ga_action_staticbanner;

  public static final int ga_action_theme_a;

  public static final int ga_action_theme_default;

  public static final int ga_action_trace_salepage=2131821430;

  public static final int ga_action_trades_order=2131821431;

  public static final int ga_activity_detail;

  public static final int ga_addshoppingcart_hassku_action;

  public static final int ga_addshoppingcart_immediately_label;

  public static final int ga_addshoppingcart_label;

  public static final int ga_addshoppingcart_nosku_action;

  public static final int ga_btn_press;

  public static final int ga_cancelgoodsrequest;

  public static final int ga_category_activity;

  /**
   * The ga_category_ constants with literal values are app_open at 2131821440 and navibar at
   * 2131821444. The entries between them, and the share_ entries at 2131821459 and 2131821461
   * through 2131821463, keep the ascending order.
   */
  public static final int ga_category_app_open=2131821440;

  public static final int ga_category_gcm_msg;

  public static final int ga_category_homepage_cms;

  public static final int ga_category_layout_template;

  public static final int ga_category_navibar=2131821444;

  public static final int ga_category_o2o_block;

  public static final int ga_category_product_page;

  public static final int ga_category_productpage;

  public static final int ga_category_promotepage;

  public static final int ga_category_promotepage_shoppingcart;

  public static final int ga_category_promotepagev2;

  public static final int ga_category_promotepagev2_select_item;

  public static final int ga_category_promotepagev2_shoppingcart;

  public static final int ga_category_promotion_detail_basket;

  public static final int ga_category_promotion_detail_go_to_shopping_cart;

  public static final int ga_category_promotion_discount_list;

  public static final int ga_category_reward_point;

  public static final int ga_category_search;

  public static final int ga_category_share_activity_detail;

  public static final int ga_category_share_coupon=2131821459;

  public static final int ga_category_share_cytero;

  public static final int ga_category_share_infomodule_album=2131821461;

  public static final int ga_category_share_infomodule_article=2131821462;

  public static final int ga_category_share_infomodule_video=2131821463;

  public static final int ga_category_share_product_page;

  public static final int ga_category_share_shopppingcart_product_page;

  public static final int ga_category_share_siedbar;

  public static final int ga_category_shoppingcart;

  public static final int ga_category_shoppingcart_buyextra;

  public static final int ga_category_shoppingcart_productpage;

  public static final int ga_category_shoppingcart_threshold_buyextra;

  public static final int ga_category_tracepage;

  public static final int ga_category_ui_action;

  public static final int ga_changegoodsrequest;

  public static final int ga_coupon_location_wizard_pair;

  public static final int ga_coupon_prefecture=2131821475;

  public static final int ga_coupon_using_check;

  public static final int ga_coupon_using_use;

  /**
   * The add and remove trace actions are consecutive: 2131821478 and 2131821479. The remove_button
   * and swipe variants that follow are blank finals and get their values elsewhere.
   */
  public static final int ga_data_action_favorite_add_trace=2131821478;

  public static final int ga_data_action_favorite_remove_trace=2131821479;

  public static final int ga_data_action_favorite_remove_trace_remove_button;

  public static final int ga_data_action_favorite_remove_trace_swipe;

  public static final int ga_data_action_login_fb;

  public static final int ga_data_action_login_phone;

  public static final int ga_data_action_login_thirdparty;

  public static final int ga_data_action_register_fb;

  public static final int ga_data_action_register_phone;

  public static final int ga_data_action_search_history;

  public static final int ga_data_action_search_hot_suggest;

  public static final int ga_data_action_search_search;

  public static final int ga_data_action_search_suggest;

  public static final int ga_data_action_shoppingcart_delete;

  public static final int ga_data_category_custompage;

  public static final int ga_data_category_favorite_history;

  public static final int ga_data_category_favorite_homepage;

  public static final int ga_data_category_favorite_homepage_pagesalepagelist;

  /**
   * The four favorite_ constants with values run 2131821496 through 2131821499 without a gap. They
   * are followed by blank finals again.
   */
  public static final int ga_data_category_favorite_hot_sale=2131821496;

  public static final int ga_data_category_favorite_infomodule_album=2131821497;

  public static final int ga_data_category_favorite_infomodule_article=2131821498;

  public static final int ga_data_category_favorite_infomodule_video=2131821499;

  public static final int ga_data_category_favorite_product_page;

  public static final int ga_data_category_favorite_productpage_relate_product;

  public static final int ga_data_category_favorite_telremex;

  public static final int ga_data_category_favorite_search_result;

  public static final int ga_data_category_favorite_shoppingcart;

  public static final int ga_data_category_favorite_trace;

  public static final int ga_data_category_hiddenpage;

  public static final int ga_data_category_login;

  public static final int ga_data_category_register;

  public static final int ga_data_category_search;

  public static final int ga_data_category_shopingcart;

  public static final int ga_data_label_completed;

  /**
   * The value jumps from 2131821512 here to 2131821521 at ga_infomodule_album_detail. The blank
   * finals between them fill some or none of that range.
   */
  public static final int ga_cytero_detail=2131821512;

  public static final int ga_fanpage_list_page;

  public static final int ga_fillin_shoppingcart_data;

  public static final int ga_free_gift_salepage_list;

  public static final int ga_infomodule_album_detail=2131821521;

  public static final int ga_infomodule_detail=2131821522;

  public static final int ga_infomodule_video_detail=2131821523;

  public static final int ga_label_birthday_present_has_data;

  public static final int ga_label_brandtour;

  public static final int ga_label_buy_extra_click_cart;

  public static final int ga_label_buy_extra_click_product;

  public static final int ga_label_click_has_free_gift_circle;

  public static final int ga_label_consume_record;

  /**
   * The doubled prefix is part of the constant's name. Code that refers to it must use the name
   * exactly as spelled.
   */
  public static final int ga_label_ga_label_sale_click_search_other;

  public static final int ga_label_hot_sale_sale_page;

  public static final int ga_label_location_member_binding;

  public static final int ga_label_location_member_binding_btn;

  public static final int ga_label_location_reward_free_gift;

  public static final int ga_label_logout;

  public static final int ga_label_member_button_information_already;

  public static final int ga_label_member_button_missing_data;

  public static final int ga_label_member_data_save_btn;

  public static final int ga_label_o2o_group1;

  public static final int ga_label_o2o_group2;

  public static final int ga_label_o2o_show_barcode;
}
