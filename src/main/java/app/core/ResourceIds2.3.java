package app.core;

// Integer identifiers of string resources: analytics labels and screen names, icon glyphs and UI texts.
public final class ResourceIds2 {
    public static final int ga_label_open_card_button_information_already;
    public static final int ga_label_open_card_button_missing_data;
    public static final int ga_label_product_page_page_change_click_to_second;
    public static final int ga_label_product_page_page_change_first_to_second;
    public static final int ga_label_product_page_page_change_second_to_first;
    public static final int ga_label_product_page_tab_detail;
    public static final int ga_label_product_page_tab_info;
    public static final int ga_label_product_page_tab_recommend;
    public static final int ga_label_promotion_discount_list_click_item_other;
    public static final int ga_label_promotion_discount_list_click_item_picture;
    public static final int ga_label_promotion_discount_list_coming_to_end_tab;
    public static final int ga_label_promotion_discount_list_member_loyalty_tab;
    public static final int ga_label_promotion_discount_list_newest_tab;
    public static final int ga_label_promotion_flipper;
    public static final int ga_label_receive_and_click_notify_sms;
    public static final int ga_label_receive_sms_link;
    public static final int ga_label_reward_detail;
    public static final int ga_label_reward_gift_detail;
    public static final int ga_label_reward_point;
    public static final int ga_label_sale_click_search_4;
    public static final int ga_label_select_exchange_reward_free_gift;
    public static final int ga_label_single_exchange_reward_free_gift;
    public static final int ga_label_sp_banner;
    public static final int ga_label_sp_blog_official;
    public static final int ga_label_sp_carouse;
    public static final int ga_label_sp_empty;
    public static final int ga_label_sp_hotspot_ad;
    public static final int ga_label_sp_hotspot_text;
    public static final int ga_label_sp_image;
    public static final int ga_label_sp_rcmd_cat_official;
    public static final int ga_label_sp_theme_ad;
    public static final int ga_label_sp_theme_pd;
    /**
     * The ga_lable_ prefix is spelled differently from the ga_label_ fields above. A search for
     * one prefix will not find the other, so both spellings must be used as they stand.
     */
    public static final int ga_lable_shoppingcart_activity_word_mention;
    public static final int ga_lable_shoppingcart_cancel_btn;
    public static final int ga_lable_shoppingcart_change_saleitem_number;
    public static final int ga_lable_shoppingcart_next_step;
    public static final int ga_lable_shoppingcart_promotion_match;
    public static final int ga_lable_shoppingcart_promotion_non_match;
    public static final int ga_lable_shoppingcart_remove_saleitem;
    public static final int ga_lable_shoppingcart_saleitem;
    public static final int ga_lable_shoppingcart_saleitem_move_to_fav;
    public static final int ga_lable_shoppingcart_shipping;
    public static final int ga_member;
    public static final int ga_member_barcode;
    public static final int ga_member_cytero;
    public static final int ga_member_history;
    public static final int ga_member_level_page;
    public static final int ga_member_notify;
    public static final int ga_member_page;
    /**
     * The assigned numbers grow in declaration order, but they are not one per line. From here to
     * line 64 is nine lines, yet the value rises from 2131821613 to 2131821627, a step of 14. Code
     * must not find a neighbouring resource by adding or subtracting 1 from an id.
     */
    public static final int ga_my_cytero = 2131821613;
    public static final int ga_navibar_action_search = 2131821614;
    public static final int ga_navibar_action_shoppingcart;
    public static final int ga_page_promote_discount;
    public static final int ga_promote_activity_screen_name;
    public static final int ga_promote_detail_page;
    public static final int ga_promote_discount_salepage_click_action;
    public static final int ga_promote_enter_detail_label;
    public static final int ga_promote_enter_detail_page;
    /**
     * These four ids are consecutive, 2131821627 to 2131821630. Other runs have gaps, so keep each
     * value exactly as assigned instead of recomputing it from its position.
     */
    public static final int ga_promote_live_full_screen_category = 2131821627;
    public static final int ga_promote_live_screen_view = 2131821628;
    public static final int ga_promote_live_send_thumbsup_action = 2131821629;
    public static final int ga_promote_live_sendmsg_action = 2131821630;
    public static final int ga_promote_switch_category;
    public static final int ga_promote_switch_category_action;
    public static final int ga_promotion_discount_salepage_click_category;
    public static final int ga_push_click;
    public static final int ga_returngoodsinfo;
    public static final int ga_returngoodsrequest;
    /**
     * Compared with line 55, the value is 24 higher (2131821637 against 2131821613) while the
     * field sits 19 lines later. Numbers are skipped between declared fields.
     */
    public static final int ga_screen_name_category_list = 2131821637;
    public static final int ga_screen_name_coupon_detail = 2131821638;
    public static final int ga_screen_name_custompage;
    public static final int ga_screen_name_edit_member_zone;
    public static final int ga_screen_name_fill_in_info = 2131821641;
    public static final int ga_screen_name_hiddenpage;
    public static final int ga_screen_name_infomodule_recommandation = 2131821643;
    public static final int ga_screen_name_member_zone_page;
    public static final int ga_screen_name_msg_notify;
    public static final int ga_screen_name_my_fav;
    public static final int ga_screen_name_o2o_location_detail;
    public static final int ga_screen_name_o2o_location_list;
    public static final int ga_screen_name_product_sku_relay_page;
    public static final int ga_screen_name_reward_all_choose_gift;
    public static final int ga_screen_name_reward_detail;
    public static final int ga_screen_name_reward_gift_detail;
    public static final int ga_screen_name_reward_my_point;
    public static final int ga_screen_name_reward_point;
    public static final int ga_screen_name_salepage_history;
    public static final int ga_screen_name_search_page;
    public static final int ga_screen_name_setting_page;
    public static final int ga_screen_name_shop_main_tab_fb_page;
    public static final int ga_screen_name_shop_main_tab_home;
    public static final int ga_screen_name_shop_main_tab_hot_slae_ranking;
    public static final int ga_screen_name_shop_main_tab_infomodule;
    public static final int ga_screen_name_shop_main_tab_location;
    public static final int ga_screen_name_shop_main_tab_promotion_list = 2131821663;
    public static final int ga_screen_name_shop_main_tab_salepage_list;
    public static final int ga_screen_name_shoppingcart_finish_order = 2131821665;
    public static final int ga_screen_name_sidebar_page;
    public static final int ga_screen_name_single_point_reward_free_gift;
    public static final int ga_shop_cytero_list = 2131821668;
    public static final int ga_shop_hot_sale_ranking = 2131821669;
    public static final int ga_shoppingcart_category = 2131821670;
    public static final int ga_shoppingcart_check_salepage;
    public static final int ga_shoppingcart_checkout_and_delivery;
    public static final int ga_shoppingcart_checkout_and_delivery_nextstep;
    public static final int ga_shoppingcart_checkout_and_delivery_page;
    public static final int ga_shoppingcart_delivery_click_times;
    public static final int ga_shoppingcart_my_cytero = 2131821676;
    public static final int ga_shoppingcart_other_option;
    public static final int ga_shoppingcart_pay_click_times;
    public static final int ga_shoppingcart_pay_finish;
    public static final int ga_shoppingcart_payment_and_delivery_category;
    public static final int ga_shoppingcart_productplus_add_shoppingcart = 2131821681;
    public static final int ga_shoppingcart_promote_activity_screen_name;
    public static final int ga_shoppingcart_swipe_remove;
    public static final int ga_sidebar_action_cytero;
    public static final int ga_sidebar_action_history;
    public static final int ga_sidebar_action_promotion;
    public static final int ga_sidebar_action_staff_board;
    public static final int ga_sidebar_category;
    public static final int ga_sidebar_label_add_to_line;
    public static final int ga_tradesorderdetail;
    public static final int ga_tradesorderlist;
    public static final int ga_ui_action;
    public static final int gift_total_price;
    public static final int git_version;
    public static final int gps_service_alert_message;
    public static final int gps_service_alert_message2;
    public static final int gps_service_alert_title;
    /**
     * This value, 2131821724, comes 43 above ga_shoppingcart_productplus_add_shoppingcart
     * (2131821681) only 17 lines earlier. The ids here are not a dense range usable as an array
     * index.
     */
    public static final int graphqlserver = 2131821724;
    public static final int hiddenpage_default_title;
    public static final int hiddenpage_turn_back_dialog_button;
    public static final int hiddenpage_turn_back_dialog_message;
    public static final int hiddenpage_turn_back_dialog_message_with_error_code = 2131821728;
    public static final int hide_bottom_view_on_scroll_behavior = 2131821729;
    public static final int history_dialog_clear_message;
    public static final int history_dialog_clear_title;
    public static final int hotsale_top_txt = 2131821732;
    /**
     * The icon_ fields name glyph resources. Those with literal values are mostly consecutive
     * here, for example 2131821744 through 2131821749 on lines 155 to 160.
     */
    public static final int icon_0rate = 2131821733;
    public static final int icon_account;
    public static final int icon_account_solid;
    public static final int icon_announce;
    public static final int icon_atm = 2131821737;
    public static final int icon_audio;
    public static final int icon_cancel = 2131821739;
    public static final int icon_cart;
    public static final int icon_cart_solid;
    public static final int icon_cashondelivery = 2131821742;
    public static final int icon_change_currency = 2131821743;
    public static final int icon_checkbox_selected = 2131821744;
    public static final int icon_checkbox_unselected = 2131821745;
    public static final int icon_checked = 2131821746;
    public static final int icon_clear = 2131821747;
    public static final int icon_common_alert = 2131821748;
    public static final int icon_common_alert_solid = 2131821749;
    public static final int icon_common_back;
    public static final int icon_common_backhome = 2131821751;
    public static final int icon_common_bubble = 2131821752;
    public static final int icon_common_close;
    public static final int icon_common_delete = 2131821754;
    public static final int icon_common_down = 2131821755;
    public static final int icon_common_down_fulltiny = 2131821756;
    public static final int icon_common_down_tiny = 2131821757;
    public static final int icon_common_edit = 2131821758;
    public static final int icon_common_fav;
    public static final int icon_common_fav_active;
    public static final int icon_common_grid = 2131821761;
    public static final int icon_common_gridfull;
    public static final int icon_common_left_tiny = 2131821763;
    public static final int icon_common_linkurl = 2131821764;
    public static final int icon_common_right = 2131821765;
    public static final int icon_common_right_tiny = 2131821766;
    public static final int icon_common_search;
    public static final int icon_common_select;
    public static final int icon_common_top;
    public static final int icon_common_top_tiny = 2131821770;
    public static final int icon_content_description = 2131821771;
    public static final int icon_copy = 2131821772;
    public static final int icon_creditcard = 2131821773;
    public static final int icon_creditdouble = 2131821774;
    public static final int icon_currency = 2131821775;
    public static final int icon_delivery = 2131821776;
    public static final int icon_delivery_scooter_frame;
    public static final int icon_delivery_scooter_solid = 2131821778;
    public static final int icon_device_desktop = 2131821779;
    public static final int icon_device_mobile = 2131821780;
    public static final int icon_discount_event;
    public static final int icon_drop_down_menu = 2131821782;
    public static final int icon_dropndrap = 2131821783;
    public static final int icon_feedback = 2131821784;
    public static final int icon_frame = 2131821785;
    public static final int icon_function_change = 2131821786;
    public static final int icon_function_save = 2131821787;
    public static final int icon_funtion_publish = 2131821788;
    public static final int icon_gif = 2131821789;
    public static final int icon_gift = 2131821790;
    public static final int icon_hamburger;
    public static final int icon_home;
    public static final int icon_home_solid;
    public static final int icon_image = 2131821794;
    public static final int icon_info = 2131821795;
    public static final int icon_info_outline;
    public static final int icon_linepay = 2131821797;
    public static final int icon_listview;
    public static final int icon_location;
    public static final int icon_location_o = 2131821800;
    public static final int icon_lock = 2131821801;
    public static final int icon_minus = 2131821802;
    public static final int icon_moreAction = 2131821803;
    public static final int icon_my_coupon;
    public static final int icon_net = 2131821805;
    public static final int icon_next = 2131821806;
    public static final int icon_notice = 2131821807;
    public static final int icon_notice_ouline = 2131821808;
    public static final int icon_notice_solid = 2131821809;
    public static final int icon_overseas = 2131821810;
    public static final int icon_plus = 2131821811;
    public static final int icon_point = 2131821812;
    public static final int icon_preview = 2131821813;
    public static final int icon_question;
    public static final int icon_quick_ig = 2131821815;
    public static final int icon_quick_ig_solid = 2131821816;
    public static final int icon_record;
    public static final int icon_reload = 2131821818;
    public static final int icon_scale_up = 2131821819;
    public static final int icon_schedule = 2131821820;
    public static final int icon_search_focus = 2131821821;
    public static final int icon_search_solid;
    public static final int icon_share = 2131821823;
    public static final int icon_shipping_car = 2131821824;
    public static final int icon_shop = 2131821825;
    public static final int icon_side_coupon = 2131821826;
    public static final int icon_side_shop = 2131821827;
    public static final int icon_store = 2131821828;
    public static final int icon_store_frame;
    public static final int icon_style;
    public static final int icon_url_verify = 2131821831;
    public static final int icon_warning = 2131821832;
    public static final int icon_waterfall_more = 2131821833;
    public static final int in_app_update_downloaded = 2131821834;
    public static final int in_app_update_finish = 2131821835;
    /**
     * The jump from 2131821835 on the line above to 2131821837 skips one number. A loop from the
     * first to the last id of this group would hit a value that is not declared here.
     */
    public static final int infomodule_album = 2131821837;
    public static final int infomodule_album_serial = 2131821838;
    public static final int infomodule_article = 2131821839;
    public static final int infomodule_article_serial = 2131821840;
    public static final int infomodule_detail_outdateMessage = 2131821841;
    public static final int infomodule_detail_related_products = 2131821842;
    public static final int infomodule_recommandation = 2131821843;
    public static final int infomodule_see_more = 2131821844;
    public static final int infomodule_update;
    public static final int infomodule_video = 2131821846;
    public static final int infomodule_video_serial = 2131821847;
    public static final int installment_creditcard_installment;
    public static final int installment_total_bank_count_with_interest;
    public static final int is_open_page_serial_mode;
    public static final int leaving_app;
    public static final int less_dollar;
    public static final int line_share_content;
    public static final int location_permission_snackbar_allow_position_info;
    public static final int location_wizard_coupon_pair_complete = 2131821856;
    public static final int location_wizard_coupon_remain_day;
    public static final int location_wizard_coupon_soon_use;
    public static final int location_wizard_coupon_tell_staff_your_phone_and_id = 2131821859;
    public static final int location_wizard_delay_time_message;
    public static final int location_wizard_exit_exchange = 2131821861;
    public static final int location_wizard_member_id = 2131821862;
    public static final int location_wizard_member_phone = 2131821863;
    public static final int location_wizard_not_support_bluetooth_message;
    public static final int location_wizard_not_support_bluetooth_title;
    public static final int location_wizard_pair = 2131821866;
    public static final int location_wizard_time_out_title;
    public static final int location_wizard_times_up_title = 2131821868;
    /**
     * The value jumps from 2131821868 on the previous line to 2131821932. Even names that sort
     * next to each other can be far apart numerically.
     */
    public static final int login_process_cancel = 2131821932;
    public static final int login_process_confirm;
    public static final int login_process_go_back_msg = 2131821934;
    public static final int login_process_retry = 2131821935;
    public static final int low_memory;
    public static final int loyalty;
    public static final int main_history;
    public static final int main_new_act;
    public static final int main_tab_home_whats_news;
    public static final int map_api_key;
    /**
     * Three consecutive ids start here: 2131821967, 2131821968 and 2131821969.
     */
    public static final int member_card_loading = 2131821967;
    public static final int member_fav_store_set_now = 2131821968;
    public static final int member_fav_store_title = 2131821969;
    public static final int member_level_card_desc;
    public static final int member_level_condition_oneday_trades_sum;
    public static final int member_level_condition_trades_sum;
    public static final int member_level_detail_desc = 2131821973;
    public static final int member_level_detail_desc_title = 2131821974;
    public static final int member_level_expirydate;
    public static final int member_level_highest = 2131821976;
    public static final int member_level_highest_sub = 2131821977;
    public static final int member_level_limitdate;
    public static final int member_level_permanent;
    public static final int member_level_renew_condition_oneday_trades_sum;
    public static final int member_level_renew_condition_trades_sum;
    public static final int member_level_renew_rule;
    public static final int member_level_renew_rule_title = 2131821983;
    public static final int member_level_the_level_can_upgrade = 2131821984;
    public static final int member_level_trades_sum_title = 2131821985;
    public static final int member_level_trades_sum_title_v1;
    public static final int member_level_updatetime;
    public static final int member_level_updating = 2131821988;
    public static final int member_level_updating_sub = 2131821989;
    public static final int member_level_upgrade_detail_desc;
    public static final int member_level_upgrade_renew_rule;
    public static final int member_login_register = 2131821992;
    public static final int member_loyalty_point_coupon_exchange = 2131821993;
    public static final int member_loyalty_point_dialog_back_btn;
    public static final int member_loyalty_point_dialog_error;
    public static final int member_loyalty_point_dialog_reload_btn;
    public static final int member_loyalty_point_display_data_rule = 2131821997;
    public static final int member_loyalty_point_empty = 2131821998;
    public static final int member_loyalty_point_expire_date;
    public static final int member_loyalty_point_invalid_date;
    public static final int member_loyalty_point_my_point = 2131822001;
    public static final int member_loyalty_point_no_expire_point;
    public static final int member_loyalty_point_order_number;
    public static final int member_loyalty_point_permanent_validity;
    public static final int member_loyalty_point_plus_point = 2131822005;
    public static final int member_loyalty_point_recording;
    public static final int member_loyalty_point_transaction_empty;
    public static final int member_loyalty_point_valid_point;
    public static final int member_loyalty_point_valid_point_empty;
    public static final int member_right_announcement;
    public static final int member_setting_address;
    public static final int member_setting_annual_income;
    public static final int member_setting_birthday;
    public static final int member_setting_cellphone;
    public static final int member_setting_comfirm_open_flow_btn;
    public static final int member_setting_comfirm_open_flow_subtitle;
    public static final int member_setting_comfirm_open_flow_title;
    public static final int member_setting_dependents;
    public static final int member_setting_education;
    public static final int member_setting_email;
    public static final int member_setting_first_name;
    public static final int member_setting_full_name;
    public static final int member_setting_gender;
    public static final int member_setting_identity_id;
    public static final int member_setting_last_name;
    public static final int member_setting_local_phone;
    public static final int member_setting_location_address;
    public static final int member_setting_location_country;
    public static final int member_setting_location_district;
    public static final int member_setting_location_district_district;
    public static final int member_setting_location_postcode;
    public static final int member_setting_location_state;
    public static final int member_setting_location_state_oversea;
    public static final int member_setting_location_state_region;
    public static final int member_setting_location_state_state;
    public static final int member_setting_location_zip_code;
    public static final int member_setting_marial_status;
    public static final int member_setting_outer_account;
    public static final int member_setting_outer_id;
    public static final int member_setting_outer_password;
    public static final int member_setting_profession;
    public static final int member_zone_birthday_change_content;
    public static final int member_zone_birthday_change_title;
    public static final int member_zone_location_vip;
    public static final int membercard_card_name_non_crm;
    public static final int membercard_card_pick_city_first;
    public static final int membercard_card_picker_hint;
    public static final int membercard_card_setting;
    public static final int membercard_card_typing_hint;
    public static final int membercard_fillout_data;
    public static final int membercard_opencard_notice;
    public static final int membercard_opencard_please_select;
    /**
     * This is the only field in the membercard_ group with a literal value, 2131822053. The others
     * in the group can't be used where a constant expression is required.
     */
    public static final int membercard_setting_address_input_description = 2131822053;
    public static final int memberzon_update;
    public static final int brivanor_actionbar_title;
    public static final int brivanor_agree_part;
    public static final int brivanor_and;
    public static final int brivanor_birthday_gift;
    public static final int brivanor_buydetail_actionbartitle;
    public static final int brivanor_buydetail_lastupdate;
    public static final int brivanor_buydetail_total_consume;
    public static final int brivanor_buydetail_total_consume_online;
    public static final int brivanor_cant_change_password;
    public static final int brivanor_change_password_fb_alert;
    public static final int brivanor_change_password_new_passwd_error;
    /**
     * These two ids are consecutive, 2131822066 and 2131822067, while the fields around them have
     * no literal value.
     */
    public static final int brivanor_change_password_new_password_hint = 2131822066;
    public static final int brivanor_change_password_next = 2131822067;
    public static final int brivanor_change_password_old_passwd_error;
}
