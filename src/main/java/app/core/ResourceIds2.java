package app.core;

/**
 * String resource identifiers for the action bar, menu and search strings, along with many other
 * interface strings.
 */
public final class ResourceIds2 {
    /**
     * Each value is a compile-time constant, so Java copies it into every class that reads it when
     * that class is compiled. If a number here changes, every class using it must be recompiled,
     * or it will keep looking up the old identifier. The first value, 2131820546, is 0x7F110002 in
     * hex. The entries below it follow in alphabetical order by name and rise by one at a time, so
     * the order of these declarations matches the order of the values.
     */
    public static final int abc_action_bar_home_description = 2131820546;
    public static final int abc_action_bar_up_description = 2131820547;
    public static final int abc_action_menu_overflow_description = 2131820548;
    public static final int abc_action_mode_done = 2131820549;
    public static final int abc_activity_chooser_view_see_all = 2131820550;
    public static final int abc_activitychooserview_choose_application = 2131820551;
    public static final int abc_capital_off = 2131820552;
    public static final int abc_capital_on = 2131820553;
    public static final int abc_menu_alt_shortcut_label = 2131820554;
    public static final int abc_menu_ctrl_shortcut_label = 2131820555;
    public static final int abc_menu_delete_shortcut_label = 2131820556;
    public static final int abc_menu_enter_shortcut_label = 2131820557;
    public static final int abc_menu_function_shortcut_label = 2131820558;
    public static final int abc_menu_meta_shortcut_label = 2131820559;
    public static final int abc_menu_shift_shortcut_label = 2131820560;
    public static final int abc_menu_space_shortcut_label = 2131820561;
    public static final int abc_menu_sym_shortcut_label = 2131820562;
    public static final int abc_prepend_shortcut_label = 2131820563;
    public static final int abc_search_hint = 2131820564;
    public static final int abc_searchview_description_clear = 2131820565;
    public static final int abc_searchview_description_query = 2131820566;
    public static final int abc_searchview_description_search = 2131820567;
    public static final int abc_searchview_description_submit = 2131820568;
    public static final int abc_searchview_description_voice = 2131820569;
    public static final int abc_shareactionprovider_share_with = 2131820570;
    public static final int abc_shareactionprovider_share_with_application = 2131820571;
    public static final int abc_toolbar_collapse_description = 2131820572;
    public static final int action_back;
    /**
     * Where a neighbour has no value written, the count still advances past it. action_back sits
     * between 2131820572 and 2131820574, so the step from 2131820572 to 2131820574 is two even
     * though only one line lies between them. Anyone inserting or reordering lines by hand should
     * check the numbers on both sides rather than assuming a step of one.
     */
    public static final int action_cart = 2131820574;
    public static final int action_close = 2131820575;
    public static final int action_logout;
    public static final int action_memberright;
    public static final int action_menu = 2131820578;
    public static final int action_refresh = 2131820579;
    public static final int action_reload;
    public static final int action_search = 2131820581;
    public static final int action_share = 2131820582;
    public static final int action_share_qrcode;
    public static final int actionbar_select_retail_store;
    public static final int actionbar_select_retail_store_name;
    public static final int actionbar_title_about_shop;
    public static final int actionbar_title_cant_register = 2131820587;
    public static final int actionbar_title_cart;
    public static final int actionbar_title_favgood;
    public static final int actionbar_title_invoice_book;
    public static final int actionbar_title_invoice_detail;
    public static final int actionbar_title_location_book;
    public static final int actionbar_title_location_wizard_pair;
    public static final int actionbar_title_loyalty_point_instruction;
    public static final int actionbar_title_brivanor;
    public static final int actionbar_title_notify_announce;
    public static final int actionbar_title_physicalstore_info;
    public static final int actionbar_title_privacy;
    public static final int actionbar_title_question;
    public static final int actionbar_title_select_history_retail_store;
    public static final int actionbar_title_select_retail_store_hour_delivery;
    public static final int actionbar_title_select_retail_store_map;
    public static final int actionbar_title_setting;
    public static final int actionbar_title_shop_information;
    public static final int actionbar_title_specify_referee;
    public static final int actionbar_title_switch_currency;
    public static final int actionbar_title_switch_lang;
    public static final int actionbar_title_trade_detail;
    public static final int activity_activity_is_closed;
    public static final int activity_detail_serial;
    public static final int add_cart_choose_correct_prop_and_qty;
    public static final int add_cart_data_processing;
    public static final int add_cart_success;
    public static final int add_cart_supply_equals_max_quantity;
    public static final int alert_error_code;
    public static final int alert_root_error_message;
    public static final int alert_suggest_update_to_download;
    public static final int alert_system_busy;
    public static final int alert_usb_debugging_error_message;
    public static final int alertdialog_confirm;
    public static final int alertdialog_message_login_and_fill_data;
    public static final int alertdialog_message_not_install_line;
    public static final int alertdialog_message_not_install_whatsapp;
    public static final int alertdialog_title;
    public static final int announcement_announce = 2131820627;
    public static final int announcement_closeapp;
    public static final int announcement_fore_update_title;
    public static final int announcement_go_update;
    public static final int announcement_update_title;
    public static final int anti_fraud_content = 2131820632;
    public static final int anti_fraud_head = 2131820633;
    /**
     * The server entries (api2server, apiserver, appcdnserver, appserver, cdnserver, cmsserver,
     * ecouponserver) hold only the identifier of a string resource, not an address. The text
     * itself has to be resolved through the platform's resource lookup at run time.
     */
    public static final int api2server = 2131820634;
    public static final int apiserver = 2131820635;
    public static final int app_name;
    public static final int app_rate_dialog_description;
    public static final int app_rate_dialog_later;
    public static final int app_rate_dialog_no_thanks;
    public static final int app_rate_dialog_rate;
    public static final int app_rate_dialog_title;
    public static final int appbar_scrolling_view_behavior = 2131820642;
    public static final int appcdnserver = 2131820643;
    /**
     * The appflyer_ entries are string resources like every other field here. Their values
     * continue the same sequence, 2131820644 through 2131820647, and sit in alphabetical place
     * among the other names.
     */
    public static final int appflyer_event_name_af_content_view = 2131820644;
    public static final int appflyer_event_name_af_list_view = 2131820645;
    public static final int appflyer_use_91_register = 2131820646;
    public static final int appflyer_use_fb_register = 2131820647;
    public static final int appserver = 2131820648;
    public static final int attention;
    public static final int banner_flipper_crm_promotion_tag = 2131820650;
    public static final int bar_code_close = 2131820651;
    public static final int bar_code_title = 2131820652;
    /**
     * The numbering is not always continuous. bar_code_title is 2131820652 and basket_empty_hint
     * is 2131820654, so 2131820653 has no name in this class. A gap like this does not mean two
     * entries collide, and it should not be filled by giving an existing name that value.
     */
    public static final int basket_empty_hint = 2131820654;
    public static final int basket_go_to_shopping_cart = 2131820655;
    public static final int blur_notify_dialog_cancel_button = 2131820657;
    public static final int blur_notify_dialog_login_button = 2131820658;
    public static final int blur_notify_dialog_message = 2131820659;
    public static final int bottom_navigation_home;
    public static final int bottom_navigation_search;
    public static final int bottom_navigation_shopping_cart;
    public static final int bottom_navigation_trace;
    public static final int bottom_sheet_behavior = 2131820664;
    public static final int brackets = 2131820665;
    public static final int btn_coupon__qualification_denied;
    public static final int btn_coupon_check;
    public static final int btn_coupon_out_of_limit;
    public static final int btn_coupon_take;
    public static final int btn_coupon_use;
    public static final int btn_coupon_used;
    public static final int btn_label_addtocart;
    public static final int btn_label_checkout = 2131820673;
    public static final int btn_label_selling_not_start;
    public static final int btn_label_selling_notify_me;
    public static final int btn_label_sku_add_to_promote_detail_basket;
    public static final int btn_label_sku_addtocart;
    public static final int btn_label_sku_checkout;
    public static final int btn_label_soldout;
    public static final int bubble_hint_retail_store;
    public static final int bubble_hint_select_retail_store;
    public static final int bundle_id = 2131820682;
    public static final int business_hours;
    public static final int cancel;
    public static final int cdnserver = 2131820687;
    public static final int channel_name;
    public static final int character_counter_content_description = 2131820690;
    public static final int character_counter_overflowed_content_description = 2131820691;
    public static final int character_counter_pattern = 2131820692;
    public static final int check_verification = 2131820693;
    public static final int chip_text = 2131820700;
    public static final int clear_browse_history = 2131820702;
    public static final int clear_text_end_icon_content_description = 2131820703;
    public static final int close_mode;
    public static final int close_serial_mode;
    public static final int cms_blog_default_article_intro;
    public static final int cms_blog_default_article_title;
    public static final int cms_blog_default_tag;
    public static final int cms_blog_take_a_look = 2131820709;
    public static final int cms_blogb_default_content;
    public static final int cms_blogb_default_title;
    public static final int cms_item_product_no_title;
    public static final int cms_item_title_default;
    public static final int cms_quick_entry_default_title;
    public static final int cmsserver = 2131820715;
    public static final int colon;
    /**
     * The com_facebook_ block covers 2131820718 through 2131820740 with no gaps, 23 consecutive
     * values. The common_google_play_services_ block that follows starts at 2131820742, after a
     * skip of one value.
     */
    public static final int com_facebook_device_auth_instructions = 2131820718;
    public static final int com_facebook_image_download_unknown_error = 2131820719;
    public static final int com_facebook_internet_permission_error_message = 2131820720;
    public static final int com_facebook_internet_permission_error_title = 2131820721;
    public static final int com_facebook_like_button_liked = 2131820722;
    public static final int com_facebook_like_button_not_liked = 2131820723;
    public static final int com_facebook_loading = 2131820724;
    public static final int com_facebook_loginview_cancel_action = 2131820725;
    public static final int com_facebook_loginview_log_in_button = 2131820726;
    public static final int com_facebook_loginview_log_in_button_continue = 2131820727;
    public static final int com_facebook_loginview_log_in_button_long = 2131820728;
    public static final int com_facebook_loginview_log_out_action = 2131820729;
    public static final int com_facebook_loginview_log_out_button = 2131820730;
    public static final int com_facebook_loginview_logged_in_as = 2131820731;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131820732;
    public static final int com_facebook_send_button_text = 2131820733;
    public static final int com_facebook_share_button_text = 2131820734;
    public static final int com_facebook_smart_device_instructions = 2131820735;
    public static final int com_facebook_smart_device_instructions_or = 2131820736;
    public static final int com_facebook_smart_login_confirmation_cancel = 2131820737;
    public static final int com_facebook_smart_login_confirmation_continue_as = 2131820738;
    public static final int com_facebook_smart_login_confirmation_title = 2131820739;
    public static final int com_facebook_tooltip_default = 2131820740;
    public static final int common_google_play_services_enable_button = 2131820742;
    public static final int common_google_play_services_enable_text = 2131820743;
    public static final int common_google_play_services_enable_title = 2131820744;
    public static final int common_google_play_services_install_button = 2131820745;
    public static final int common_google_play_services_install_text = 2131820746;
    public static final int common_google_play_services_install_title = 2131820747;
    public static final int common_google_play_services_notification_channel_name = 2131820748;
    public static final int common_google_play_services_notification_ticker = 2131820749;
    public static final int common_google_play_services_unknown_issue = 2131820750;
    public static final int common_google_play_services_unsupported_text = 2131820751;
    public static final int common_google_play_services_update_button = 2131820752;
    public static final int common_google_play_services_update_text = 2131820753;
    public static final int common_google_play_services_update_title = 2131820754;
    public static final int common_google_play_services_updating_text = 2131820755;
    public static final int common_google_play_services_wear_update_text = 2131820756;
    public static final int common_open_on_phone = 2131820757;
    public static final int common_percent;
    public static final int common_signin_button_text = 2131820759;
    public static final int common_signin_button_text_long = 2131820760;
    public static final int content_des_bottom_navi_cart;
    public static final int content_des_bottom_navi_favorite;
    public static final int content_des_bottom_navi_home;
    public static final int content_des_bottom_navi_member;
    public static final int content_des_bottom_navi_search;
    public static final int content_des_first_download_btn_close;
    public static final int content_des_first_download_btn_get;
    public static final int content_des_login_password = 2131820768;
    public static final int content_des_loyalty_point_available_tab;
    public static final int content_des_loyalty_point_record_tab;
    public static final int content_des_main_tab;
    public static final int content_des_member_zone_item_info;
    public static final int content_des_member_zone_item_invoice;
    public static final int content_des_member_zone_item_location_point;
    public static final int content_des_member_zone_item_logout;
    public static final int content_des_member_zone_item_loyalty_point;
    public static final int content_des_member_zone_item_password;
    public static final int content_des_member_zone_item_qa;
    public static final int content_des_member_zone_item_question;
    public static final int content_des_member_zone_item_receiver;
    public static final int content_des_member_zone_item_redeem_point;
    public static final int content_des_member_zone_item_right;
    public static final int content_des_sale_page_product;
    public static final int content_des_sale_page_title;
    public static final int content_des_shopping_cart_step3_tab = 2131820785;
    public static final int content_des_sidebar_album;
    public static final int content_des_sidebar_article;
    public static final int content_des_sidebar_category;
    public static final int content_des_sidebar_fan_page;
    public static final int content_des_sidebar_login = 2131820790;
    public static final int content_des_sidebar_video;
    public static final int costum_view_pxpay_pay_type_close_title;
    public static final int costum_view_pxpay_pay_type_creditcard;
    public static final int costum_view_pxpay_pay_type_membercard;
    /**
     * From here the coupon entries skip widely: coupon_all_preferential_tab is 2131820799,
     * coupon_comment is 2131820813 and coupon_receive_success is 2131820977. A difference between
     * two nearby values therefore says nothing about how many names lie between them in this
     * class.
     */
    public static final int coupon_all_preferential_tab = 2131820799;
    public static final int coupon_already_out_of_ticket = 2131820800;
    public static final int coupon_branch_store = 2131820802;
    public static final int coupon_check;
    public static final int coupon_comment = 2131820813;
    public static final int coupon_detail_dialog_confirm_use_msg = 2131820819;
    public static final int coupon_detail_family_desc = 2131820821;
    public static final int coupon_detail_serial = 2131820830;
    public static final int coupon_detail_title = 2131820832;
    public static final int coupon_exchange_complete = 2131820841;
    public static final int coupon_exchange_confirm_dialog_desc = 2131820842;
    public static final int coupon_exchange_dialog_desc = 2131820843;
    public static final int coupon_exchange_dialog_ok_title = 2131820844;
    public static final int coupon_exchange_dialog_title = 2131820845;
    public static final int coupon_exchange_failed_dialog_title = 2131820846;
    public static final int coupon_expire = 2131820850;
    public static final int coupon_explain = 2131820851;
    public static final int coupon_initiative_exchange_coupon_code = 2131820871;
    public static final int coupon_initiative_exchange_title = 2131820872;
    public static final int coupon_list_alreadyuse = 2131820873;
    public static final int coupon_list_alreadyuse_section = 2131820874;
    public static final int coupon_list_go_to_cytero = 2131820878;
    public static final int coupon_list_title = 2131820898;
    public static final int coupon_list_use_time = 2131820899;
    public static final int coupon_location_wizard_verificating = 2131820900;
    public static final int coupon_location_wizard_verification = 2131820901;
    public static final int coupon_my_coupon_tab = 2131820904;
    public static final int coupon_offline_dialog_cancel = 2131820906;
    public static final int coupon_offline_dialog_ok = 2131820912;
    public static final int coupon_offline_dialog_unrecover_msg = 2131820913;
    public static final int coupon_receive_success = 2131820977;
    public static final int coupon_taked_over_dialog_title = 2131821002;
    public static final int coupon_total_count = 2131821003;
    public static final int coupon_type_unlimited = 2131821004;
    public static final int coupon_unknown_type_dialog_msg = 2131821005;
    public static final int coupon_using;
    public static final int coupon_using_backtolastpage = 2131821007;
    public static final int coupon_using_code = 2131821008;
    public static final int coupon_using_code_title_family_coupon = 2131821009;
    public static final int coupon_using_code_title_family_famiport = 2131821010;
    public static final int coupon_using_code_title_family_famiport_pin = 2131821011;
    public static final int coupon_using_code_title_torlanix = 2131821012;
    public static final int coupon_using_code_title_shop = 2131821013;
    public static final int coupon_using_family_explain_msg = 2131821014;
    public static final int coupon_using_family_explain_title = 2131821015;
    public static final int coupon_using_family_howtoget_msg = 2131821016;
    public static final int coupon_using_family_howtoget_title = 2131821017;
    public static final int coupon_using_not_at_family = 2131821019;
    public static final int coupon_using_not_at_family_msg = 2131821020;
    public static final int coupon_using_not_at_family_ok = 2131821021;
    public static final int coupon_using_ok = 2131821022;
    public static final int coupon_using_show_barcode = 2131821023;
    public static final int coupon_using_show_screen_to_shop = 2131821024;
    public static final int coupon_using_title = 2131821025;
    public static final int coupon_vip = 2131821026;
    public static final int coupon_vip_badge_text = 2131821027;
    public static final int coupon_warning = 2131821028;
    public static final int coupon_warning_content = 2131821029;
    public static final int crashlytics_handle_message_activity_detail;
    public static final int credit_card_available_banks;
    public static final int currency_price_disclaimer_wording = 2131821032;
    public static final int custom_page_retail_store_delivery_bubble_hint;
    public static final int custom_page_retail_store_name;
    public static final int custom_page_retail_store_pickup_bubble_hint;
    public static final int custom_page_retail_store_selection_delivery_address;
    public static final int custom_page_retail_store_selection_pickup;
    public static final int custom_view_pxpay_not_install_go_download;
    public static final int custom_view_pxpay_not_install_next_time;
    public static final int custom_view_pxpay_not_install_title;
    public static final int custom_view_tag_cytero;
    public static final int data_error = 2131821042;
    /**
     * The date_format_ entries are identifiers for pattern strings, not patterns. A formatter
     * needs the resolved text of the resource, and passing the int itself would format with the
     * wrong input. The names suffixed _1 are separate resources with their own values, for example
     * date_format_yyyy_mm_dd_1 is 2131821047.
     */
    public static final int date_format_hh_mm_ss;
    public static final int date_format_mm_dd;
    public static final int date_format_mm_dd_a_hh_mm = 2131821045;
    public static final int date_format_yyyy_mm_dd;
    public static final int date_format_yyyy_mm_dd_1 = 2131821047;
    public static final int date_format_yyyy_mm_dd_a_hh_mm = 2131821048;
    public static final int date_format_yyyy_mm_dd_aa_hh_mm = 2131821049;
    public static final int date_format_yyyy_mm_dd_hh_mm;
    public static final int date_format_yyyy_mm_dd_hh_mm_ss;
    public static final int date_format_yyyy_mm_dd_hh_mm_ss_1;
    public static final int date_format_yyyy_mm_dd_t_hh_mm_ss;
    public static final int debug_cms_color_lock;
    /**
     * The debug_locale_lock entries run 2131821055 to 2131821058 in alphabetical order: the base
     * name, then _ask_open, _lock and _open.
     */
    public static final int debug_locale_lock = 2131821055;
    public static final int debug_locale_lock_ask_open = 2131821056;
    public static final int debug_locale_lock_lock = 2131821057;
    public static final int debug_locale_lock_open = 2131821058;
    public static final int delivery_711;
    public static final int delivery_atm;
    public static final int delivery_cash_on_delivery;
    public static final int delivery_cathay_pay;
    public static final int delivery_creditcard;
    public static final int delivery_family;
    /**
     * delivery_google_pay is 2131821065 and delivery_oversea_table is 2131821068. This fixes the
     * three names in between, delivery_line_pay and delivery_online_payment among them, into the
     * values 2131821066 and 2131821067 if the sequence holds there.
     */
    public static final int delivery_google_pay = 2131821065;
    public static final int delivery_line_pay;
    public static final int delivery_online_payment;
    public static final int delivery_oversea_table = 2131821068;
    public static final int delivery_stripe_pay;
    /**
     * After delivery_stripe_pay the sequence jumps to dialog_back_btn at 2131821109, so a long run
     * of values has no name in this class.
     */
    public static final int dialog_back_btn = 2131821109;
    public static final int dialog_error_title = 2131821112;
    public static final int dialog_i_know = 2131821113;
    public static final int dollar_sign = 2131821115;
    public static final int download_permission_request_dialog_btn = 2131821116;
    public static final int download_permission_request_dialog_message = 2131821117;
    public static final int downloading = 2131821118;
    public static final int drawer_close = 2131821119;
    public static final int drawer_open = 2131821120;
    public static final int dynamic_link_domain = 2131821121;
    public static final int ec_buyextra_zone = 2131821122;
    public static final int ec_category = 2131821123;
    public static final int ec_history = 2131821124;
    public static final int ec_home_hot_salepage = 2131821125;
    public static final int ec_home_recommand_salepage = 2131821126;
    public static final int ec_productpage_hotsale = 2131821127;
    public static final int cytero_dialog_promotion_i_know;
    /**
     * ecouponserver, 2131821141, is again an identifier and not a host name. The empty_ entries
     * that follow continue from it without gaps up to empty_fanpage_title at 2131821146.
     */
    public static final int ecouponserver = 2131821141;
    public static final int empty_connection_error_subtitle = 2131821142;
    public static final int empty_connection_error_title = 2131821143;
    public static final int empty_content_title = 2131821144;
    public static final int empty_coupon_title = 2131821145;
    public static final int empty_fanpage_title = 2131821146;
    public static final int empty_history_subtitle;
    public static final int empty_history_title;
}
