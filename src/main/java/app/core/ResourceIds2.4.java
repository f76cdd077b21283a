package app.core;

/**
 * String resource identifiers.
 */
public final class ResourceIds2 {
    /**
     * The names are in alphabetical order, and the assigned values rise with that order. Renaming
     * a constant moves it in the sort, so keep the file sorted by name and do not reuse or shift
     * the numbers already written down.
     */
    public static final int brivanor_change_password_orig_password_hint = 2131822069;
    public static final int brivanor_change_password_setting_hint = 2131822070;
    public static final int brivanor_change_password_thirdparty_alert;
    public static final int brivanor_change_password_title;
    public static final int brivanor_code_error;
    public static final int brivanor_consume_point_pagetitle;
    public static final int brivanor_consume_point_title;
    public static final int brivanor_consumedetail_title;
    public static final int brivanor_consumedetail_title_crm;
    public static final int brivanor_coupon_point_exchange;
    public static final int brivanor_credit_card_common;
    /**
     * This value is 2131822080, eleven above brivanor_change_password_orig_password_hint
     * (2131822069). That matches the eleven names declared from there down to this one, one step
     * per name.
     */
    public static final int brivanor_dashboard_cytero = 2131822080;
    public static final int brivanor_dashboard_gift_cost;
    public static final int brivanor_dashboard_gift_date;
    /**
     * This value is 2131822083, three above brivanor_dashboard_cytero (2131822080). That
     * matches the two names declared between them plus this one.
     */
    public static final int brivanor_dashboard_history = 2131822083;
    public static final int brivanor_dashboard_notify = 2131822084;
    public static final int brivanor_dashboard_order = 2131822085;
    public static final int brivanor_dashboard_order_delivery;
    public static final int brivanor_dashboard_order_shipping;
    public static final int brivanor_dashboard_order_wait_for_shipping;
    public static final int brivanor_dashboard_partial_shipping = 2131822089;
    public static final int brivanor_fill_success;
    public static final int brivanor_filled_success_and_get_opencard;
    public static final int brivanor_fillmemberdata_title;
    public static final int brivanor_forever;
    public static final int brivanor_hello_welcom;
    public static final int brivanor_important;
    public static final int brivanor_invoice_book;
    public static final int brivanor_item_notice_new;
    public static final int brivanor_level_exclusive_promotion_title = 2131822098;
    public static final int brivanor_level_exclusive_promotion_watch_more = 2131822099;
    public static final int brivanor_limitdate;
    public static final int brivanor_location_book;
    public static final int brivanor_loyalty_point;
    public static final int brivanor_member_level_description;
    public static final int brivanor_member_other_info;
    public static final int brivanor_membercard_expiration;
    public static final int brivanor_memberdata;
    public static final int brivanor_memberright = 2131822107;
    public static final int brivanor_memberright_part;
    public static final int brivanor_not_completed;
    public static final int brivanor_please_check_memberright;
    public static final int brivanor_privacy_announcement;
    public static final int brivanor_question;
    public static final int brivanor_regular_order;
    public static final int brivanor_reward_point_title;
    public static final int brivanor_setting_registration_confirm_btn;
    public static final int brivanor_setting_registration_header_title = 2131822116;
    public static final int brivanor_setting_registration_open_card_negative_btn_text;
    public static final int brivanor_setting_registration_open_card_positive_btn_text;
    public static final int brivanor_setting_registration_open_card_title;
    public static final int brivanor_setting_registration_opt_in_checkbox_text;
    public static final int brivanor_setting_registration_shopping_cart_confirm_btn;
    public static final int brivanor_setting_registration_shopping_cart_header_title;
    public static final int brivanor_setting_registration_shopping_cart_toolbar_title;
    public static final int brivanor_shop_qa;
    public static final int brivanor_store_opengift;
    public static final int brivanor_storememberdata_title;
    public static final int brivanor_sync_success;
    public static final int brivanor_trades_sum;
    public static final int brivanor_trades_sum_with_colon_and_name;
    public static final int brivanor_trades_sum_with_name;
    public static final int brivanor_write_has_locationmember_below_textview = 2131822131;
    public static final int brivanor_write_info = 2131822132;
    /**
     * The values step by one per name, but not everywhere. More_text is 2131822135, so 2131822134
     * is skipped after this constant. A gap in the numbers does not by itself mean a name was
     * dropped here.
     */
    public static final int messenger_send_button_text = 2131822133;
    public static final int more_text = 2131822135;
    public static final int move_to_fav_and_delete_item_dialog_title = 2131822136;
    /**
     * The mtrl_* entries run without gaps from 2131822137 to 2131822170. Their values belong to
     * the same numbering as the app's own names, because this class holds one shared series of
     * identifiers.
     */
    public static final int mtrl_badge_numberless_content_description = 2131822137;
    public static final int mtrl_chip_close_icon_content_description = 2131822138;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131822139;
    public static final int mtrl_picker_a11y_next_month = 2131822140;
    public static final int mtrl_picker_a11y_prev_month = 2131822141;
    public static final int mtrl_picker_announce_current_selection = 2131822142;
    public static final int mtrl_picker_cancel = 2131822143;
    public static final int mtrl_picker_confirm = 2131822144;
    public static final int mtrl_picker_date_header_selected = 2131822145;
    public static final int mtrl_picker_date_header_title = 2131822146;
    public static final int mtrl_picker_date_header_unselected = 2131822147;
    public static final int mtrl_picker_day_of_week_column_header = 2131822148;
    public static final int mtrl_picker_invalid_format = 2131822149;
    public static final int mtrl_picker_invalid_format_example = 2131822150;
    public static final int mtrl_picker_invalid_format_use = 2131822151;
    public static final int mtrl_picker_invalid_range = 2131822152;
    public static final int mtrl_picker_navigate_to_year_description = 2131822153;
    public static final int mtrl_picker_out_of_range = 2131822154;
    public static final int mtrl_picker_range_header_only_end_selected = 2131822155;
    public static final int mtrl_picker_range_header_only_start_selected = 2131822156;
    public static final int mtrl_picker_range_header_selected = 2131822157;
    public static final int mtrl_picker_range_header_title = 2131822158;
    public static final int mtrl_picker_range_header_unselected = 2131822159;
    public static final int mtrl_picker_save = 2131822160;
    public static final int mtrl_picker_text_input_date_hint = 2131822161;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131822162;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131822163;
    public static final int mtrl_picker_text_input_day_abbr = 2131822164;
    public static final int mtrl_picker_text_input_month_abbr = 2131822165;
    public static final int mtrl_picker_text_input_year_abbr = 2131822166;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131822167;
    public static final int mtrl_picker_toggle_to_day_selection = 2131822168;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131822169;
    public static final int mtrl_picker_toggle_to_year_selection = 2131822170;
    /**
     * Network_error is 2131822180, ten above mtrl_picker_toggle_to_year_selection (2131822170).
     * The ids from 2131822171 to 2131822179 have no name in this class.
     */
    public static final int network_error = 2131822180;
    public static final int network_snack_bar_not_connect = 2131822181;
    public static final int nextline;
    public static final int torlanix_input_view_error_msg;
    public static final int no_dialing_function_message = 2131822184;
    public static final int no_member_cellphone;
    public static final int note;
    public static final int notice;
    public static final int notification_channel_bonus = 2131822188;
    public static final int notification_channel_default = 2131822189;
    public static final int notify_notify_member_only;
    public static final int notify_notify_message;
    public static final int notify_notify_store_announcement;
    public static final int o2o_map = 2131822193;
    public static final int o2o_newlocation_footer_oversea;
    public static final int o2o_newlocation_header_left;
    public static final int o2o_newlocation_header_right = 2131822196;
    public static final int o2o_point;
    public static final int o2o_preorder;
    public static final int o2o_shop_map_distance_unit_km;
    public static final int o2o_shop_map_distance_unit_m;
    public static final int o2o_shop_normal_time;
    public static final int o2o_shop_other_countries;
    public static final int o2o_shop_others_time;
    public static final int o2o_shop_store_bottom_text = 2131822204;
    public static final int o2o_shop_store_search_nearby = 2131822205;
    public static final int o2o_shop_weekend_time;
    public static final int o2o_store_name = 2131822207;
    public static final int o2olocation_detail_api_error;
    public static final int o2olocation_detail_dialog_back;
    public static final int o2olocation_detail_dialog_refresh;
    public static final int offline_network_disable_msg;
    public static final int ok;
    public static final int open_mode;
    public static final int open_serial_mode;
    public static final int option = 2131822215;
    public static final int other = 2131822216;
    /**
     * Package_name is 2131822218, two above other (2131822216). The id 2131822217 has no name in
     * this class.
     */
    public static final int package_name = 2131822218;
    public static final int password_toggle_content_description = 2131822219;
    public static final int path_password_eye = 2131822220;
    public static final int path_password_eye_mask_strike_through = 2131822221;
    public static final int path_password_eye_mask_visible = 2131822222;
    public static final int path_password_strike_through = 2131822223;
    public static final int pay_type_aftee;
    public static final int pay_type_alipayhk = 2131822227;
    public static final int pay_type_custom_offline;
    public static final int pay_type_googlepay;
    public static final int pay_type_hilife;
    public static final int pay_type_icashpay;
    public static final int pay_type_jkopay;
    public static final int pay_type_payme;
    public static final int pay_type_pxpay;
    public static final int permission_snackbar_allow_read_contact;
    public static final int phone_number_with_country_code_format;
    /**
     * The places_* entries run without gaps from 2131822237 to 2131822244 and sit in alphabetical
     * order after the pay_type_* and permission_* names.
     */
    public static final int places_autocomplete_clear_button = 2131822237;
    public static final int places_autocomplete_label = 2131822238;
    public static final int places_autocomplete_no_results_for_query = 2131822239;
    public static final int places_autocomplete_search_hint = 2131822240;
    public static final int places_cancel = 2131822241;
    public static final int places_powered_by_google = 2131822242;
    public static final int places_search_error = 2131822243;
    public static final int places_try_again = 2131822244;
    public static final int points;
    public static final int price_format = 2131822246;
    public static final int product_aftee_declaration;
    public static final int product_aftee_payment_info;
    public static final int product_already_sold;
    public static final int product_annotaion_shippingInfo_for_type2;
    public static final int product_annotaion_shippingInfo_for_type3_not_set;
    public static final int product_annotaion_shippingInfo_for_type3_or_type6;
    public static final int product_annotaion_shippingInfo_for_type4;
    public static final int product_annotaion_shippingInfo_for_type5;
    public static final int product_annotaion_shippingInfo_for_type6_not_set;
    public static final int product_annotation_purchase_extra_threshold;
    public static final int product_applicable_activities = 2131822257;
    public static final int product_applicable_activities_more = 2131822258;
    public static final int product_board_module_title = 2131822259;
    public static final int product_booking_date_by_early_description;
    public static final int product_booking_date_by_early_description_tomorrow;
    public static final int product_booking_date_by_range_description;
    public static final int product_deliver_desc_title;
    public static final int product_delivery_method = 2131822264;
    public static final int product_delivery_payment_shipping_coupon_hint;
    public static final int product_delivery_payment_shipping_coupon_tag;
    public static final int product_drag_down_to_introduction = 2131822267;
    public static final int product_feature_dot = 2131822268;
    public static final int product_features;
    public static final int product_flash_buy_list = 2131822270;
    public static final int product_member_alert_message = 2131822271;
    public static final int product_member_alert_negative_text = 2131822272;
    public static final int product_member_alert_positive_text = 2131822273;
    public static final int product_member_alert_title = 2131822274;
    public static final int product_nununi_product_title;
    public static final int product_onsale_title;
    public static final int product_partial_pickup_deadline = 2131822277;
    public static final int product_partial_pickup_deadline_description = 2131822278;
    public static final int product_partial_pickup_deadline_description_unlimit;
    public static final int product_partial_pickup_description = 2131822280;
    public static final int product_partial_pickup_expire_description_has_sku;
    public static final int product_partial_pickup_expire_description_no_sku;
    public static final int product_partial_pickup_expire_title;
    public static final int product_partial_pickup_no_expired_date_no_sku_description;
    public static final int product_partial_pickup_refund_description;
    public static final int product_partial_pickup_refund_title;
    public static final int product_payment_desc_title;
    public static final int product_please_pull_up_introduction = 2131822288;
    public static final int product_plus_exclude_cytero_discount = 2131822289;
    public static final int product_plus_exclude_cytero_discount_selected = 2131822290;
    public static final int product_plus_exclude_promotion_and_cytero_when_is_point_pay_product;
    public static final int product_plus_exclude_promotion_when_is_point_pay_product;
    public static final int product_plus_ga_event_detail = 2131822293;
    public static final int product_plus_ga_event_info = 2131822294;
    public static final int product_plus_ga_event_recommend = 2131822295;
    public static final int product_plus_ga_screen_deliver;
    public static final int product_plus_ga_screen_detail = 2131822297;
    public static final int product_plus_ga_screen_html;
    public static final int product_plus_serial;
    public static final int product_plus_stickytab_detail;
    public static final int product_plus_stickytab_info;
    public static final int product_plus_stickytab_recommand;
    public static final int product_plus_web_actionbar_title;
    public static final int product_regular_order_description;
    public static final int product_salepage_salepageid_title;
    public static final int product_salepage_startwith_dot;
    public static final int product_salepage_suggest_price = 2131822307;
    public static final int product_select_sku = 2131822308;
    public static final int product_selling_event_description;
    public static final int product_selling_event_title;
    public static final int product_selling_point;
    public static final int product_shipping_type_customize;
    public static final int product_shipping_type_pre_order;
    public static final int product_shipping_type_regular_order;
    public static final int product_shipping_type_specify;
    public static final int product_spec;
    public static final int product_stock_qty;
    public static final int product_tag_can_book_pickup_date = 2131822318;
    public static final int product_tag_exclusives;
    public static final int product_tag_gift_with_purchase;
    public static final int product_tag_oversea_shipping;
    public static final int product_tag_partial_pickup;
    public static final int product_tag_purchase_extra;
    public static final int product_tag_regular_order;
    public static final int product_tags_app_only_promotion;
    public static final int product_tags_points_pay;
    public static final int product_tags_reward_points_promotion = 2131822327;
    public static final int product_tags_target_region;
    public static final int product_what_is_partial_pickup = 2131822329;
    public static final int product_what_is_regular_order;
    public static final int product_youtube_click = 2131822331;
    public static final int product_zoom_in = 2131822332;
    public static final int promote_activity_detail_serial;
    public static final int promote_activity_detail_serial_v2;
    /**
     * Promote_sold_out_mask_text is 2131822340, eight above product_zoom_in (2131822332), with
     * only two names declared between them. Several ids in this range have no name in this class.
     */
    public static final int promote_sold_out_mask_text = 2131822340;
    public static final int promoteinfo_activity_description = 2131822341;
    public static final int promotion_conditions = 2131822343;
    public static final int promotion_discount_coming_to_end_tag;
    public static final int promotion_discount_newest_tag;
    /**
     * Promotion_exclude_coupon_title is 2131822369, twenty-six above promotion_conditions
     * (2131822343). This is the widest gap in the series, and only two names are declared between
     * them.
     */
    public static final int promotion_exclude_coupon_title = 2131822369;
    public static final int promotion_gift = 2131822370;
    public static final int promotion_header_freegift_rule = 2131822372;
    public static final int promotion_header_freegift_rule_target = 2131822373;
    public static final int promotion_header_freegift_soldout = 2131822374;
    public static final int promotion_header_freegift_target = 2131822375;
    public static final int promotion_member_loyalty;
    public static final int promotion_more_target = 2131822381;
    public static final int promotion_products;
    public static final int promotion_rules_title = 2131822385;
    public static final int promotion_section_more = 2131822386;
    public static final int promotion_title = 2131822390;
    public static final int promotion_type_gift;
    public static final int promotion_type_promotion = 2131822392;
    public static final int promotion_type_reachqty = 2131822393;
    public static final int promotion_type_totalprice_discount = 2131822394;
    public static final int promotion_type_totalprice_freegift = 2131822395;
    public static final int promotion_type_totalqty_discount = 2131822396;
    public static final int promotion_view_list = 2131822397;
    public static final int provide_following_purchase_methods = 2131822399;
    public static final int px_sale_page_list_empty_subtitle = 2131822400;
    public static final int px_salepage_list_choose_category = 2131822401;
    public static final int px_salepage_list_service_not_match_category_message;
    public static final int px_salepage_list_sub_category_all;
    public static final int qe_btn_label_fb_share;
    public static final int ranking_mall_home_title;
    public static final int rcmd_sale_page;
    public static final int ref_scheme;
    public static final int referee;
    public static final int referee_dialog_title;
    public static final int referee_location_all_list;
    public static final int referee_location_fit_store;
    public static final int referee_location_list_open;
    public static final int referee_location_nofit_store = 2131822414;
    public static final int referee_notice_dialog_content_test;
    public static final int referee_notice_dialog_reduce;
    public static final int referee_notice_dialog_title;
    public static final int referee_notice_dialog_title_onlystore;
    public static final int registration_flow_login_success;
    public static final int registration_setting_shopping_cart_dialog_confirm_button_text;
    public static final int registration_setting_shopping_cart_dialog_subtitle = 2131822421;
    public static final int registration_setting_shopping_cart_dialog_title = 2131822422;
    /**
     * Reset_device_id is 2131822423 and is kept with the other r names in alphabetical order, not
     * grouped with other settings.
     */
    public static final int reset_device_id = 2131822423;
    public static final int retail_store_address_nearby_description = 2131822424;
    public static final int retail_store_delivery_address_book_add = 2131822425;
    public static final int retail_store_delivery_address_book_popup_edit;
    public static final int retail_store_delivery_address_book_popup_message;
    public static final int retail_store_delivery_address_book_popup_remove;
    public static final int retail_store_delivery_address_book_remove_success;
    public static final int retail_store_delivery_address_description = 2131822430;
    public static final int retail_store_delivery_address_empty_title = 2131822431;
    public static final int retail_store_delivery_address_hint = 2131822432;
    public static final int retail_store_delivery_confirm = 2131822433;
    public static final int retail_store_entry_alert_hint = 2131822434;
    public static final int retail_store_entry_delivery_description = 2131822435;
    public static final int retail_store_entry_description_cart = 2131822436;
    public static final int retail_store_entry_description_choose_delivery_type = 2131822437;
    public static final int retail_store_entry_description_content = 2131822438;
    public static final int retail_store_entry_description_location_or_address = 2131822439;
    public static final int retail_store_entry_description_title = 2131822440;
    public static final int retail_store_entry_pickup_description = 2131822441;
    public static final int retail_store_map_confirm = 2131822442;
    public static final int retail_store_map_search = 2131822443;
    public static final int retail_store_pickup_list_description = 2131822444;
    public static final int retail_store_pickup_list_empty_title = 2131822445;
    public static final int retail_store_pickup_list_search_hint = 2131822446;
    public static final int retail_store_pickup_search_area = 2131822447;
    public static final int retail_store_pickup_search_name = 2131822448;
    public static final int reward_activity_note_text = 2131822449;
    public static final int reward_activity_time = 2131822450;
    public static final int reward_activity_time_text = 2131822451;
    public static final int reward_all_choose_gift_title_text;
    public static final int reward_bluetooth_notice_text;
    public static final int reward_bottom_text;
    public static final int reward_bottom_text_notenough;
    public static final int reward_can_exchange_lint_text;
    public static final int reward_choose_gift_title_text;
    public static final int reward_exchange_for_check_text = 2131822458;
    public static final int reward_exchange_list_text = 2131822459;
    public static final int reward_exchange_text = 2131822460;
    public static final int reward_exchange_time = 2131822461;
    public static final int reward_exchange_time_text = 2131822462;
    public static final int reward_exchange_title_text;
    public static final int reward_gift_detail_top_text;
    public static final int reward_giftdetail;
    public static final int reward_go_hangout = 2131822466;
    public static final int reward_mypoint;
    public static final int reward_no_reward_activity = 2131822468;
    public static final int reward_not_exchange_lint_text;
    public static final int reward_point_location_wizard_member_id = 2131822470;
    public static final int reward_point_member_phone_number = 2131822471;
    public static final int reward_store_text = 2131822472;
    public static final int rewardpoint_bottom_pointtext;
    public static final int rewardpoint_bottom_text;
    public static final int rewardpoint_gift_date;
    /**
     * The last value here, 2131822477, is 408 above the first one, 2131822069. About three hundred
     * and fifty names are declared in between. The remaining ids fall in gaps like the ones noted
     * above.
     */
    public static final int sale_category_back_to_homepage = 2131822476;
    public static final int sale_category_title = 2131822477;
}
