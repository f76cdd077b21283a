package app.core;

// Identifiers for string resources: public static final int fields, some with fixed values
// and some assigned in the class's static initializer.
public final class ResourceIds2 {
    /** @string R.string.sale_page_section_item */
    public static final int sale_page_section_item;
    /** @string R.string.salepage_category */
    public static final int salepage_category;
    /** @string R.string.salepage_coming_soon */
    public static final int salepage_coming_soon = 2131822480;
    /** @string R.string.salepage_error_message */
    public static final int salepage_error_message;
    /** @string R.string.salepage_gift_soldout */
    public static final int salepage_gift_soldout = 2131822482;
    /** @string R.string.salepage_list_retail_store_service_preparing_message */
    public static final int salepage_list_retail_store_service_preparing_message = 2131822483;
    /** @string R.string.salepage_list_serial */
    public static final int salepage_list_serial;
    /** @string R.string.salepage_not_available */
    public static final int salepage_not_available;
    /** @string R.string.salepage_not_start */
    public static final int salepage_not_start;
    /** @string R.string.salepage_order_c */
    public static final int salepage_order_c;
    /** @string R.string.salepage_order_p */
    public static final int salepage_order_p;
    /** @string R.string.salepage_order_s */
    public static final int salepage_order_s;
    /** @string R.string.salepage_oversea_shipping */
    public static final int salepage_oversea_shipping = 2131822490;
    /** @string R.string.salepage_paymentmethod_installment_bank_count */
    public static final int salepage_paymentmethod_installment_bank_count;
    /** @string R.string.salepage_sale_out */
    public static final int salepage_sale_out = 2131822492;
    /** @string R.string.salepage_sale_out_2 */
    public static final int salepage_sale_out_2 = 2131822493;
    /** @string R.string.salepage_sold_out_restock */
    public static final int salepage_sold_out_restock = 2131822494;
    /** @string R.string.scheme_coupon_detail */
    public static final int scheme_coupon_detail;
    /** @string R.string.scheme_coupon_detail_description */
    public static final int scheme_coupon_detail_description = 2131822496;
    /** @string R.string.scheme_coupon_history */
    public static final int scheme_coupon_history;
    /** @string R.string.scheme_coupon_list */
    public static final int scheme_coupon_list = 2131822498;
    /** @string R.string.scheme_coupon_main */
    public static final int scheme_coupon_main;
    /** @string R.string.scheme_coupon_offline_use */
    public static final int scheme_coupon_offline_use = 2131822500;
    /** @string R.string.scheme_coupon_point_exchange_list */
    public static final int scheme_coupon_point_exchange_list;
    /** @string R.string.scheme_homepage */
    public static final int scheme_homepage = 2131822502;
    /** @string R.string.scheme_hotsale */
    public static final int scheme_hotsale = 2131822503;
    /** @string R.string.scheme_infomodule_detail */
    public static final int scheme_infomodule_detail = 2131822504;
    /** @string R.string.scheme_infomodule_list */
    public static final int scheme_infomodule_list = 2131822505;
    /** @string R.string.scheme_infomodule_recommendation */
    public static final int scheme_infomodule_recommendation = 2131822506;
    /** @string R.string.scheme_intent_my_coupon_list */
    public static final int scheme_intent_my_coupon_list = 2131822507;
    /** @string R.string.scheme_intent_my_cytero */
    public static final int scheme_intent_my_cytero = 2131822508;
    /** @string R.string.scheme_intent_my_cytero_gift_tab */
    public static final int scheme_intent_my_cytero_gift_tab = 2131822509;
    /** @string R.string.scheme_intent_my_cytero_store_tab */
    public static final int scheme_intent_my_cytero_store_tab = 2131822510;
    /** @string R.string.scheme_large_picture */
    public static final int scheme_large_picture = 2131822511;
    /** @string R.string.scheme_login */
    public static final int scheme_login = 2131822512;
    /** @string R.string.scheme_brivanor_loyalty_point */
    public static final int scheme_brivanor_loyalty_point = 2131822513;
    /** @string R.string.scheme_my_coupon */
    public static final int scheme_my_coupon = 2131822514;
    /** @string R.string.scheme_new_promotion */
    public static final int scheme_new_promotion = 2131822515;
    /** @string R.string.scheme_new_promotion_detail */
    public static final int scheme_new_promotion_detail = 2131822516;
    /** @string R.string.scheme_productpage */
    public static final int scheme_productpage = 2131822517;
    /** @string R.string.scheme_promotion */
    public static final int scheme_promotion = 2131822518;
    /** @string R.string.scheme_promotion_free_gift_detail */
    public static final int scheme_promotion_free_gift_detail = 2131822519;
    /** @string R.string.scheme_promotion_info */
    public static final int scheme_promotion_info = 2131822520;
    /** @string R.string.scheme_promotion_list */
    public static final int scheme_promotion_list = 2131822521;
    /** @string R.string.scheme_retail_store_entry */
    public static final int scheme_retail_store_entry = 2131822522;
    /** @string R.string.scheme_retail_store_select */
    public static final int scheme_retail_store_select = 2131822523;
    /** @string R.string.scheme_search */
    public static final int scheme_search = 2131822524;
    /** @string R.string.scheme_shop_coupon_detail */
    public static final int scheme_shop_coupon_detail;
    /** @string R.string.scheme_shoppingcart */
    public static final int scheme_shoppingcart;
    /** @string R.string.scheme_shoppingcart_delivery_other_potion */
    public static final int scheme_shoppingcart_delivery_other_potion = 2131822527;
    /** @string R.string.scheme_shoppingcart_pay_ready */
    public static final int scheme_shoppingcart_pay_ready = 2131822528;
    /** @string R.string.scheme_shoppingcart_product_webview */
    public static final int scheme_shoppingcart_product_webview = 2131822529;
    /** @string R.string.scheme_shoppingcart_reachqty */
    public static final int scheme_shoppingcart_reachqty = 2131822530;
    /** @string R.string.scheme_shoppingcart_reachqty_promote_rule */
    public static final int scheme_shoppingcart_reachqty_promote_rule = 2131822531;
    /** @string R.string.scheme_shoppingcart_store_list */
    public static final int scheme_shoppingcart_store_list = 2131822532;
    /** @string R.string.search_clear_history */
    public static final int search_clear_history = 2131822545;
    /** @string R.string.search_filter */
    public static final int search_filter = 2131822546;
    /** @string R.string.search_filter_accurate_compare */
    public static final int search_filter_accurate_compare = 2131822547;
    /** @string R.string.search_filter_category */
    public static final int search_filter_category;
    /** @string R.string.search_filter_category_all */
    public static final int search_filter_category_all;
    /** @string R.string.search_filter_choose_condition */
    public static final int search_filter_choose_condition;
    /** @string R.string.search_filter_method_title */
    public static final int search_filter_method_title = 2131822551;
    /** @string R.string.search_filter_pay_type */
    public static final int search_filter_pay_type = 2131822552;
    /** @string R.string.search_filter_reset */
    public static final int search_filter_reset = 2131822553;
    /** @string R.string.search_filter_shipping_type */
    public static final int search_filter_shipping_type = 2131822554;
    /** @string R.string.search_history */
    public static final int search_history;
    /** @string R.string.search_hot_suggest */
    public static final int search_hot_suggest;
    /** @string R.string.search_less_history */
    public static final int search_less_history;
    /** @string R.string.search_menu_title */
    public static final int search_menu_title = 2131822558;
    /** @string R.string.search_more_history */
    public static final int search_more_history;
    /** @string R.string.search_no_data */
    public static final int search_no_data;
    /** @string R.string.search_no_more_data */
    public static final int search_no_more_data;
    /** @string R.string.search_order_c */
    public static final int search_order_c;
    /** @string R.string.search_order_h */
    public static final int search_order_h;
    /** @string R.string.search_order_l */
    public static final int search_order_l;
    /** @string R.string.search_order_n */
    public static final int search_order_n;
    /** @string R.string.search_page_title */
    public static final int search_page_title;
    /** @string R.string.search_price_max */
    public static final int search_price_max = 2131822567;
    /** @string R.string.search_price_min */
    public static final int search_price_min = 2131822568;
    /** @string R.string.search_price_range_1 */
    public static final int search_price_range_1;
    /** @string R.string.search_price_range_2 */
    public static final int search_price_range_2;
    /** @string R.string.search_price_range_3 */
    public static final int search_price_range_3;
    /** @string R.string.search_result_page_powered_by_awoo */
    public static final int search_result_page_powered_by_awoo = 2131822572;
    /** @string R.string.search_salepage_count_end */
    public static final int search_salepage_count_end;
    /** @string R.string.search_salepage_count_head */
    public static final int search_salepage_count_head;
    /** @string R.string.search_salepage_title */
    public static final int search_salepage_title;
    /** @string R.string.searchview_hint */
    public static final int searchview_hint = 2131822576;
    /** @string R.string.select_coupon_caculate_description */
    public static final int select_coupon_caculate_description = 2131822577;
    /** @string R.string.select_coupon_circular_count */
    public static final int select_coupon_circular_count;
    /** @string R.string.select_retail_store_area_tile */
    public static final int select_retail_store_area_tile = 2131822579;
    /** @string R.string.select_retail_store_tab_area_search */
    public static final int select_retail_store_tab_area_search;
    /** @string R.string.select_retail_store_tab_delivery */
    public static final int select_retail_store_tab_delivery;
    /** @string R.string.select_retail_store_tab_history */
    public static final int select_retail_store_tab_history;
    /** @string R.string.select_retail_store_tab_text_2hr_delivery */
    public static final int select_retail_store_tab_text_2hr_delivery = 2131822583;
    /** @string R.string.select_retail_store_tab_text_pickup */
    public static final int select_retail_store_tab_text_pickup;
    /** @string R.string.select_way_to_buy */
    public static final int select_way_to_buy;
    /** @string R.string.servicedescription_child_des1 */
    public static final int servicedescription_child_des1 = 2131822587;
    /** @string R.string.servicedescription_child_des2 */
    public static final int servicedescription_child_des2 = 2131822588;
    /** @string R.string.servicedescription_child_des3 */
    public static final int servicedescription_child_des3 = 2131822589;
    /** @string R.string.servicedescription_child_des4 */
    public static final int servicedescription_child_des4 = 2131822590;
    /** @string R.string.servicedescription_child_des5 */
    public static final int servicedescription_child_des5 = 2131822591;
    /** @string R.string.servicedescription_child_des6 */
    public static final int servicedescription_child_des6 = 2131822592;
    /** @string R.string.servicedescription_child_des7 */
    public static final int servicedescription_child_des7 = 2131822593;
    /** @string R.string.servicedescription_child_head1 */
    public static final int servicedescription_child_head1 = 2131822594;
    /** @string R.string.servicedescription_child_head2 */
    public static final int servicedescription_child_head2 = 2131822595;
    /** @string R.string.servicedescription_child_head3 */
    public static final int servicedescription_child_head3 = 2131822596;
    /** @string R.string.servicedescription_child_head4 */
    public static final int servicedescription_child_head4 = 2131822597;
    /** @string R.string.servicedescription_child_head5 */
    public static final int servicedescription_child_head5 = 2131822598;
    /** @string R.string.servicedescription_child_head6 */
    public static final int servicedescription_child_head6 = 2131822599;
    /** @string R.string.servicedescription_child_head7 */
    public static final int servicedescription_child_head7 = 2131822600;
    /** @string R.string.servicedescription_child_ref1 */
    public static final int servicedescription_child_ref1 = 2131822601;
    /** @string R.string.servicedescription_child_ref5 */
    public static final int servicedescription_child_ref5 = 2131822602;
    /** @string R.string.servicedescription_child_ref6 */
    public static final int servicedescription_child_ref6 = 2131822603;
    /** @string R.string.servicedescription_child_ref7 */
    public static final int servicedescription_child_ref7 = 2131822604;
    /** @string R.string.servicedescription_head1 */
    public static final int servicedescription_head1 = 2131822605;
    /** @string R.string.servicedescription_head2 */
    public static final int servicedescription_head2 = 2131822606;
    /** @string R.string.servicedescription_head6 */
    public static final int servicedescription_head6 = 2131822607;
    /** @string R.string.setting_3rd_party_sorfware_notice */
    public static final int setting_3rd_party_sorfware_notice;
    /** @string R.string.setting_clear_temp_msg */
    public static final int setting_clear_temp_msg;
    /** @string R.string.setting_clear_temp_title */
    public static final int setting_clear_temp_title;
    /** @string R.string.setting_cytero_msg */
    public static final int setting_cytero_msg;
    /** @string R.string.setting_cytero_title */
    public static final int setting_cytero_title;
    /** @string R.string.setting_email_lang_notify_title */
    public static final int setting_email_lang_notify_title;
    /** @string R.string.setting_email_notify_title */
    public static final int setting_email_notify_title;
    /** @string R.string.setting_email_price_drop_title */
    public static final int setting_email_price_drop_title;
    /** @string R.string.setting_email_promotion_title */
    public static final int setting_email_promotion_title;
    /** @string R.string.setting_email_trades_order_title */
    public static final int setting_email_trades_order_title;
    /** @string R.string.setting_network_disable_msg */
    public static final int setting_network_disable_msg;
    /** @string R.string.setting_no_update_dialog_message */
    public static final int setting_no_update_dialog_message;
    /** @string R.string.setting_notify_title */
    public static final int setting_notify_title;
    /** @string R.string.setting_other_title */
    public static final int setting_other_title;
    /** @string R.string.setting_price_drop_msg */
    public static final int setting_price_drop_msg;
    /** @string R.string.setting_price_drop_title */
    public static final int setting_price_drop_title;
    /** @string R.string.setting_privacy_announcement */
    public static final int setting_privacy_announcement;
    /** @string R.string.setting_promotion_msg */
    public static final int setting_promotion_msg;
    /** @string R.string.setting_promotion_title */
    public static final int setting_promotion_title;
    /** @string R.string.setting_qa_msg */
    public static final int setting_qa_msg;
    /** @string R.string.setting_qa_title */
    public static final int setting_qa_title;
    /** @string R.string.setting_rating_msg */
    public static final int setting_rating_msg;
    /** @string R.string.setting_rating_title */
    public static final int setting_rating_title;
    /** @string R.string.setting_referee_msg1 */
    public static final int setting_referee_msg1;
    /** @string R.string.setting_referee_msg2 */
    public static final int setting_referee_msg2;
    /** @string R.string.setting_referee_msg3 */
    public static final int setting_referee_msg3;
    /** @string R.string.setting_referee_msg4 */
    public static final int setting_referee_msg4;
    /** @string R.string.setting_service_announcement */
    public static final int setting_service_announcement;
    /** @string R.string.setting_sms_notify_title */
    public static final int setting_sms_notify_title;
    /** @string R.string.setting_sms_promote_alert_msg */
    public static final int setting_sms_promote_alert_msg;
    /** @string R.string.setting_sms_promote_alert_title */
    public static final int setting_sms_promote_alert_title;
    /** @string R.string.setting_sms_promote_msg */
    public static final int setting_sms_promote_msg;
    /** @string R.string.setting_sms_promote_title */
    public static final int setting_sms_promote_title;
    /** @string R.string.setting_trades_order_msg */
    public static final int setting_trades_order_msg;
    /** @string R.string.setting_trades_order_title */
    public static final int setting_trades_order_title;
    /** @string R.string.setting_udpate_dialog_btn */
    public static final int setting_udpate_dialog_btn;
    /** @string R.string.setting_update_check_title */
    public static final int setting_update_check_title;
    /** @string R.string.setting_update_dialog_message */
    public static final int setting_update_dialog_message;
    /** @string R.string.setting_version_title */
    public static final int setting_version_title;
    /** @string R.string.settings_cms_color_config */
    public static final int settings_cms_color_config = 2131822647;
    /** @string R.string.settings_coupon_point_exchange_config */
    public static final int settings_coupon_point_exchange_config = 2131822648;
    /** @string R.string.settings_loyalty_point_config */
    public static final int settings_loyalty_point_config = 2131822649;
    /** @string R.string.settings_qa_server_setting_button */
    public static final int settings_qa_server_setting_button = 2131822650;
    /** @string R.string.settings_qa_server_setting_connect_to_qa */
    public static final int settings_qa_server_setting_connect_to_qa = 2131822651;
    /** @string R.string.settings_qa_server_setting_description */
    public static final int settings_qa_server_setting_description = 2131822652;
    /** @string R.string.settings_save_qa_server_setting_success_message */
    public static final int settings_save_qa_server_setting_success_message = 2131822653;
    /** @string R.string.share */
    public static final int share;
    /** @string R.string.share_app_content */
    public static final int share_app_content = 2131822655;
    /** @string R.string.share_app_desc */
    public static final int share_app_desc;
    /** @string R.string.share_app_sidebar_title */
    public static final int share_app_sidebar_title;
    /** @string R.string.share_coupon_desc */
    public static final int share_coupon_desc;
    /** @string R.string.share_cytero_desc */
    public static final int share_cytero_desc;
    /** @string R.string.share_cytero_firstdownload_desc */
    public static final int share_cytero_firstdownload_desc;
    /** @string R.string.share_shop_name */
    public static final int share_shop_name = 2131822661;
    /** @string R.string.share_to_buy_dialog_message */
    public static final int share_to_buy_dialog_message;
    /** @string R.string.share_to_buy_dialog_share */
    public static final int share_to_buy_dialog_share;
    /** @string R.string.share_to_buy_dialog_title */
    public static final int share_to_buy_dialog_title;
    /** @string R.string.shop_brand_o2o_app_not_install_download */
    public static final int shop_brand_o2o_app_not_install_download;
    /** @string R.string.shop_brand_o2o_app_not_install_message */
    public static final int shop_brand_o2o_app_not_install_message;
    /** @string R.string.shop_brand_o2o_not_login_msg_group */
    public static final int shop_brand_o2o_not_login_msg_group;
    /** @string R.string.shop_brand_o2o_not_login_msg_point */
    public static final int shop_brand_o2o_not_login_msg_point;
    /** @string R.string.shop_brand_o2o_not_setting_msg_group */
    public static final int shop_brand_o2o_not_setting_msg_group;
    /** @string R.string.shop_brand_o2o_not_setting_msg_point */
    public static final int shop_brand_o2o_not_setting_msg_point;
    /** @string R.string.shop_brand_o2o_point */
    public static final int shop_brand_o2o_point;
    /** @string R.string.shop_brand_o2o_point_barcode */
    public static final int shop_brand_o2o_point_barcode;
    /** @string R.string.shop_brand_o2o_point_join_now */
    public static final int shop_brand_o2o_point_join_now;
    /** @string R.string.shop_brand_o2o_point_register */
    public static final int shop_brand_o2o_point_register;
    /** @string R.string.shop_brand_o2o_point_write_data */
    public static final int shop_brand_o2o_point_write_data;
    /** @string R.string.shop_brand_o2o_points */
    public static final int shop_brand_o2o_points;
    /** @string R.string.shop_brand_o2o_points_out_of_range */
    public static final int shop_brand_o2o_points_out_of_range;
    /** @string R.string.shop_closed */
    public static final int shop_closed;
    /** @string R.string.shop_customer_line */
    public static final int shop_customer_line;
    /** @string R.string.shop_customer_other */
    public static final int shop_customer_other;
    /** @string R.string.shop_customer_phone */
    public static final int shop_customer_phone;
    /** @string R.string.shop_customer_phone_ext */
    public static final int shop_customer_phone_ext;
    /** @string R.string.shop_customer_preparing */
    public static final int shop_customer_preparing = 2131822683;
    /** @string R.string.shop_customer_sned_message */
    public static final int shop_customer_sned_message = 2131822684;
    /** @string R.string.shop_customer_whatsapp */
    public static final int shop_customer_whatsapp;
    /** @string R.string.shop_home_arrange_confirm */
    public static final int shop_home_arrange_confirm = 2131822686;
    /** @string R.string.shop_home_coupon_first_download_dialog_sub_title */
    public static final int shop_home_coupon_first_download_dialog_sub_title = 2131822687;
    /** @string R.string.shop_home_coupon_first_download_dialog_title */
    public static final int shop_home_coupon_first_download_dialog_title = 2131822688;
    /** @string R.string.shop_home_dialog_left_btn */
    public static final int shop_home_dialog_left_btn;
    /** @string R.string.shop_home_dialog_right_btn */
    public static final int shop_home_dialog_right_btn;
    /** @string R.string.shop_home_dialog_right_btn_draw_out */
    public static final int shop_home_dialog_right_btn_draw_out;
    /** @string R.string.shop_home_cytero_discount */
    public static final int shop_home_cytero_discount;
    /** @string R.string.shop_home_cytero_draw_out_dialog_sub_title */
    public static final int shop_home_cytero_draw_out_dialog_sub_title;
    /** @string R.string.shop_home_cytero_draw_out_dialog_title */
    public static final int shop_home_cytero_draw_out_dialog_title;
    /** @string R.string.shop_home_cytero_first_download_dialog_big_title_coupon */
    public static final int shop_home_cytero_first_download_dialog_big_title_coupon;
    /** @string R.string.shop_home_cytero_first_download_dialog_big_title_ecoupons */
    public static final int shop_home_cytero_first_download_dialog_big_title_ecoupons;
    /** @string R.string.shop_home_cytero_first_download_dialog_sub_title */
    public static final int shop_home_cytero_first_download_dialog_sub_title = 2131822697;
    /** @string R.string.shop_home_cytero_first_download_dialog_sub_title_new */
    public static final int shop_home_cytero_first_download_dialog_sub_title_new = 2131822698;
    /** @string R.string.shop_home_cytero_first_download_dialog_sub_title_v2 */
    public static final int shop_home_cytero_first_download_dialog_sub_title_v2;
    /** @string R.string.shop_home_cytero_first_download_dialog_title */
    public static final int shop_home_cytero_first_download_dialog_title = 2131822700;
    /** @string R.string.shop_home_cytero_first_download_dialog_title_v2_coupon */
    public static final int shop_home_cytero_first_download_dialog_title_v2_coupon = 2131822701;
    /** @string R.string.shop_home_cytero_first_download_dialog_title_v2_coupons */
    public static final int shop_home_cytero_first_download_dialog_title_v2_coupons = 2131822702;
    /** @string R.string.shop_home_cytero_first_download_dialog_title_v2_cytero */
    public static final int shop_home_cytero_first_download_dialog_title_v2_cytero = 2131822703;
    /** @string R.string.shop_home_cytero_first_download_dialog_title_v3_coupon */
    public static final int shop_home_cytero_first_download_dialog_title_v3_coupon;
    /** @string R.string.shop_home_page_config */
    public static final int shop_home_page_config;
    /** @string R.string.shop_id */
    public static final int shop_id = 2131822706;
    /** @string R.string.shop_info_supplier_company_address */
    public static final int shop_info_supplier_company_address;
    /** @string R.string.shop_info_supplier_company_phone */
    public static final int shop_info_supplier_company_phone;
    /** @string R.string.shop_info_supplier_name */
    public static final int shop_info_supplier_name;
    /** @string R.string.shop_information */
    public static final int shop_information;
    /** @string R.string.shop_information_customer_services */
    public static final int shop_information_customer_services;
    /** @string R.string.shop_information_shopping */
    public static final int shop_information_shopping;
    /** @string R.string.shop_related_products */
    public static final int shop_related_products;
    /** @string R.string.shopping_cart_navi_to_home */
    public static final int shopping_cart_navi_to_home = 2131822729;
    /** @string R.string.shopping_cart_select_family */
    public static final int shopping_cart_select_family;
    /** @string R.string.shopping_cart_select_hilife */
    public static final int shopping_cart_select_hilife;
    /** @string R.string.shopping_cart_select_seven */
    public static final int shopping_cart_select_seven;
    /** @string R.string.shopping_price_with_service_type */
    public static final int shopping_price_with_service_type;
    /** @string R.string.shoppingcart_non_retail_same_cart_hint */
    public static final int shoppingcart_non_retail_same_cart_hint = 2131822882;
    /** @string R.string.shoppingcart_select_coupon_combination */
    public static final int shoppingcart_select_coupon_combination;
    /** @string R.string.shoppingcart_shipping_alfred_locker_pickup */
    public static final int shoppingcart_shipping_alfred_locker_pickup;
    /** @string R.string.shoppingcart_shipping_cash_on_delivery */
    public static final int shoppingcart_shipping_cash_on_delivery;
    /** @string R.string.shoppingcart_shipping_family */
    public static final int shoppingcart_shipping_family;
    /** @string R.string.shoppingcart_shipping_family_pickup */
    public static final int shoppingcart_shipping_family_pickup;
    /** @string R.string.shoppingcart_shipping_hilife */
    public static final int shoppingcart_shipping_hilife;
    /** @string R.string.shoppingcart_shipping_hilife_pickup */
    public static final int shoppingcart_shipping_hilife_pickup;
    /** @string R.string.shoppingcart_shipping_home */
    public static final int shoppingcart_shipping_home;
    /** @string R.string.shoppingcart_shipping_location_pickup */
    public static final int shoppingcart_shipping_location_pickup;
    /** @string R.string.shoppingcart_shipping_ok_pickup */
    public static final int shoppingcart_shipping_ok_pickup;
    /** @string R.string.shoppingcart_shipping_oversea */
    public static final int shoppingcart_shipping_oversea;
    /** @string R.string.shoppingcart_shipping_partial_pickup */
    public static final int shoppingcart_shipping_partial_pickup;
    /** @string R.string.shoppingcart_shipping_retail_store_delivery */
    public static final int shoppingcart_shipping_retail_store_delivery;
    /** @string R.string.shoppingcart_shipping_retail_store_pickup */
    public static final int shoppingcart_shipping_retail_store_pickup;
    /** @string R.string.shoppingcart_shipping_seven */
    public static final int shoppingcart_shipping_seven;
    /** @string R.string.shoppingcart_shipping_seven_pickup */
    public static final int shoppingcart_shipping_seven_pickup;
    /** @string R.string.sidebar_account */
    public static final int sidebar_account = 2131823005;
    /** @string R.string.sidebar_badge_freegift */
    public static final int sidebar_badge_freegift;
    /** @string R.string.sidebar_badge_promote */
    public static final int sidebar_badge_promote;
    /** @string R.string.sidebar_badge_promote_and_freegift */
    public static final int sidebar_badge_promote_and_freegift;
    /** @string R.string.sidebar_badges_freegift */
    public static final int sidebar_badges_freegift;
    /** @string R.string.sidebar_badges_promote */
    public static final int sidebar_badges_promote;
    /** @string R.string.sidebar_badges_promote_and_freegift */
    public static final int sidebar_badges_promote_and_freegift;
    /** @string R.string.sidebar_badges_qrcode */
    public static final int sidebar_badges_qrcode;
    /** @string R.string.sidebar_card_badge_txt_badge */
    public static final int sidebar_card_badge_txt_badge = 2131823013;
    /** @string R.string.sidebar_cart */
    public static final int sidebar_cart = 2131823014;
    /** @string R.string.sidebar_category_list_empty_message */
    public static final int sidebar_category_list_empty_message;
    /** @string R.string.sidebar_category_list_retail_store_not_support_message */
    public static final int sidebar_category_list_retail_store_not_support_message;
    /** @string R.string.sidebar_coupon_tag_freegift */
    public static final int sidebar_coupon_tag_freegift = 2131823017;
    /** @string R.string.sidebar_coupon_tag_new */
    public static final int sidebar_coupon_tag_new = 2131823018;
    /** @string R.string.sidebar_currency */
    public static final int sidebar_currency;
    /** @string R.string.sidebar_fanpage */
    public static final int sidebar_fanpage;
    /** @string R.string.sidebar_hottag_hotsale */
    public static final int sidebar_hottag_hotsale = 2131823021;
    /** @string R.string.sidebar_intro */
    public static final int sidebar_intro;
    /** @string R.string.sidebar_invoice_book */
    public static final int sidebar_invoice_book = 2131823023;
    /** @string R.string.sidebar_item_aboutus */
    public static final int sidebar_item_aboutus;
    /** @string R.string.sidebar_item_addline */
    public static final int sidebar_item_addline;
    /** @string R.string.sidebar_item_announce */
    public static final int sidebar_item_announce = 2131823026;
    /** @string R.string.sidebar_item_announce_v2 */
    public static final int sidebar_item_announce_v2;
    /** @string R.string.sidebar_item_category_all */
    public static final int sidebar_item_category_all;
    /** @string R.string.sidebar_item_couponlist */
    public static final int sidebar_item_couponlist;
    /** @string R.string.sidebar_item_crmcoupon */
    public static final int sidebar_item_crmcoupon = 2131823030;
    /** @string R.string.sidebar_item_custom_default */
    public static final int sidebar_item_custom_default;
    /** @string R.string.sidebar_item_cytero */
    public static final int sidebar_item_cytero = 2131823032;
    /** @string R.string.sidebar_item_cytero_v2 */
    public static final int sidebar_item_cytero_v2;
    /** @string R.string.sidebar_item_fanpage */
    public static final int sidebar_item_fanpage;
    /** @string R.string.sidebar_item_history */
    public static final int sidebar_item_history;
    /** @string R.string.sidebar_item_home */
    public static final int sidebar_item_home = 2131823036;
    /** @string R.string.sidebar_item_member_barcode */
    public static final int sidebar_item_member_barcode;
    /** @string R.string.sidebar_item_members */
    public static final int sidebar_item_members = 2131823038;
    /** @string R.string.sidebar_item_order_search */
    public static final int sidebar_item_order_search = 2131823039;
    /** @string R.string.sidebar_item_physicalstore_info */
    public static final int sidebar_item_physicalstore_info;
    /** @string R.string.sidebar_item_promotion */
    public static final int sidebar_item_promotion = 2131823041;
    /** @string R.string.sidebar_item_promotion_v2 */
    public static final int sidebar_item_promotion_v2;
    /** @string R.string.sidebar_item_rewardpoint */
    public static final int sidebar_item_rewardpoint;
    /** @string R.string.sidebar_item_settings */
    public static final int sidebar_item_settings;
    /** @string R.string.sidebar_item_wishlist */
    public static final int sidebar_item_wishlist = 2131823045;
    /** @string R.string.sidebar_language */
    public static final int sidebar_language;
    /** @string R.string.sidebar_location_book */
    public static final int sidebar_location_book;
    /** @string R.string.sidebar_logout */
    public static final int sidebar_logout = 2131823048;
    /** @string R.string.sidebar_mall_question */
    public static final int sidebar_mall_question = 2131823049;
    /** @string R.string.sidebar_mall_service_intro */
    public static final int sidebar_mall_service_intro;
    /** @string R.string.sidebar_membercard_hello_welcome */
    public static final int sidebar_membercard_hello_welcome = 2131823051;
    /** @string R.string.sidebar_notify_announce */
    public static final int sidebar_notify_announce = 2131823052;
    /** @string R.string.sidebar_physicalstore_info */
    public static final int sidebar_physicalstore_info = 2131823053;
    /** @string R.string.sidebar_recommendation */
    public static final int sidebar_recommendation;
    /** @string R.string.sidebar_referee */
    public static final int sidebar_referee;
    /** @string R.string.sidebar_search */
    public static final int sidebar_search = 2131823056;
    /** @string R.string.sidebar_section_about */
    public static final int sidebar_section_about;
    /** @string R.string.sidebar_section_activity_and_promotion */
    public static final int sidebar_section_activity_and_promotion = 2131823058;
    /** @string R.string.sidebar_section_category */
    public static final int sidebar_section_category;
    /** @string R.string.sidebar_section_recommendation */
    public static final int sidebar_section_recommendation;
    /** @string R.string.sidebar_section_store */
    public static final int sidebar_section_store;
    /** @string R.string.sidebar_setting */
    public static final int sidebar_setting = 2131823062;
    /** @string R.string.sidebar_trace_salepage */
    public static final int sidebar_trace_salepage = 2131823063;
    /** @string R.string.sku_please_select_first_level */
    public static final int sku_please_select_first_level;
    /** @string R.string.staff_board_detail_title */
    public static final int staff_board_detail_title;
    /** @string R.string.staff_board_list_count */
    public static final int staff_board_list_count;
    /** @string R.string.staff_board_list_title */
    public static final int staff_board_list_title;
    /** @string R.string.staff_board_related_works_title */
    public static final int staff_board_related_works_title = 2131823068;
    /** @string R.string.staff_board_single_item_no_data */
    public static final int staff_board_single_item_no_data = 2131823069;
    /** @string R.string.staff_board_single_item_title */
    public static final int staff_board_single_item_title = 2131823070;
    /** @string R.string.ixrorix_module_footer_default */
    public static final int ixrorix_module_footer_default;
    /** @string R.string.ixrorix_no_data */
    public static final int ixrorix_no_data = 2131823072;
    /** @string R.string.status_bar_notification_info_overflow */
    public static final int status_bar_notification_info_overflow = 2131823073;
    /** @string R.string.store_intro */
    public static final int store_intro;
    /** @string R.string.storedetail_creditcard */
    public static final int storedetail_creditcard;
    /** @string R.string.storedetail_locationpickup */
    public static final int storedetail_locationpickup;
    /** @string R.string.storedetail_parking */
    public static final int storedetail_parking;
    /** @string R.string.storedetail_travelcard */
    public static final int storedetail_travelcard;
    /** @string R.string.storedetail_wifi */
    public static final int storedetail_wifi;
    /** @string R.string.strings_promote_add_promote */
    public static final int strings_promote_add_promote = 2131823080;
    /** @string R.string.strings_promote_add_shopping_cart */
    public static final int strings_promote_add_shopping_cart = 2131823081;
    /** @string R.string.strings_promote_promote_title */
    public static final int strings_promote_promote_title;
    /** @string R.string.suggest_update_dialog_message */
    public static final int suggest_update_dialog_message = 2131823102;
    /** @string R.string.suggest_update_dialog_title */
    public static final int suggest_update_dialog_title = 2131823103;
    /** @string R.string.suggest_update_dialog_update_button */
    public static final int suggest_update_dialog_update_button = 2131823104;
    /** @string R.string.tag_category_looking */
    public static final int tag_category_looking = 2131823105;
    /** @string R.string.tell_staff_your_phone_and_id */
    public static final int tell_staff_your_phone_and_id = 2131823107;
    /** @string R.string.time_unit_day */
    public static final int time_unit_day;
    /** @string R.string.time_unit_hour */
    public static final int time_unit_hour;
    /** @string R.string.time_unit_minute */
    public static final int time_unit_minute;
    /** @string R.string.time_unit_second */
    public static final int time_unit_second;
    /** @string R.string.title_file_download */
    public static final int title_file_download = 2131823113;
    /** @string R.string.toast_favorite_add_success */
    public static final int toast_favorite_add_success = 2131823114;
    /** @string R.string.toast_favorite_cancel */
    public static final int toast_favorite_cancel = 2131823115;
    /** @string R.string.toast_not_in_retail_store_delivery_area */
    public static final int toast_not_in_retail_store_delivery_area = 2131823117;
    /** @string R.string.toast_waiting_for_redirect */
    public static final int toast_waiting_for_redirect = 2131823118;
    /** @string R.string.trace_salepage_delete */
    public static final int trace_salepage_delete = 2131823119;
    /** @string R.string.trace_salepage_promote_add_shopping_cart */
    public static final int trace_salepage_promote_add_shopping_cart = 2131823120;
    /** @string R.string.trackserver */
    public static final int trackserver = 2131823121;
    /** @string R.string.trades_order_reminder_check_order_list */
    public static final int trades_order_reminder_check_order_list;
    /** @string R.string.trades_order_reminder_check_order_list_with_count */
    public static final int trades_order_reminder_check_order_list_with_count;
    /** @string R.string.trades_order_reminder_confirm */
    public static final int trades_order_reminder_confirm = 2131823124;
    /** @string R.string.trades_order_reminder_contact_customer_service */
    public static final int trades_order_reminder_contact_customer_service;
    /** @string R.string.trades_order_reminder_current_status */
    public static final int trades_order_reminder_current_status = 2131823126;
    /** @string R.string.trades_order_reminder_delivery_address */
    public static final int trades_order_reminder_delivery_address;
    /** @string R.string.trades_order_reminder_delivery_time */
    public static final int trades_order_reminder_delivery_time;
    /** @string R.string.trades_order_reminder_establish_time */
    public static final int trades_order_reminder_establish_time = 2131823129;
    /** @string R.string.trades_order_reminder_status_cancel_description */
    public static final int trades_order_reminder_status_cancel_description;
    /** @string R.string.trades_order_reminder_status_fail_contact_customer_service */
    public static final int trades_order_reminder_status_fail_contact_customer_service;
    /** @string R.string.trades_order_reminder_status_fail_description */
    public static final int trades_order_reminder_status_fail_description;
    /** @string R.string.trades_order_reminder_status_success_description */
    public static final int trades_order_reminder_status_success_description = 2131823133;
    /** @string R.string.unit_days */
    public static final int unit_days;
    /** @string R.string.user_confirm_logout */
    public static final int user_confirm_logout;
    /** @string R.string.user_login_id_incorrect_alert */
    public static final int user_login_id_incorrect_alert = 2131823140;
    /** @string R.string.user_login_id_pwd_isnull */
    public static final int user_login_id_pwd_isnull = 2131823141;
    /** @string R.string.user_login_id_validate */
    public static final int user_login_id_validate = 2131823142;
    /** @string R.string.user_login_pwd_incorrect_alert */
    public static final int user_login_pwd_incorrect_alert = 2131823143;
    /** @string R.string.user_login_register_pwd_cfm_wrong_alert */
    public static final int user_login_register_pwd_cfm_wrong_alert = 2131823144;
    /** @string R.string.version_code */
    public static final int version_code = 2131823146;
    /** @string R.string.version_name */
    public static final int version_name = 2131823147;
    /** @string R.string.video_error */
    public static final int video_error = 2131823148;
    /** @string R.string.web_flow_line_cancel */
    public static final int web_flow_line_cancel;
    /** @string R.string.web_flow_line_confirm */
    public static final int web_flow_line_confirm;
    /** @string R.string.web_flow_line_no_install_msg */
    public static final int web_flow_line_no_install_msg;
    /** @string R.string.web_flow_line_no_install_title */
    public static final int web_flow_line_no_install_title;
    /** @string R.string.webserver */
    public static final int webserver = 2131823155;
    /** @string R.string.welcome_connection_error */
    public static final int welcome_connection_error = 2131823156;
    /** @string R.string.welcome_reconnect */
    public static final int welcome_reconnect = 2131823157;
    /** @string R.string.welcome_reconnect_or_reopen */
    public static final int welcome_reconnect_or_reopen = 2131823158;
    /** @string R.string.welcome_show_membercard */
    public static final int welcome_show_membercard = 2131823159;
}
