package app.core;

// Identifier constants for the app's string resources.
public final class ResourceIds2 {

    /**
     * These fields are blank finals: none has an initializer, so the static block below must
     * assign each one exactly once. Leaving one out, or assigning one twice, is a compile error.
     * Because the value comes from the static block, no field here is a compile-time constant.
     * Other classes read it at run time instead of inlining it, and it cannot serve as a switch
     * case label or an annotation element value.
     */
    public static final int action_back;

    /**
     * Identifiers are not contiguous. action_back is 2131820573 and this one is 2131820576, a gap
     * of 3. Never derive a neighbour's identifier by adding or subtracting from another field.
     */
    public static final int action_logout;

    public static final int action_memberright;

    public static final int action_reload;

    public static final int action_share_qrcode;

    /**
     * A rename must change both the declaration and the matching assignment in the static block,
     * because the two are bound only by name.
     */
    public static final int actionbar_select_retail_store;

    public static final int actionbar_select_retail_store_name;

    public static final int actionbar_title_about_shop;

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

    /**
     * The gap before this entry (2131820614 to 2131820616) is another reason to look up each
     * identifier by its field and never by arithmetic.
     */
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

    public static final int announcement_closeapp;

    public static final int announcement_fore_update_title;

    public static final int announcement_go_update;

    public static final int announcement_update_title;

    /**
     * Every value in this class must equal the identifier that the resource table packaged with
     * the app holds for the same name. If they drift apart, a lookup returns a different string or
     * fails with Resources.NotFoundException.
     */
    public static final int app_name;

    public static final int app_rate_dialog_description;

    public static final int app_rate_dialog_later;

    public static final int app_rate_dialog_no_thanks;

    public static final int app_rate_dialog_rate;

    public static final int app_rate_dialog_title;

    public static final int attention;

    public static final int bottom_navigation_home;

    public static final int bottom_navigation_search;

    public static final int bottom_navigation_shopping_cart;

    public static final int bottom_navigation_trace;

    public static final int btn_coupon__qualification_denied;

    public static final int btn_coupon_check;

    public static final int btn_coupon_out_of_limit;

    public static final int btn_coupon_take;

    public static final int btn_coupon_use;

    public static final int btn_coupon_used;

    public static final int btn_label_addtocart;

    public static final int btn_label_selling_not_start;

    public static final int btn_label_selling_notify_me;

    public static final int btn_label_sku_add_to_promote_detail_basket;

    public static final int btn_label_sku_addtocart;

    public static final int btn_label_sku_checkout;

    public static final int btn_label_soldout;

    public static final int bubble_hint_retail_store;

    public static final int bubble_hint_select_retail_store;

    public static final int business_hours;

    public static final int cancel;

    public static final int channel_name;

    public static final int close_mode;

    public static final int close_serial_mode;

    public static final int cms_blog_default_article_intro;

    public static final int cms_blog_default_article_title;

    public static final int cms_blog_default_tag;

    public static final int cms_blogb_default_content;

    public static final int cms_blogb_default_title;

    public static final int cms_item_product_no_title;

    public static final int cms_item_title_default;

    public static final int cms_quick_entry_default_title;

    /**
     * Single-character entries such as this one are still full resource identifiers. Pass them to
     * the resource lookup, not to string concatenation as an int.
     */
    public static final int colon;

    public static final int common_percent;

    public static final int content_des_bottom_navi_cart;

    public static final int content_des_bottom_navi_favorite;

    public static final int content_des_bottom_navi_home;

    public static final int content_des_bottom_navi_member;

    public static final int content_des_bottom_navi_search;

    public static final int content_des_first_download_btn_close;

    public static final int content_des_first_download_btn_get;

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

    /**
     * This is the last declared field in this listing. Any field added above needs a matching
     * assignment in the static block.
     */
    public static final int content_des_sale_page_title;

    static {
        // Assignments run once, in source order, when the class is first initialised. Nothing
        // reads these fields before the block ends, so the order only affects readability. It
        // follows the same ascending sequence as the values.
        action_back = 2131820573;
        // Values climb strictly from one line to the next and no two names share a value. A
        // repeated number would make two names resolve to the same string.
        action_logout = 2131820576;
        action_memberright = 2131820577;
        action_reload = 2131820580;
        action_share_qrcode = 2131820583;
        actionbar_select_retail_store = 2131820584;
        actionbar_select_retail_store_name = 2131820585;
        actionbar_title_about_shop = 2131820586;
        actionbar_title_cart = 2131820588;
        actionbar_title_favgood = 2131820589;
        actionbar_title_invoice_book = 2131820590;
        actionbar_title_invoice_detail = 2131820591;
        actionbar_title_location_book = 2131820592;
        actionbar_title_location_wizard_pair = 2131820593;
        actionbar_title_loyalty_point_instruction = 2131820594;
        actionbar_title_brivanor = 2131820595;
        actionbar_title_notify_announce = 2131820596;
        actionbar_title_physicalstore_info = 2131820597;
        actionbar_title_privacy = 2131820598;
        actionbar_title_question = 2131820599;
        actionbar_title_select_history_retail_store = 2131820600;
        actionbar_title_select_retail_store_hour_delivery = 2131820601;
        actionbar_title_select_retail_store_map = 2131820602;
        actionbar_title_setting = 2131820603;
        actionbar_title_shop_information = 2131820604;
        actionbar_title_specify_referee = 2131820605;
        actionbar_title_switch_currency = 2131820606;
        actionbar_title_switch_lang = 2131820607;
        actionbar_title_trade_detail = 2131820608;
        activity_activity_is_closed = 2131820609;
        activity_detail_serial = 2131820610;
        add_cart_choose_correct_prop_and_qty = 2131820611;
        add_cart_data_processing = 2131820612;
        add_cart_success = 2131820613;
        add_cart_supply_equals_max_quantity = 2131820614;
        alert_error_code = 2131820616;
        alert_root_error_message = 2131820617;
        alert_suggest_update_to_download = 2131820618;
        alert_system_busy = 2131820619;
        alert_usb_debugging_error_message = 2131820620;
        alertdialog_confirm = 2131820621;
        alertdialog_message_login_and_fill_data = 2131820622;
        alertdialog_message_not_install_line = 2131820623;
        alertdialog_message_not_install_whatsapp = 2131820624;
        alertdialog_title = 2131820625;
        announcement_closeapp = 2131820628;
        announcement_fore_update_title = 2131820629;
        announcement_go_update = 2131820630;
        announcement_update_title = 2131820631;
        // The sequence jumps from 2131820631 to 2131820636 here. Gaps like this are normal in this
        // table and do not mark an error.
        app_name = 2131820636;
        app_rate_dialog_description = 2131820637;
        app_rate_dialog_later = 2131820638;
        app_rate_dialog_no_thanks = 2131820639;
        app_rate_dialog_rate = 2131820640;
        app_rate_dialog_title = 2131820641;
        attention = 2131820649;
        bottom_navigation_home = 2131820660;
        bottom_navigation_search = 2131820661;
        bottom_navigation_shopping_cart = 2131820662;
        bottom_navigation_trace = 2131820663;
        btn_coupon__qualification_denied = 2131820666;
        btn_coupon_check = 2131820667;
        btn_coupon_out_of_limit = 2131820668;
        btn_coupon_take = 2131820669;
        btn_coupon_use = 2131820670;
        btn_coupon_used = 2131820671;
        btn_label_addtocart = 2131820672;
        btn_label_selling_not_start = 2131820674;
        btn_label_selling_notify_me = 2131820675;
        btn_label_sku_add_to_promote_detail_basket = 2131820676;
        btn_label_sku_addtocart = 2131820677;
        btn_label_sku_checkout = 2131820678;
        btn_label_soldout = 2131820679;
        bubble_hint_retail_store = 2131820680;
        bubble_hint_select_retail_store = 2131820681;
        business_hours = 2131820683;
        cancel = 2131820684;
        channel_name = 2131820689;
        close_mode = 2131820704;
        close_serial_mode = 2131820705;
        cms_blog_default_article_intro = 2131820706;
        cms_blog_default_article_title = 2131820707;
        cms_blog_default_tag = 2131820708;
        cms_blogb_default_content = 2131820710;
        cms_blogb_default_title = 2131820711;
        cms_item_product_no_title = 2131820712;
        cms_item_title_default = 2131820713;
        cms_quick_entry_default_title = 2131820714;
        colon = 2131820716;
        // Here the values jump from 2131820716 to 2131820758, a gap of 42. Numeric closeness says
        // nothing about whether two strings are related.
        common_percent = 2131820758;
        content_des_bottom_navi_cart = 2131820761;
        content_des_bottom_navi_favorite = 2131820762;
        content_des_bottom_navi_home = 2131820763;
        content_des_bottom_navi_member = 2131820764;
        content_des_bottom_navi_search = 2131820765;
        content_des_first_download_btn_close = 2131820766;
        content_des_first_download_btn_get = 2131820767;
        content_des_loyalty_point_available_tab = 2131820769;
        content_des_loyalty_point_record_tab = 2131820770;
        content_des_main_tab = 2131820771;
        content_des_member_zone_item_info = 2131820772;
        content_des_member_zone_item_invoice = 2131820773;
        content_des_member_zone_item_location_point = 2131820774;
        content_des_member_zone_item_logout = 2131820775;
        content_des_member_zone_item_loyalty_point = 2131820776;
        content_des_member_zone_item_password = 2131820777;
        content_des_member_zone_item_qa = 2131820778;
        content_des_member_zone_item_question = 2131820779;
        content_des_member_zone_item_receiver = 2131820780;
        content_des_member_zone_item_redeem_point = 2131820781;
        content_des_member_zone_item_right = 2131820782;
        content_des_sale_page_product = 2131820783;
        content_des_sale_page_title = 2131820784;
        content_des_sidebar_album = 2131820786;
        content_des_sidebar_article = 2131820787;
        content_des_sidebar_category = 2131820788;
        content_des_sidebar_fan_page = 2131820789;
        content_des_sidebar_video = 2131820791;
        costum_view_pxpay_pay_type_close_title = 2131820796;
        costum_view_pxpay_pay_type_creditcard = 2131820797;
        costum_view_pxpay_pay_type_membercard = 2131820798;
        coupon_check = 2131820808;
        // This step is large: 2131821006 follows 2131820808, a difference of 198.
        coupon_using = 2131821006;
        crashlytics_handle_message_activity_detail = 2131821030;
        credit_card_available_banks = 2131821031;
        custom_page_retail_store_delivery_bubble_hint = 2131821033;
        custom_page_retail_store_name = 2131821034;
        custom_page_retail_store_pickup_bubble_hint = 2131821035;
        custom_page_retail_store_selection_delivery_address = 2131821036;
        custom_page_retail_store_selection_pickup = 2131821037;
        custom_view_pxpay_not_install_go_download = 2131821038;
        custom_view_pxpay_not_install_next_time = 2131821039;
        custom_view_pxpay_not_install_title = 2131821040;
        custom_view_tag_cytero = 2131821041;
        // Entries named date_format_* identify resources, not pattern strings. Resolve the
        // resource first and then hand its text to the formatter.
        date_format_hh_mm_ss = 2131821043;
        date_format_mm_dd = 2131821044;
        date_format_yyyy_mm_dd = 2131821046;
        date_format_yyyy_mm_dd_hh_mm = 2131821050;
        date_format_yyyy_mm_dd_hh_mm_ss = 2131821051;
        date_format_yyyy_mm_dd_hh_mm_ss_1 = 2131821052;
        date_format_yyyy_mm_dd_t_hh_mm_ss = 2131821053;
        debug_cms_color_lock = 2131821054;
        delivery_711 = 2131821059;
        delivery_atm = 2131821060;
        delivery_cash_on_delivery = 2131821061;
        delivery_cathay_pay = 2131821062;
        delivery_creditcard = 2131821063;
        delivery_family = 2131821064;
        delivery_line_pay = 2131821066;
        delivery_online_payment = 2131821067;
        delivery_stripe_pay = 2131821069;
        cytero_dialog_promotion_i_know = 2131821131;
        empty_history_subtitle = 2131821147;
        empty_history_title = 2131821148;
        empty_mycoupon_title = 2131821153;
        empty_salepage_retail_store_not_support_title = 2131821158;
        empty_salepage_title = 2131821160;
        empty_string_limit = 2131821165;
        enable_rightnow = 2131821168;
        err_dialog_msg = 2131821169;
        fa_activity = 2131821174;
        fa_album_detail = 2131821176;
        fa_app_brand_001 = 2131821177;
        fa_app_brand_002 = 2131821178;
        fa_app_brand_003 = 2131821179;
        fa_app_open = 2131821180;
        fa_article_detail = 2131821182;
        fa_board_detail_title = 2131821183;
        fa_board_list_title = 2131821184;
        fa_board_related_work = 2131821185;
        fa_board_salepage_related_work = 2131821186;
        fa_cancel_goods_request = 2131821187;
        fa_category_banner = 2131821188;
        fa_category_gift = 2131821189;
        fa_category_hot_sale_ranking = 2131821190;
        fa_category_tree = 2131821191;
        fa_change_goods_request = 2131821192;
        fa_cms_activity002 = 2131821193;
        fa_cms_blog001_image = 2131821194;
        fa_cms_blog001_video = 2131821195;
        fa_cms_blog002 = 2131821196;
        fa_cms_board_a = 2131821197;
        fa_cms_brand002_carousel = 2131821198;
        fa_cms_brand002_static = 2131821199;
        fa_cms_brand_spotlight = 2131821200;
        fa_cms_product_a = 2131821201;
        fa_cms_product_b = 2131821203;
        fa_cms_quick_entry_a = 2131821205;
        fa_coupon_detail = 2131821208;
        fa_custom_page = 2131821210;
        fa_e_coupon = 2131821211;
        fa_e_coupon_detail = 2131821212;
        fa_fan_page = 2131821215;
        fa_filter = 2131821216;
        fa_first_open = 2131821217;
        fa_floating_tool = 2131821218;
        fa_hidden_page = 2131821221;
        fa_hidden_sale_page = 2131821222;
        fa_home = 2131821223;
        fa_hot_sale_ranking = 2131821224;
        fa_info_module = 2131821225;
        fa_location_point_check = 2131821226;
        fa_location_point_gift = 2131821227;
        fa_location_point_gift_barcode = 2131821228;
        fa_location_point_gift_detail = 2131821229;
        fa_location_point_gift_list = 2131821230;
        fa_location_point_promotion_list = 2131821231;
        fa_loyalty_point_center = 2131821239;
        fa_old_banner = 2131821244;
        fa_old_blog_official = 2131821245;
        fa_old_blog_official_more = 2131821246;
        fa_old_hot_sale_ranking_more = 2131821247;
        fa_old_hot_sale_ranking_pd = 2131821248;
        fa_old_hotspot_a_ad = 2131821249;
        fa_old_hotspot_a_text = 2131821250;
        fa_old_hotspot_b_ad = 2131821251;
        fa_old_hotspot_b_text = 2131821252;
        fa_old_hotspot_c_ad = 2131821253;
        fa_old_hotspot_c_text = 2131821254;
        fa_old_hotspot_d_ad = 2131821255;
        fa_old_hotspot_d_text = 2131821256;
        fa_old_image = 2131821257;
        fa_old_rcmd_official = 2131821258;
        fa_old_sp_carousel = 2131821259;
        fa_old_sp_theme_a_ad = 2131821260;
        fa_old_sp_theme_a_pd = 2131821261;
        fa_old_sp_theme_b_ad = 2131821262;
        fa_old_sp_theme_b_pd = 2131821263;
        fa_old_sp_theme_c_ad = 2131821264;
        fa_old_sp_theme_c_pd = 2131821265;
        fa_old_sp_theme_d_ad = 2131821266;
        fa_old_sp_theme_d_pd = 2131821267;
        fa_popup_ad = 2131821271;
        fa_popup_ad_close = 2131821272;
        fa_popup_ad_open_link = 2131821273;
        fa_product = 2131821274;
        fa_promotion = 2131821275;
        fa_promotion_detail = 2131821276;
        fa_promotion_engine = 2131821277;
        fa_promotion_list = 2131821278;
        fa_promotion_module = 2131821283;
        fa_pxpay_check_install_view_type = 2131821284;
        fa_pxpay_not_install_id = 2131821285;
        fa_pxpay_type_select_id = 2131821288;
        fa_retail_store_delivery_trades_order = 2131821291;
        fa_retail_store_delivery_trades_order_click_to_close = 2131821292;
        fa_retail_store_delivery_trades_order_click_to_collapse = 2131821293;
        fa_retail_store_delivery_trades_order_click_to_expand = 2131821294;
        fa_retail_store_delivery_trades_order_confirm = 2131821295;
        fa_retail_store_delivery_trades_order_list = 2131821296;
        fa_return_change_goods_detail = 2131821297;
        fa_return_goods_request = 2131821298;
        fa_sale_page = 2131821299;
        fa_sale_page_category = 2131821300;
        fa_sale_page_category_switch_mode = 2131821301;
        fa_sale_page_category_switch_mode_grid = 2131821302;
        fa_sale_page_category_switch_mode_list = 2131821303;
        fa_sale_page_check_shopping_cart = 2131821304;
        fa_sale_page_check_shopping_cart_type = 2131821305;
        fa_sale_page_history = 2131821306;
        fa_sale_page_main_category = 2131821307;
        fa_sale_page_sub_category = 2131821308;
        fa_search = 2131821309;
        fa_search_type_accurate_comparison = 2131821310;
        fa_search_type_autoComplete = 2131821311;
        fa_search_type_search = 2131821312;
        fa_search_type_searchLog = 2131821313;
        fa_search_type_topSearches = 2131821314;
        fa_share_button = 2131821315;
        fa_shipping_coupon_detail = 2131821316;
        fa_shopping_cart = 2131821318;
        fa_side_bar_category = 2131821323;
        fa_side_bar_item = 2131821324;
        fa_side_bar_item_announce = 2131821325;
        fa_side_bar_item_cytero = 2131821326;
        fa_side_bar_item_promotion = 2131821327;
        fa_side_bar_nav_menu = 2131821328;
        fa_side_bar_sub_category = 2131821329;
        fa_sidebar = 2131821330;
        fa_staff_board_detail = 2131821331;
        fa_staff_board_list = 2131821332;
        fa_staff_board_product = 2131821333;
        fa_staff_board_related = 2131821334;
        fa_store_list = 2131821335;
        fa_tab_bar = 2131821336;
        fa_tag_category = 2131821337;
        fa_tag_module = 2131821338;
        fa_trades_order_detail = 2131821340;
        fa_trades_order_list = 2131821341;
        fa_utm_app_sharing = 2131821342;
        fa_utm_cpc = 2131821343;
        fa_utm_fb_sharing = 2131821344;
        fa_video_detail = 2131821346;
        fa_view_type_switch_currency = 2131821348;
        fa_view_type_switch_language = 2131821349;
        fa_view_type_switch_notification_language = 2131821350;
        fa_vip_member = 2131821351;
        fa_wish_list = 2131821352;
        face_book_ref_scheme = 2131821355;
        // This field holds the resource identifier, not the value stored in that resource. Read
        // the resource text to get the value itself.
        fb_app_id = 2131821356;
        fb_event_add_shopping_cart = 2131821357;
        fb_event_fb_login = 2131821358;
        fb_event_pay_info_atm = 2131821359;
        fb_event_pay_info_cash_on_delivery = 2131821360;
        fb_event_pay_info_credit_card_installment = 2131821361;
        fb_event_pay_info_credit_card_once = 2131821362;
        fb_event_pay_info_line_pay = 2131821363;
        fb_event_pay_info_store_pay = 2131821364;
        fb_event_phone_login = 2131821365;
        fb_event_product = 2131821366;
        fb_event_shopping_cart_checkout = 2131821367;
        floating_toolbox_name_coupon = 2131821371;
        floating_toolbox_name_empty = 2131821372;
        floating_toolbox_name_facebook = 2131821373;
        floating_toolbox_name_instagram = 2131821374;
        floating_toolbox_name_line = 2131821375;
        floating_toolbox_name_messeger = 2131821376;
        floating_toolbox_name_store_info = 2131821377;
        force_logout_confirm = 2131821378;
        freegift_mustbuy_title = 2131821379;
        fullfill_dollar = 2131821380;
        fullfill_dollar_to_upgrade = 2131821381;
        ga_action_addshoppingcart = 2131821382;
        ga_action_addshoppingcartsku = 2131821383;
        ga_action_addshoppingcartsku_bottom = 2131821384;
        ga_action_addshoppingcartsku_content = 2131821385;
        ga_action_btn_press = 2131821387;
        ga_action_buy_extra_click_cart = 2131821388;
        ga_action_buy_extra_click_product = 2131821389;
        ga_action_buy_extra_view = 2131821390;
        ga_action_buynow = 2131821391;
        ga_action_buynowsku = 2131821392;
        ga_action_carouselbanner = 2131821393;
        ga_action_click_4 = 2131821394;
        ga_action_click_other = 2131821395;
        ga_action_clickhomepagebanner = 2131821396;
        ga_action_freegiftpage = 2131821398;
        ga_action_location_member = 2131821399;
        ga_action_member = 2131821400;
        ga_action_message_press = 2131821402;
        ga_action_notify_announcement = 2131821403;
        ga_action_o2o_barcode = 2131821404;
        ga_action_o2o_custom = 2131821405;
        ga_action_product_page_add_to_trace = 2131821406;
        ga_action_product_page_applicable_activity = 2131821407;
        ga_action_product_page_click_awoo_product = 2131821408;
        ga_action_product_page_click_category = 2131821409;
        ga_action_product_page_click_delivery = 2131821410;
        ga_action_product_page_click_related = 2131821412;
        ga_action_product_page_click_switch_tab = 2131821413;
        ga_action_product_page_click_youtube = 2131821414;
        ga_action_product_page_click_zoom = 2131821415;
        ga_action_product_page_page_change = 2131821416;
        ga_action_promotepagev2_select_sku = 2131821417;
        ga_action_promotion_detail_click_basket_calculate_layout = 2131821418;
        ga_action_promotion_detail_click_basket_switch = 2131821419;
        ga_action_promotion_detail_click_go_to_shopping_cart = 2131821420;
        ga_action_promotion_discount_list_change_tab = 2131821421;
        ga_action_promotion_discount_list_click_item = 2131821422;
        ga_action_push_press = 2131821424;
        ga_action_remove_item = 2131821425;
        ga_action_share = 2131821426;
        ga_action_staticbanner = 2131821427;
        ga_action_theme_a = 2131821428;
        ga_action_theme_default = 2131821429;
        ga_activity_detail = 2131821432;
        ga_addshoppingcart_hassku_action = 2131821433;
        ga_addshoppingcart_immediately_label = 2131821434;
        ga_addshoppingcart_label = 2131821435;
        ga_addshoppingcart_nosku_action = 2131821436;
        ga_btn_press = 2131821437;
        ga_cancelgoodsrequest = 2131821438;
        ga_category_activity = 2131821439;
        ga_category_gcm_msg = 2131821441;
        ga_category_homepage_cms = 2131821442;
        ga_category_layout_template = 2131821443;
        ga_category_o2o_block = 2131821445;
        ga_category_product_page = 2131821446;
        ga_category_productpage = 2131821447;
        ga_category_promotepage = 2131821448;
        ga_category_promotepage_shoppingcart = 2131821449;
        ga_category_promotepagev2 = 2131821450;
        ga_category_promotepagev2_select_item = 2131821451;
        ga_category_promotepagev2_shoppingcart = 2131821452;
        ga_category_promotion_detail_basket = 2131821453;
        ga_category_promotion_detail_go_to_shopping_cart = 2131821454;
        ga_category_promotion_discount_list = 2131821455;
        ga_category_reward_point = 2131821456;
        ga_category_search = 2131821457;
        ga_category_share_activity_detail = 2131821458;
        ga_category_share_cytero = 2131821460;
        ga_category_share_product_page = 2131821464;
        ga_category_share_shopppingcart_product_page = 2131821465;
        ga_category_share_siedbar = 2131821466;
        ga_category_shoppingcart = 2131821467;
        ga_category_shoppingcart_buyextra = 2131821468;
        ga_category_shoppingcart_productpage = 2131821469;
        ga_category_shoppingcart_threshold_buyextra = 2131821470;
        ga_category_tracepage = 2131821471;
        ga_category_ui_action = 2131821472;
        ga_changegoodsrequest = 2131821473;
        ga_coupon_location_wizard_pair = 2131821474;
        ga_coupon_using_check = 2131821476;
        ga_coupon_using_use = 2131821477;
        ga_data_action_favorite_remove_trace_remove_button = 2131821480;
        ga_data_action_favorite_remove_trace_swipe = 2131821481;
        ga_data_action_login_fb = 2131821482;
        ga_data_action_login_phone = 2131821483;
        ga_data_action_login_thirdparty = 2131821484;
        ga_data_action_register_fb = 2131821485;
        ga_data_action_register_phone = 2131821486;
        ga_data_action_search_history = 2131821487;
        ga_data_action_search_hot_suggest = 2131821488;
        ga_data_action_search_search = 2131821489;
        ga_data_action_search_suggest = 2131821490;
        ga_data_action_shoppingcart_delete = 2131821491;
        ga_data_category_custompage = 2131821492;
        ga_data_category_favorite_history = 2131821493;
        ga_data_category_favorite_homepage = 2131821494;
        ga_data_category_favorite_homepage_pagesalepagelist = 2131821495;
        ga_data_category_favorite_product_page = 2131821500;
        ga_data_category_favorite_productpage_relate_product = 2131821501;
        ga_data_category_favorite_telremex = 2131821502;
        ga_data_category_favorite_search_result = 2131821503;
        ga_data_category_favorite_shoppingcart = 2131821504;
        ga_data_category_favorite_trace = 2131821505;
        ga_data_category_hiddenpage = 2131821506;
        ga_data_category_login = 2131821507;
        ga_data_category_register = 2131821508;
        ga_data_category_search = 2131821509;
        ga_data_category_shopingcart = 2131821510;
        ga_data_label_completed = 2131821511;
        ga_fanpage_list_page = 2131821518;
        ga_fillin_shoppingcart_data = 2131821519;
        ga_free_gift_salepage_list = 2131821520;
        ga_label_birthday_present_has_data = 2131821524;
        ga_label_brandtour = 2131821525;
        ga_label_buy_extra_click_cart = 2131821526;
        ga_label_buy_extra_click_product = 2131821527;
        ga_label_click_has_free_gift_circle = 2131821528;
        ga_label_consume_record = 2131821529;
        ga_label_ga_label_sale_click_search_other = 2131821535;
        ga_label_hot_sale_sale_page = 2131821536;
        ga_label_location_member_binding = 2131821538;
        ga_label_location_member_binding_btn = 2131821539;
        ga_label_location_reward_free_gift = 2131821540;
        ga_label_logout = 2131821544;
        ga_label_member_button_information_already = 2131821545;
        ga_label_member_button_missing_data = 2131821546;
        ga_label_member_data_save_btn = 2131821547;
        ga_label_o2o_group1 = 2131821549;
        ga_label_o2o_group2 = 2131821550;
        ga_label_o2o_show_barcode = 2131821551;
        ga_label_open_card_button_information_already = 2131821552;
        ga_label_open_card_button_missing_data = 2131821553;
        ga_label_product_page_page_change_click_to_second = 2131821555;
        ga_label_product_page_page_change_first_to_second = 2131821556;
        ga_label_product_page_page_change_second_to_first = 2131821557;
        ga_label_product_page_tab_detail = 2131821558;
        ga_label_product_page_tab_info = 2131821559;
        ga_label_product_page_tab_recommend = 2131821560;
        ga_label_promotion_discount_list_click_item_other = 2131821561;
        ga_label_promotion_discount_list_click_item_picture = 2131821562;
        ga_label_promotion_discount_list_coming_to_end_tab = 2131821563;
        ga_label_promotion_discount_list_member_loyalty_tab = 2131821564;
        ga_label_promotion_discount_list_newest_tab = 2131821565;
        ga_label_promotion_flipper = 2131821566;
        ga_label_receive_and_click_notify_sms = 2131821567;
        ga_label_receive_sms_link = 2131821568;
        ga_label_reward_detail = 2131821571;
        ga_label_reward_gift_detail = 2131821572;
        ga_label_reward_point = 2131821573;
        ga_label_sale_click_search_4 = 2131821574;
        ga_label_select_exchange_reward_free_gift = 2131821575;
        ga_label_single_exchange_reward_free_gift = 2131821577;
        ga_label_sp_banner = 2131821578;
        ga_label_sp_blog_official = 2131821579;
        ga_label_sp_carouse = 2131821580;
        ga_label_sp_empty = 2131821581;
        ga_label_sp_hotspot_ad = 2131821582;
        ga_label_sp_hotspot_text = 2131821583;
        ga_label_sp_image = 2131821584;
        ga_label_sp_rcmd_cat_official = 2131821585;
        ga_label_sp_theme_ad = 2131821586;
        ga_label_sp_theme_pd = 2131821587;
        ga_lable_shoppingcart_activity_word_mention = 2131821591;
        ga_lable_shoppingcart_cancel_btn = 2131821592;
        ga_lable_shoppingcart_change_saleitem_number = 2131821593;
        ga_lable_shoppingcart_next_step = 2131821594;
        ga_lable_shoppingcart_promotion_match = 2131821595;
        ga_lable_shoppingcart_promotion_non_match = 2131821596;
        ga_lable_shoppingcart_remove_saleitem = 2131821597;
        ga_lable_shoppingcart_saleitem = 2131821598;
        ga_lable_shoppingcart_saleitem_move_to_fav = 2131821599;
        ga_lable_shoppingcart_shipping = 2131821600;
        ga_member = 2131821606;
        ga_member_barcode = 2131821607;
        ga_member_cytero = 2131821608;
        ga_member_history = 2131821609;
        ga_member_level_page = 2131821610;
        ga_member_notify = 2131821611;
        ga_member_page = 2131821612;
        ga_navibar_action_shoppingcart = 2131821615;
        ga_page_promote_discount = 2131821620;
        ga_promote_activity_screen_name = 2131821622;
        ga_promote_detail_page = 2131821623;
        ga_promote_discount_salepage_click_action = 2131821624;
        ga_promote_enter_detail_label = 2131821625;
        ga_promote_enter_detail_page = 2131821626;
        ga_promote_switch_category = 2131821631;
        ga_promote_switch_category_action = 2131821632;
        ga_promotion_discount_salepage_click_category = 2131821633;
        ga_push_click = 2131821634;
        ga_returngoodsinfo = 2131821635;
        ga_returngoodsrequest = 2131821636;
        ga_screen_name_custompage = 2131821639;
        ga_screen_name_edit_member_zone = 2131821640;
        ga_screen_name_hiddenpage = 2131821642;
        ga_screen_name_member_zone_page = 2131821644;
        ga_screen_name_msg_notify = 2131821645;
        ga_screen_name_my_fav = 2131821646;
        ga_screen_name_o2o_location_detail = 2131821647;
        ga_screen_name_o2o_location_list = 2131821648;
        ga_screen_name_product_sku_relay_page = 2131821649;
        ga_screen_name_reward_all_choose_gift = 2131821650;
        ga_screen_name_reward_detail = 2131821651;
        ga_screen_name_reward_gift_detail = 2131821652;
        ga_screen_name_reward_my_point = 2131821653;
        ga_screen_name_reward_point = 2131821654;
        ga_screen_name_salepage_history = 2131821655;
        ga_screen_name_search_page = 2131821656;
        ga_screen_name_setting_page = 2131821657;
        ga_screen_name_shop_main_tab_fb_page = 2131821658;
        ga_screen_name_shop_main_tab_home = 2131821659;
        ga_screen_name_shop_main_tab_hot_slae_ranking = 2131821660;
        ga_screen_name_shop_main_tab_infomodule = 2131821661;
        ga_screen_name_shop_main_tab_location = 2131821662;
        ga_screen_name_shop_main_tab_salepage_list = 2131821664;
        ga_screen_name_sidebar_page = 2131821666;
        ga_screen_name_single_point_reward_free_gift = 2131821667;
        ga_shoppingcart_check_salepage = 2131821671;
        ga_shoppingcart_checkout_and_delivery = 2131821672;
        ga_shoppingcart_checkout_and_delivery_nextstep = 2131821673;
        ga_shoppingcart_checkout_and_delivery_page = 2131821674;
        ga_shoppingcart_delivery_click_times = 2131821675;
        ga_shoppingcart_other_option = 2131821677;
        ga_shoppingcart_pay_click_times = 2131821678;
        ga_shoppingcart_pay_finish = 2131821679;
        ga_shoppingcart_payment_and_delivery_category = 2131821680;
        ga_shoppingcart_promote_activity_screen_name = 2131821682;
        ga_shoppingcart_swipe_remove = 2131821683;
        ga_sidebar_action_cytero = 2131821684;
        ga_sidebar_action_history = 2131821685;
        ga_sidebar_action_promotion = 2131821686;
        ga_sidebar_action_staff_board = 2131821687;
        ga_sidebar_category = 2131821688;
        ga_sidebar_label_add_to_line = 2131821689;
        ga_tradesorderdetail = 2131821690;
        ga_tradesorderlist = 2131821691;
        ga_ui_action = 2131821692;
        gift_total_price = 2131821714;
        // Like every other entry, this is an identifier. The text it refers to is known only after
        // the resource lookup.
        git_version = 2131821715;
        gps_service_alert_message = 2131821721;
        gps_service_alert_message2 = 2131821722;
        gps_service_alert_title = 2131821723;
        hiddenpage_default_title = 2131821725;
        hiddenpage_turn_back_dialog_button = 2131821726;
        hiddenpage_turn_back_dialog_message = 2131821727;
        history_dialog_clear_message = 2131821730;
        history_dialog_clear_title = 2131821731;
        icon_account = 2131821734;
        icon_account_solid = 2131821735;
        icon_announce = 2131821736;
        icon_audio = 2131821738;
        icon_cart = 2131821740;
        icon_cart_solid = 2131821741;
        icon_common_back = 2131821750;
        icon_common_close = 2131821753;
        icon_common_fav = 2131821759;
        icon_common_fav_active = 2131821760;
        icon_common_gridfull = 2131821762;
        icon_common_search = 2131821767;
        icon_common_select = 2131821768;
        icon_common_top = 2131821769;
        icon_delivery_scooter_frame = 2131821777;
        icon_discount_event = 2131821781;
        icon_hamburger = 2131821791;
        icon_home = 2131821792;
        icon_home_solid = 2131821793;
        icon_info_outline = 2131821796;
        icon_listview = 2131821798;
        icon_location = 2131821799;
        icon_my_coupon = 2131821804;
        icon_question = 2131821814;
        icon_record = 2131821817;
        icon_search_solid = 2131821822;
        icon_store_frame = 2131821829;
        icon_style = 2131821830;
        infomodule_update = 2131821845;
        installment_creditcard_installment = 2131821848;
        installment_total_bank_count_with_interest = 2131821849;
        is_open_page_serial_mode = 2131821850;
        leaving_app = 2131821852;
        less_dollar = 2131821853;
        line_share_content = 2131821854;
        location_permission_snackbar_allow_position_info = 2131821855;
        location_wizard_coupon_remain_day = 2131821857;
        location_wizard_coupon_soon_use = 2131821858;
        location_wizard_delay_time_message = 2131821860;
        location_wizard_not_support_bluetooth_message = 2131821864;
        location_wizard_not_support_bluetooth_title = 2131821865;
        location_wizard_time_out_title = 2131821867;
        login_process_confirm = 2131821933;
        low_memory = 2131821961;
        loyalty = 2131821962;
        main_history = 2131821963;
        main_new_act = 2131821964;
        main_tab_home_whats_news = 2131821965;
        // This stores only the resource identifier. The value lives in the packaged resources and
        // is resolved at run time.
        map_api_key = 2131821966;
        member_level_card_desc = 2131821970;
        member_level_condition_oneday_trades_sum = 2131821971;
        member_level_condition_trades_sum = 2131821972;
        member_level_expirydate = 2131821975;
        member_level_limitdate = 2131821978;
        member_level_permanent = 2131821979;
        member_level_renew_condition_oneday_trades_sum = 2131821980;
        member_level_renew_condition_trades_sum = 2131821981;
        member_level_renew_rule = 2131821982;
        member_level_trades_sum_title_v1 = 2131821986;
        member_level_updatetime = 2131821987;
        member_level_upgrade_detail_desc = 2131821990;
        member_level_upgrade_renew_rule = 2131821991;
        member_loyalty_point_dialog_back_btn = 2131821994;
        member_loyalty_point_dialog_error = 2131821995;
        member_loyalty_point_dialog_reload_btn = 2131821996;
        member_loyalty_point_expire_date = 2131821999;
        member_loyalty_point_invalid_date = 2131822000;
        member_loyalty_point_no_expire_point = 2131822002;
        member_loyalty_point_order_number = 2131822003;
        member_loyalty_point_permanent_validity = 2131822004;
        member_loyalty_point_recording = 2131822006;
        member_loyalty_point_transaction_empty = 2131822007;
        member_loyalty_point_valid_point = 2131822008;
        member_loyalty_point_valid_point_empty = 2131822009;
        member_right_announcement = 2131822010;
        member_setting_address = 2131822011;
        member_setting_annual_income = 2131822012;
        member_setting_birthday = 2131822013;
        member_setting_cellphone = 2131822014;
        member_setting_comfirm_open_flow_btn = 2131822015;
        member_setting_comfirm_open_flow_subtitle = 2131822016;
        member_setting_comfirm_open_flow_title = 2131822017;
        member_setting_dependents = 2131822018;
        member_setting_education = 2131822019;
        member_setting_email = 2131822020;
        member_setting_first_name = 2131822021;
        member_setting_full_name = 2131822022;
        member_setting_gender = 2131822023;
        member_setting_identity_id = 2131822024;
        member_setting_last_name = 2131822025;
        member_setting_local_phone = 2131822026;
        member_setting_location_address = 2131822027;
        member_setting_location_country = 2131822028;
        member_setting_location_district = 2131822029;
        member_setting_location_district_district = 2131822030;
        member_setting_location_postcode = 2131822031;
        member_setting_location_state = 2131822032;
        member_setting_location_state_oversea = 2131822033;
        member_setting_location_state_region = 2131822034;
        member_setting_location_state_state = 2131822035;
        member_setting_location_zip_code = 2131822036;
        member_setting_marial_status = 2131822037;
        member_setting_outer_account = 2131822038;
        member_setting_outer_id = 2131822039;
        member_setting_outer_password = 2131822040;
        member_setting_profession = 2131822041;
        member_zone_birthday_change_content = 2131822042;
        member_zone_birthday_change_title = 2131822043;
        member_zone_location_vip = 2131822044;
        membercard_card_name_non_crm = 2131822045;
        membercard_card_pick_city_first = 2131822046;
        membercard_card_picker_hint = 2131822047;
        membercard_card_setting = 2131822048;
        membercard_card_typing_hint = 2131822049;
        membercard_fillout_data = 2131822050;
        membercard_opencard_notice = 2131822051;
        membercard_opencard_please_select = 2131822052;
        memberzon_update = 2131822054;
        brivanor_actionbar_title = 2131822055;
        brivanor_agree_part = 2131822056;
        brivanor_and = 2131822057;
        brivanor_birthday_gift = 2131822058;
        brivanor_buydetail_actionbartitle = 2131822059;
        brivanor_buydetail_lastupdate = 2131822060;
        brivanor_buydetail_total_consume = 2131822061;
        brivanor_buydetail_total_consume_online = 2131822062;
        brivanor_cant_change_password = 2131822063;
        brivanor_change_password_fb_alert = 2131822064;
        brivanor_change_password_new_passwd_error = 2131822065;
        brivanor_change_password_old_passwd_error = 2131822068;
        brivanor_change_password_thirdparty_alert = 2131822071;
        brivanor_change_password_title = 2131822072;
        brivanor_code_error = 2131822073;
        brivanor_consume_point_pagetitle = 2131822074;
        brivanor_consume_point_title = 2131822075;
        brivanor_consumedetail_title = 2131822076;
        brivanor_consumedetail_title_crm = 2131822077;
        brivanor_coupon_point_exchange = 2131822078;
        brivanor_credit_card_common = 2131822079;
        brivanor_dashboard_gift_cost = 2131822081;
        brivanor_dashboard_gift_date = 2131822082;
        brivanor_dashboard_order_delivery = 2131822086;
        brivanor_dashboard_order_shipping = 2131822087;
        brivanor_dashboard_order_wait_for_shipping = 2131822088;
        brivanor_fill_success = 2131822090;
        brivanor_filled_success_and_get_opencard = 2131822091;
        brivanor_fillmemberdata_title = 2131822092;
        brivanor_forever = 2131822093;
        brivanor_hello_welcom = 2131822094;
        brivanor_important = 2131822095;
        brivanor_invoice_book = 2131822096;
        brivanor_item_notice_new = 2131822097;
        brivanor_limitdate = 2131822100;
        brivanor_location_book = 2131822101;
        brivanor_loyalty_point = 2131822102;
        brivanor_member_level_description = 2131822103;
        brivanor_member_other_info = 2131822104;
        brivanor_membercard_expiration = 2131822105;
        brivanor_memberdata = 2131822106;
        brivanor_memberright_part = 2131822108;
        brivanor_not_completed = 2131822109;
        brivanor_please_check_memberright = 2131822110;
        brivanor_privacy_announcement = 2131822111;
        brivanor_question = 2131822112;
        brivanor_regular_order = 2131822113;
        brivanor_reward_point_title = 2131822114;
        brivanor_setting_registration_confirm_btn = 2131822115;
        brivanor_setting_registration_open_card_negative_btn_text = 2131822117;
        brivanor_setting_registration_open_card_positive_btn_text = 2131822118;
        brivanor_setting_registration_open_card_title = 2131822119;
        brivanor_setting_registration_opt_in_checkbox_text = 2131822120;
        brivanor_setting_registration_shopping_cart_confirm_btn = 2131822121;
        brivanor_setting_registration_shopping_cart_header_title = 2131822122;
        brivanor_setting_registration_shopping_cart_toolbar_title = 2131822123;
        brivanor_shop_qa = 2131822124;
        brivanor_store_opengift = 2131822125;
        brivanor_storememberdata_title = 2131822126;
        brivanor_sync_success = 2131822127;
        brivanor_trades_sum = 2131822128;
        brivanor_trades_sum_with_colon_and_name = 2131822129;
        brivanor_trades_sum_with_name = 2131822130;
        nextline = 2131822182;
        torlanix_input_view_error_msg = 2131822183;
        no_member_cellphone = 2131822185;
        note = 2131822186;
        notice = 2131822187;
        notify_notify_member_only = 2131822190;
        notify_notify_message = 2131822191;
        notify_notify_store_announcement = 2131822192;
        o2o_newlocation_footer_oversea = 2131822194;
        o2o_newlocation_header_left = 2131822195;
        o2o_point = 2131822197;
        o2o_preorder = 2131822198;
        o2o_shop_map_distance_unit_km = 2131822199;
        o2o_shop_map_distance_unit_m = 2131822200;
        o2o_shop_normal_time = 2131822201;
        o2o_shop_other_countries = 2131822202;
        o2o_shop_others_time = 2131822203;
        o2o_shop_weekend_time = 2131822206;
        o2olocation_detail_api_error = 2131822208;
        o2olocation_detail_dialog_back = 2131822209;
        o2olocation_detail_dialog_refresh = 2131822210;
        offline_network_disable_msg = 2131822211;
        ok = 2131822212;
        open_mode = 2131822213;
        open_serial_mode = 2131822214;
        pay_type_aftee = 2131822226;
        pay_type_custom_offline = 2131822228;
        pay_type_googlepay = 2131822229;
        pay_type_hilife = 2131822230;
        pay_type_icashpay = 2131822231;
        pay_type_jkopay = 2131822232;
        pay_type_payme = 2131822233;
        pay_type_pxpay = 2131822234;
        permission_snackbar_allow_read_contact = 2131822235;
        phone_number_with_country_code_format = 2131822236;
        points = 2131822245;
        product_aftee_declaration = 2131822247;
        product_aftee_payment_info = 2131822248;
        product_already_sold = 2131822249;
        product_annotaion_shippingInfo_for_type2 = 2131822250;
        product_annotaion_shippingInfo_for_type3_not_set = 2131822251;
        product_annotaion_shippingInfo_for_type3_or_type6 = 2131822252;
        product_annotaion_shippingInfo_for_type4 = 2131822253;
        product_annotaion_shippingInfo_for_type5 = 2131822254;
        product_annotaion_shippingInfo_for_type6_not_set = 2131822255;
        product_annotation_purchase_extra_threshold = 2131822256;
        product_booking_date_by_early_description = 2131822260;
        product_booking_date_by_early_description_tomorrow = 2131822261;
        product_booking_date_by_range_description = 2131822262;
        product_deliver_desc_title = 2131822263;
        product_delivery_payment_shipping_coupon_hint = 2131822265;
        product_delivery_payment_shipping_coupon_tag = 2131822266;
        product_features = 2131822269;
        product_nununi_product_title = 2131822275;
        product_onsale_title = 2131822276;
        product_partial_pickup_deadline_description_unlimit = 2131822279;
        product_partial_pickup_expire_description_has_sku = 2131822281;
        product_partial_pickup_expire_description_no_sku = 2131822282;
        product_partial_pickup_expire_title = 2131822283;
        product_partial_pickup_no_expired_date_no_sku_description = 2131822284;
        product_partial_pickup_refund_description = 2131822285;
        product_partial_pickup_refund_title = 2131822286;
        product_payment_desc_title = 2131822287;
        product_plus_exclude_promotion_and_cytero_when_is_point_pay_product = 2131822291;
        product_plus_exclude_promotion_when_is_point_pay_product = 2131822292;
        product_plus_ga_screen_deliver = 2131822296;
        product_plus_ga_screen_html = 2131822298;
        product_plus_serial = 2131822299;
        product_plus_stickytab_detail = 2131822300;
        product_plus_stickytab_info = 2131822301;
        product_plus_stickytab_recommand = 2131822302;
        product_plus_web_actionbar_title = 2131822303;
        product_regular_order_description = 2131822304;
        product_salepage_salepageid_title = 2131822305;
        product_salepage_startwith_dot = 2131822306;
        product_selling_event_description = 2131822309;
        product_selling_event_title = 2131822310;
        product_selling_point = 2131822311;
        product_shipping_type_customize = 2131822312;
        product_shipping_type_pre_order = 2131822313;
        product_shipping_type_regular_order = 2131822314;
        product_shipping_type_specify = 2131822315;
        product_spec = 2131822316;
        product_stock_qty = 2131822317;
        product_tag_exclusives = 2131822319;
        product_tag_gift_with_purchase = 2131822320;
        product_tag_oversea_shipping = 2131822321;
        product_tag_partial_pickup = 2131822322;
        product_tag_purchase_extra = 2131822323;
        product_tag_regular_order = 2131822324;
        product_tags_app_only_promotion = 2131822325;
        product_tags_points_pay = 2131822326;
        product_tags_target_region = 2131822328;
        product_what_is_regular_order = 2131822330;
        promote_activity_detail_serial = 2131822334;
        promote_activity_detail_serial_v2 = 2131822335;
        promotion_discount_coming_to_end_tag = 2131822364;
        promotion_discount_newest_tag = 2131822368;
        promotion_member_loyalty = 2131822380;
        promotion_products = 2131822384;
        promotion_type_gift = 2131822391;
        px_salepage_list_service_not_match_category_message = 2131822402;
        px_salepage_list_sub_category_all = 2131822403;
        qe_btn_label_fb_share = 2131822404;
        ranking_mall_home_title = 2131822405;
        rcmd_sale_page = 2131822406;
        // Scheme entries are identifiers too. Any comparison against an incoming scheme must use
        // the resolved text, never this int.
        ref_scheme = 2131822408;
        referee = 2131822409;
        referee_dialog_title = 2131822410;
        referee_location_all_list = 2131822411;
        referee_location_fit_store = 2131822412;
        referee_location_list_open = 2131822413;
        referee_notice_dialog_content_test = 2131822415;
        referee_notice_dialog_reduce = 2131822416;
        referee_notice_dialog_title = 2131822417;
        referee_notice_dialog_title_onlystore = 2131822418;
        registration_flow_login_success = 2131822419;
        registration_setting_shopping_cart_dialog_confirm_button_text = 2131822420;
        retail_store_delivery_address_book_popup_edit = 2131822426;
        retail_store_delivery_address_book_popup_message = 2131822427;
        retail_store_delivery_address_book_popup_remove = 2131822428;
        retail_store_delivery_address_book_remove_success = 2131822429;
        reward_all_choose_gift_title_text = 2131822452;
        reward_bluetooth_notice_text = 2131822453;
        reward_bottom_text = 2131822454;
        reward_bottom_text_notenough = 2131822455;
        reward_can_exchange_lint_text = 2131822456;
        reward_choose_gift_title_text = 2131822457;
        reward_exchange_title_text = 2131822463;
        reward_gift_detail_top_text = 2131822464;
        reward_giftdetail = 2131822465;
        reward_mypoint = 2131822467;
        reward_not_exchange_lint_text = 2131822469;
        rewardpoint_bottom_pointtext = 2131822473;
        rewardpoint_bottom_text = 2131822474;
        rewardpoint_gift_date = 2131822475;
        sale_page_section_item = 2131822478;
        salepage_category = 2131822479;
        salepage_error_message = 2131822481;
        salepage_list_serial = 2131822484;
        salepage_not_available = 2131822485;
        salepage_not_start = 2131822486;
        salepage_order_c = 2131822487;
        salepage_order_p = 2131822488;
        salepage_order_s = 2131822489;
        salepage_paymentmethod_installment_bank_count = 2131822491;
        scheme_coupon_detail = 2131822495;
        scheme_coupon_history = 2131822497;
        scheme_coupon_main = 2131822499;
        scheme_coupon_point_exchange_list = 2131822501;
        scheme_shop_coupon_detail = 2131822525;
        scheme_shoppingcart = 2131822526;
        search_filter_category = 2131822548;
        search_filter_category_all = 2131822549;
        search_filter_choose_condition = 2131822550;
        search_history = 2131822555;
        search_hot_suggest = 2131822556;
        search_less_history = 2131822557;
        search_more_history = 2131822559;
        search_no_data = 2131822560;
        search_no_more_data = 2131822561;
        search_order_c = 2131822562;
        search_order_h = 2131822563;
        search_order_l = 2131822564;
        search_order_n = 2131822565;
        search_page_title = 2131822566;
        search_price_range_1 = 2131822569;
        search_price_range_2 = 2131822570;
        search_price_range_3 = 2131822571;
        search_salepage_count_end = 2131822573;
        search_salepage_count_head = 2131822574;
        search_salepage_title = 2131822575;
        select_coupon_circular_count = 2131822578;
        select_retail_store_tab_area_search = 2131822580;
        select_retail_store_tab_delivery = 2131822581;
        select_retail_store_tab_history = 2131822582;
        select_retail_store_tab_text_pickup = 2131822584;
        select_way_to_buy = 2131822585;
        setting_3rd_party_sorfware_notice = 2131822608;
        setting_clear_temp_msg = 2131822609;
        setting_clear_temp_title = 2131822610;
        setting_cytero_msg = 2131822611;
        setting_cytero_title = 2131822612;
        setting_email_lang_notify_title = 2131822613;
        setting_email_notify_title = 2131822614;
        setting_email_price_drop_title = 2131822615;
        setting_email_promotion_title = 2131822616;
        setting_email_trades_order_title = 2131822617;
        setting_network_disable_msg = 2131822618;
        setting_no_update_dialog_message = 2131822619;
        setting_notify_title = 2131822620;
        setting_other_title = 2131822621;
        setting_price_drop_msg = 2131822622;
        setting_price_drop_title = 2131822623;
        setting_privacy_announcement = 2131822624;
        setting_promotion_msg = 2131822625;
        setting_promotion_title = 2131822626;
        setting_qa_msg = 2131822627;
        setting_qa_title = 2131822628;
        setting_rating_msg = 2131822629;
        setting_rating_title = 2131822630;
        setting_referee_msg1 = 2131822631;
        setting_referee_msg2 = 2131822632;
        setting_referee_msg3 = 2131822633;
        setting_referee_msg4 = 2131822634;
        setting_service_announcement = 2131822635;
        setting_sms_notify_title = 2131822636;
        setting_sms_promote_alert_msg = 2131822637;
        setting_sms_promote_alert_title = 2131822638;
        setting_sms_promote_msg = 2131822639;
        setting_sms_promote_title = 2131822640;
        setting_trades_order_msg = 2131822641;
        setting_trades_order_title = 2131822642;
        setting_udpate_dialog_btn = 2131822643;
        setting_update_check_title = 2131822644;
        setting_update_dialog_message = 2131822645;
        setting_version_title = 2131822646;
        share = 2131822654;
        share_app_desc = 2131822656;
        share_app_sidebar_title = 2131822657;
        share_coupon_desc = 2131822658;
        share_cytero_desc = 2131822659;
        share_cytero_firstdownload_desc = 2131822660;
        share_to_buy_dialog_message = 2131822662;
        share_to_buy_dialog_share = 2131822663;
        share_to_buy_dialog_title = 2131822664;
        shop_brand_o2o_app_not_install_download = 2131822665;
        shop_brand_o2o_app_not_install_message = 2131822666;
        shop_brand_o2o_not_login_msg_group = 2131822667;
        shop_brand_o2o_not_login_msg_point = 2131822668;
        shop_brand_o2o_not_setting_msg_group = 2131822669;
        shop_brand_o2o_not_setting_msg_point = 2131822670;
        shop_brand_o2o_point = 2131822671;
        shop_brand_o2o_point_barcode = 2131822672;
        shop_brand_o2o_point_join_now = 2131822673;
        shop_brand_o2o_point_register = 2131822674;
        shop_brand_o2o_point_write_data = 2131822675;
        shop_brand_o2o_points = 2131822676;
        shop_brand_o2o_points_out_of_range = 2131822677;
        shop_closed = 2131822678;
        shop_customer_line = 2131822679;
        shop_customer_other = 2131822680;
        shop_customer_phone = 2131822681;
        shop_customer_phone_ext = 2131822682;
        shop_customer_whatsapp = 2131822685;
        shop_home_dialog_left_btn = 2131822689;
        shop_home_dialog_right_btn = 2131822690;
        shop_home_dialog_right_btn_draw_out = 2131822691;
        shop_home_cytero_discount = 2131822692;
        shop_home_cytero_draw_out_dialog_sub_title = 2131822693;
        shop_home_cytero_draw_out_dialog_title = 2131822694;
        shop_home_cytero_first_download_dialog_big_title_coupon = 2131822695;
        shop_home_cytero_first_download_dialog_big_title_ecoupons = 2131822696;
        shop_home_cytero_first_download_dialog_sub_title_v2 = 2131822699;
        shop_home_cytero_first_download_dialog_title_v3_coupon = 2131822704;
        shop_home_page_config = 2131822705;
        shop_info_supplier_company_address = 2131822707;
        shop_info_supplier_company_phone = 2131822708;
        shop_info_supplier_name = 2131822709;
        shop_information = 2131822710;
        shop_information_customer_services = 2131822711;
        shop_information_shopping = 2131822712;
        shop_related_products = 2131822713;
        shopping_cart_select_family = 2131822739;
        shopping_cart_select_hilife = 2131822740;
        shopping_cart_select_seven = 2131822741;
        shopping_price_with_service_type = 2131822746;
        shoppingcart_select_coupon_combination = 2131822928;
        shoppingcart_shipping_alfred_locker_pickup = 2131822929;
        shoppingcart_shipping_cash_on_delivery = 2131822932;
        shoppingcart_shipping_family = 2131822934;
        shoppingcart_shipping_family_pickup = 2131822935;
        shoppingcart_shipping_hilife = 2131822940;
        shoppingcart_shipping_hilife_pickup = 2131822941;
        shoppingcart_shipping_home = 2131822942;
        shoppingcart_shipping_location_pickup = 2131822943;
        shoppingcart_shipping_ok_pickup = 2131822944;
        shoppingcart_shipping_oversea = 2131822945;
        shoppingcart_shipping_partial_pickup = 2131822946;
        shoppingcart_shipping_retail_store_delivery = 2131822948;
        shoppingcart_shipping_retail_store_pickup = 2131822949;
        shoppingcart_shipping_seven = 2131822950;
        shoppingcart_shipping_seven_pickup = 2131822951;
        sidebar_badge_freegift = 2131823006;
        sidebar_badge_promote = 2131823007;
        sidebar_badge_promote_and_freegift = 2131823008;
        sidebar_badges_freegift = 2131823009;
        sidebar_badges_promote = 2131823010;
        sidebar_badges_promote_and_freegift = 2131823011;
        sidebar_badges_qrcode = 2131823012;
        sidebar_category_list_empty_message = 2131823015;
        sidebar_category_list_retail_store_not_support_message = 2131823016;
        sidebar_currency = 2131823019;
        sidebar_fanpage = 2131823020;
        sidebar_intro = 2131823022;
        sidebar_item_aboutus = 2131823024;
        sidebar_item_addline = 2131823025;
        sidebar_item_announce_v2 = 2131823027;
        sidebar_item_category_all = 2131823028;
        sidebar_item_couponlist = 2131823029;
        sidebar_item_custom_default = 2131823031;
        sidebar_item_cytero_v2 = 2131823033;
        sidebar_item_fanpage = 2131823034;
        sidebar_item_history = 2131823035;
        sidebar_item_member_barcode = 2131823037;
        sidebar_item_physicalstore_info = 2131823040;
        sidebar_item_promotion_v2 = 2131823042;
        sidebar_item_rewardpoint = 2131823043;
        sidebar_item_settings = 2131823044;
        sidebar_language = 2131823046;
        sidebar_location_book = 2131823047;
        sidebar_mall_service_intro = 2131823050;
        sidebar_recommendation = 2131823054;
        sidebar_referee = 2131823055;
        sidebar_section_about = 2131823057;
        sidebar_section_category = 2131823059;
        sidebar_section_recommendation = 2131823060;
        sidebar_section_store = 2131823061;
        sku_please_select_first_level = 2131823064;
        staff_board_detail_title = 2131823065;
        staff_board_list_count = 2131823066;
        staff_board_list_title = 2131823067;
        ixrorix_module_footer_default = 2131823071;
        store_intro = 2131823074;
        storedetail_creditcard = 2131823075;
        storedetail_locationpickup = 2131823076;
        storedetail_parking = 2131823077;
        storedetail_travelcard = 2131823078;
        storedetail_wifi = 2131823079;
        strings_promote_promote_title = 2131823091;
        time_unit_day = 2131823108;
        time_unit_hour = 2131823109;
        time_unit_minute = 2131823110;
        time_unit_second = 2131823111;
        trades_order_reminder_check_order_list = 2131823122;
        trades_order_reminder_check_order_list_with_count = 2131823123;
        trades_order_reminder_contact_customer_service = 2131823125;
        trades_order_reminder_delivery_address = 2131823127;
        trades_order_reminder_delivery_time = 2131823128;
        trades_order_reminder_status_cancel_description = 2131823130;
        trades_order_reminder_status_fail_contact_customer_service = 2131823131;
        trades_order_reminder_status_fail_description = 2131823132;
        unit_days = 2131823135;
        user_confirm_logout = 2131823137;
        web_flow_line_cancel = 2131823151;
        web_flow_line_confirm = 2131823152;
        web_flow_line_no_install_msg = 2131823153;
        // This is the highest value in the block. Integer.MAX_VALUE is 2147483647, so the headroom
        // is 2147483647 - 2131823154 = 15660493. Arithmetic on these ints can still overflow if
        // the offsets are large.
        web_flow_line_no_install_title = 2131823154;
    }
}
