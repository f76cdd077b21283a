/*
 * Maps user-interface string names to fixed int identifiers, one public static final int field per
 * name, so other code can name a value instead of writing the bare number. Some fields get their
 * number right in the declaration, which makes them compile-time constants that the Java compiler
 * copies into every class reading them. The rest are declared blank and get their number in the
 * static block at the end, which runs once when the class is first initialized. Taken together,
 * the numbers climb in declaration order from 2131820546 to 2131823159, with some values skipped.
 * No field reads another, so nothing depends on call order beyond class initialization.
 */
package app.core;

/**
 * String resource identifiers for the action bar, menu and search strings, along with many other
 * interface strings.
 */
public final class ResourceIds2 {
    /**
     * Compile-time constant: the value is a literal in the declaration, so the Java compiler
     * copies 2131820546 into every class that reads this field. Changing the number here has no
     * effect on those classes until they are recompiled too. It is also the smallest value in the
     * class. The largest, welcome_show_membercard's 2131823159, is 2613 higher, and both fit in an
     * int: this one sits 15663101 below Integer.MAX_VALUE.
     */
    public static final int abc_action_bar_home_description = 2131820546;
    /**
     * From the field above through abc_toolbar_collapse_description, each declaration steps the
     * value by exactly one, from 2131820546 to 2131820572. That gives 27 names for 27 consecutive
     * values, none skipped and none set in the static block.
     */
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
    /**
     * This value is a constant expression, so it can serve as a case label in a switch or as an
     * annotation element. Fields declared blank further down, such as action_back, cannot, because
     * the static block sets them only at run time.
     */
    public static final int abc_search_hint = 2131820564;
    public static final int abc_searchview_description_clear = 2131820565;
    public static final int abc_searchview_description_query = 2131820566;
    public static final int abc_searchview_description_search = 2131820567;
    public static final int abc_searchview_description_submit = 2131820568;
    public static final int abc_searchview_description_voice = 2131820569;
    public static final int abc_shareactionprovider_share_with = 2131820570;
    public static final int abc_shareactionprovider_share_with_application = 2131820571;
    /**
     * 2131820572 ends the first unbroken literal run. The next number, 2131820573, is not written
     * on the next declaration but given to action_back inside the static block, so the count
     * carries on there.
     */
    public static final int abc_toolbar_collapse_description = 2131820572;
    /**
     * Blank final: it has no value here, so the compiler requires the static block to assign it
     * exactly once. The block does so with 2131820573, one above abc_toolbar_collapse_description
     * and one below action_cart. Any read from another class first triggers class initialization,
     * which runs that block, so callers get 2131820573. Unlike a literal field, its value is
     * fetched from this class at run time rather than copied into the caller.
     */
    public static final int action_back;
    /**
     * The literal 2131820574 sits between action_back (2131820573, set in the static block) and
     * action_close (2131820575). Mixing the two forms still keeps one shared count across
     * declarations and the block.
     */
    public static final int action_cart = 2131820574;
    public static final int action_close = 2131820575;
    /**
     * action_logout and action_memberright both get their numbers in the static block, 2131820576
     * and 2131820577. These fill the space between action_close at 2131820575 and action_menu at
     * 2131820578.
     */
    public static final int action_logout;
    public static final int action_memberright;
    public static final int action_menu = 2131820578;
    public static final int action_refresh = 2131820579;
    /**
     * Set by the static block to 2131820580, the one value between action_refresh (2131820579) and
     * action_search (2131820581).
     */
    public static final int action_reload;
    public static final int action_search = 2131820581;
    public static final int action_share = 2131820582;
    /**
     * From here through actionbar_title_about_shop, four blank finals get 2131820583 to 2131820586
     * in the static block. The literal 2131820587 on actionbar_title_cant_register then follows
     * with no gap.
     */
    public static final int action_share_qrcode;
    public static final int actionbar_select_retail_store;
    public static final int actionbar_select_retail_store_name;
    public static final int actionbar_title_about_shop;
    /**
     * The only literal among the actionbar_title_ names. Every other one in the group is blank and
     * numbered in the static block: actionbar_title_about_shop gets 2131820586 just before it, and
     * the run after it climbs to 2131820608 at actionbar_title_trade_detail.
     */
    public static final int actionbar_title_cant_register = 2131820587;
    /**
     * Starts a stretch of 37 blank finals, actionbar_title_cart to alertdialog_title, which the
     * static block numbers 2131820588 through 2131820625. That range holds 38 values; 2131820615
     * is skipped, leaving one value per name.
     */
    public static final int actionbar_title_cart;
    public static final int actionbar_title_favgood;
    public static final int actionbar_title_invoice_book;
    public static final int actionbar_title_invoice_detail;
    public static final int actionbar_title_location_book;
    public static final int actionbar_title_location_wizard_pair;
    public static final int actionbar_title_loyalty_point_instruction;
    /**
     * The static block gives 2131820595, eight above actionbar_title_cant_register's literal
     * 2131820587. That matches the eight names from actionbar_title_cart down to this one, one
     * step each.
     */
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
    /**
     * Assigned 2131820614. The next field, alert_error_code, gets 2131820616, so 2131820615 is
     * held by no field in this class and the count steps by two here.
     */
    public static final int add_cart_supply_equals_max_quantity;
    /**
     * The static block sets 2131820616. Because no field takes 2131820615, any code that finds one
     * identifier by adding one to its neighbour would land on an unassigned number if it started
     * from the field above.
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
    /**
     * Last of the blank run, at 2131820625. announcement_announce then carries the literal
     * 2131820627, so 2131820626 is skipped.
     */
    public static final int alertdialog_title;
    /**
     * The literal 2131820627 comes after the skipped 2131820626. As a constant expression it is
     * copied into using classes when they compile. The four announcement_ names after it are
     * blank: they are read from this class at run time once the static block sets them to
     * 2131820628 through 2131820631.
     */
    public static final int announcement_announce = 2131820627;
    public static final int announcement_closeapp;
    public static final int announcement_fore_update_title;
    public static final int announcement_go_update;
    public static final int announcement_update_title;
    /**
     * Four literals in a row, 2131820632 to 2131820635, from anti_fraud_content to apiserver. The
     * next field, app_name, goes back to the static block for 2131820636.
     */
    public static final int anti_fraud_content = 2131820632;
    public static final int anti_fraud_head = 2131820633;
    public static final int api2server = 2131820634;
    public static final int apiserver = 2131820635;
    /**
     * The static block gives 2131820636. This field is not a constant expression, so the compiler
     * does not copy the number into using classes. A new value in the static block reaches them
     * without recompiling them, unlike a literal such as apiserver's.
     */
    public static final int app_name;
    /**
     * The five app_rate_dialog_ names are all blank and get 2131820637 to 2131820641 in the static
     * block. They end right before appbar_scrolling_view_behavior's literal 2131820642.
     */
    public static final int app_rate_dialog_description;
    public static final int app_rate_dialog_later;
    public static final int app_rate_dialog_no_thanks;
    public static final int app_rate_dialog_rate;
    public static final int app_rate_dialog_title;
    /**
     * Seven literals run unbroken from 2131820642 here to appserver's 2131820648. attention then
     * gets 2131820649 from the static block.
     */
    public static final int appbar_scrolling_view_behavior = 2131820642;
    public static final int appcdnserver = 2131820643;
    public static final int appflyer_event_name_af_content_view = 2131820644;
    public static final int appflyer_event_name_af_list_view = 2131820645;
    public static final int appflyer_use_91_register = 2131820646;
    public static final int appflyer_use_fb_register = 2131820647;
    public static final int appserver = 2131820648;
    /**
     * Blank final set to 2131820649, between appserver (2131820648) and
     * banner_flipper_crm_promotion_tag (2131820650).
     */
    public static final int attention;
    public static final int banner_flipper_crm_promotion_tag = 2131820650;
    public static final int bar_code_close = 2131820651;
    public static final int bar_code_title = 2131820652;
    /**
     * The literal 2131820654 is two above bar_code_title's 2131820652. The value between them,
     * 2131820653, is assigned nowhere in this class, in the declarations or in the static block.
     */
    public static final int basket_empty_hint = 2131820654;
    public static final int basket_go_to_shopping_cart = 2131820655;
    /**
     * Another step of two: basket_go_to_shopping_cart holds 2131820655 and this field holds
     * 2131820657, so 2131820656 is skipped.
     */
    public static final int blur_notify_dialog_cancel_button = 2131820657;
    public static final int blur_notify_dialog_login_button = 2131820658;
    public static final int blur_notify_dialog_message = 2131820659;
    /**
     * bottom_navigation_home through bottom_navigation_trace are blank finals that get 2131820660
     * to 2131820663 in the static block. They follow straight on from blur_notify_dialog_message's
     * literal 2131820659.
     */
    public static final int bottom_navigation_home;
    public static final int bottom_navigation_search;
    public static final int bottom_navigation_shopping_cart;
    public static final int bottom_navigation_trace;
    public static final int bottom_sheet_behavior = 2131820664;
    public static final int brackets = 2131820665;
    /**
     * Starts seven blank finals, this one through btn_label_addtocart, which the static block
     * numbers 2131820666 to 2131820672. The double underscore is part of this identifier and must
     * be written the same way wherever the field is used.
     */
    public static final int btn_coupon__qualification_denied;
    public static final int btn_coupon_check;
    public static final int btn_coupon_out_of_limit;
    public static final int btn_coupon_take;
    public static final int btn_coupon_use;
    public static final int btn_coupon_used;
    public static final int btn_label_addtocart;
    /**
     * btn_label_checkout is the single literal among the btn_label_ names, at 2131820673.
     * btn_label_addtocart (2131820672) before it and btn_label_selling_not_start (2131820674)
     * after it are both set by the static block.
     */
    public static final int btn_label_checkout = 2131820673;
    /**
     * Eight blank finals from here to bubble_hint_select_retail_store get 2131820674 through
     * 2131820681 in order, so bundle_id's literal 2131820682 follows with no gap.
     */
    public static final int btn_label_selling_not_start;
    public static final int btn_label_selling_notify_me;
    public static final int btn_label_sku_add_to_promote_detail_basket;
    public static final int btn_label_sku_addtocart;
    public static final int btn_label_sku_checkout;
    public static final int btn_label_soldout;
    public static final int bubble_hint_retail_store;
    public static final int bubble_hint_select_retail_store;
    public static final int bundle_id = 2131820682;
    /**
     * business_hours and cancel get 2131820683 and 2131820684 from the static block. A blank final
     * cannot be a switch case label, so code that branches on these two values has to compare them
     * in if statements or similar.
     */
    public static final int business_hours;
    public static final int cancel;
    /**
     * The literal 2131820687 is three above cancel's 2131820684, so 2131820685 and 2131820686
     * belong to no field here.
     */
    public static final int cdnserver = 2131820687;
    /**
     * The static block gives 2131820689. With cdnserver at 2131820687 and
     * character_counter_content_description at 2131820690, the value 2131820688 is also held by no
     * field.
     */
    public static final int channel_name;
    /**
     * Four literals, 2131820690 to 2131820693, run from here to check_verification.
     */
    public static final int character_counter_content_description = 2131820690;
    public static final int character_counter_overflowed_content_description = 2131820691;
    public static final int character_counter_pattern = 2131820692;
    public static final int check_verification = 2131820693;
    /**
     * The literal 2131820700 comes seven past check_verification's 2131820693. The six values
     * 2131820694 through 2131820699 are used by no field in this class.
     */
    public static final int chip_text = 2131820700;
    /**
     * clear_browse_history takes 2131820702, skipping 2131820701 after chip_text.
     */
    public static final int clear_browse_history = 2131820702;
    public static final int clear_text_end_icon_content_description = 2131820703;
    /**
     * close_mode and close_serial_mode are blank and get 2131820704 and 2131820705. They come
     * right after clear_text_end_icon_content_description's literal 2131820703.
     */
    public static final int close_mode;
    public static final int close_serial_mode;
    /**
     * The three cms_blog_default_ names are blank and get 2131820706 to 2131820708.
     * cms_blog_take_a_look then holds the literal 2131820709.
     */
    public static final int cms_blog_default_article_intro;
    public static final int cms_blog_default_article_title;
    public static final int cms_blog_default_tag;
    public static final int cms_blog_take_a_look = 2131820709;
    /**
     * Five blank finals, cms_blogb_default_content to cms_quick_entry_default_title, get
     * 2131820710 through 2131820714, so cmsserver's literal 2131820715 follows directly.
     */
    public static final int cms_blogb_default_content;
    public static final int cms_blogb_default_title;
    public static final int cms_item_product_no_title;
    public static final int cms_item_title_default;
    public static final int cms_quick_entry_default_title;
    public static final int cmsserver = 2131820715;
    /**
     * The static block sets 2131820716. The next literal, 2131820718 on the following field,
     * leaves 2131820717 unused.
     */
    public static final int colon;
    /**
     * Starts an unbroken run of 23 literals, 2131820718 through 2131820740, all sharing this
     * field's name prefix. None of them depends on the static block, so each can be used wherever
     * Java requires a constant expression.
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
    /**
     * A second literal run of 16 names, 2131820742 to 2131820757, starts one value past the end of
     * the previous run. That leaves 2131820741 held by no field.
     */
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
    /**
     * Blank final set to 2131820758 in the static block, between two literal runs: the one above
     * ends at 2131820757, and common_signin_button_text carries on at 2131820759.
     */
    public static final int common_percent;
    public static final int common_signin_button_text = 2131820759;
    public static final int common_signin_button_text_long = 2131820760;
    /**
     * Seven blank content_des_ names, bottom_navi_cart to first_download_btn_get, get 2131820761
     * through 2131820767. content_des_login_password then holds the literal 2131820768.
     */
    public static final int content_des_bottom_navi_cart;
    public static final int content_des_bottom_navi_favorite;
    public static final int content_des_bottom_navi_home;
    public static final int content_des_bottom_navi_member;
    public static final int content_des_bottom_navi_search;
    public static final int content_des_first_download_btn_close;
    public static final int content_des_first_download_btn_get;
    /**
     * The first of only three literals among the content_des_ names. The others are
     * content_des_shopping_cart_step3_tab at 2131820785 and content_des_sidebar_login at
     * 2131820790; every other content_des_ field is set in the static block.
     */
    public static final int content_des_login_password = 2131820768;
    /**
     * Sixteen blank finals from here to content_des_sale_page_title get 2131820769 to 2131820784
     * in the static block, one per name in declaration order.
     */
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
    /**
     * content_des_sidebar_album to content_des_sidebar_fan_page get 2131820786 to 2131820789.
     * content_des_sidebar_video, after the literal on content_des_sidebar_login, gets 2131820791.
     */
    public static final int content_des_sidebar_album;
    public static final int content_des_sidebar_article;
    public static final int content_des_sidebar_category;
    public static final int content_des_sidebar_fan_page;
    public static final int content_des_sidebar_login = 2131820790;
    public static final int content_des_sidebar_video;
    /**
     * Three blank finals get 2131820796, 2131820797 and 2131820798. The step from
     * content_des_sidebar_video's 2131820791 to 2131820796 skips four values, 2131820792 to
     * 2131820795, which no field holds.
     */
    public static final int costum_view_pxpay_pay_type_close_title;
    public static final int costum_view_pxpay_pay_type_creditcard;
    public static final int costum_view_pxpay_pay_type_membercard;
    /**
     * The literal 2131820799 continues the count from the last of the three blank names above
     * without a gap.
     */
    public static final int coupon_all_preferential_tab = 2131820799;
    public static final int coupon_already_out_of_ticket = 2131820800;
    /**
     * coupon_branch_store holds 2131820802, skipping 2131820801 after
     * coupon_already_out_of_ticket's 2131820800.
     */
    public static final int coupon_branch_store = 2131820802;
    /**
     * coupon_check is blank and gets 2131820808 in the static block. That is six above
     * coupon_branch_store and five below coupon_comment's 2131820813, and no field here holds the
     * values in between.
     */
    public static final int coupon_check;
    public static final int coupon_comment = 2131820813;
    /**
     * Literals in the coupon_ group climb with gaps: coupon_comment 2131820813, this field
     * 2131820819, coupon_detail_family_desc 2131820821, coupon_detail_serial 2131820830. Only
     * coupon_check and coupon_using in this group are left blank for the static block.
     */
    public static final int coupon_detail_dialog_confirm_use_msg = 2131820819;
    public static final int coupon_detail_family_desc = 2131820821;
    public static final int coupon_detail_serial = 2131820830;
    public static final int coupon_detail_title = 2131820832;
    /**
     * From coupon_exchange_complete to coupon_exchange_failed_dialog_title, the six literals are
     * consecutive, 2131820841 to 2131820846.
     */
    public static final int coupon_exchange_complete = 2131820841;
    public static final int coupon_exchange_confirm_dialog_desc = 2131820842;
    public static final int coupon_exchange_dialog_desc = 2131820843;
    public static final int coupon_exchange_dialog_ok_title = 2131820844;
    public static final int coupon_exchange_dialog_title = 2131820845;
    public static final int coupon_exchange_failed_dialog_title = 2131820846;
    /**
     * coupon_expire and coupon_explain hold 2131820850 and 2131820851. The next field jumps to
     * 2131820871, leaving 19 values, 2131820852 through 2131820870, unused in this class.
     */
    public static final int coupon_expire = 2131820850;
    public static final int coupon_explain = 2131820851;
    public static final int coupon_initiative_exchange_coupon_code = 2131820871;
    public static final int coupon_initiative_exchange_title = 2131820872;
    public static final int coupon_list_alreadyuse = 2131820873;
    public static final int coupon_list_alreadyuse_section = 2131820874;
    public static final int coupon_list_go_to_cytero = 2131820878;
    /**
     * coupon_list_go_to_cytero is 2131820878 and this field is 2131820898, a jump of twenty, so
     * nineteen values between them are held by no field.
     */
    public static final int coupon_list_title = 2131820898;
    public static final int coupon_list_use_time = 2131820899;
    public static final int coupon_location_wizard_verificating = 2131820900;
    public static final int coupon_location_wizard_verification = 2131820901;
    public static final int coupon_my_coupon_tab = 2131820904;
    public static final int coupon_offline_dialog_cancel = 2131820906;
    public static final int coupon_offline_dialog_ok = 2131820912;
    public static final int coupon_offline_dialog_unrecover_msg = 2131820913;
    /**
     * The literal 2131820977 is 64 above coupon_offline_dialog_unrecover_msg's 2131820913.
     */
    public static final int coupon_receive_success = 2131820977;
    /**
     * 2131821002: the step from coupon_receive_success's 2131820977 is 25.
     */
    public static final int coupon_taked_over_dialog_title = 2131821002;
    public static final int coupon_total_count = 2131821003;
    public static final int coupon_type_unlimited = 2131821004;
    /**
     * coupon_unknown_type_dialog_msg ends four consecutive literals, 2131821002 to 2131821005. The
     * next number goes to the blank final coupon_using.
     */
    public static final int coupon_unknown_type_dialog_msg = 2131821005;
    /**
     * Blank final set to 2131821006 in the static block. It is the only value between
     * coupon_unknown_type_dialog_msg (2131821005) and coupon_using_backtolastpage (2131821007).
     * Every other coupon_using_ field is a literal, so those can be switch case labels and this
     * one cannot.
     */
    public static final int coupon_using;
    /**
     * The eleven literals from here to coupon_using_family_howtoget_title step by one, from
     * 2131821007 to 2131821017.
     */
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
    /**
     * The literal 2131821019 skips 2131821018 after coupon_using_family_howtoget_title's
     * 2131821017. From here to coupon_warning_content, the next eleven values run unbroken to
     * 2131821029.
     */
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
    /**
     * This field and the next are blank finals set to 2131821030 and 2131821031.
     * currency_price_disclaimer_wording then keeps the literal 2131821032.
     */
    public static final int crashlytics_handle_message_activity_detail;
    public static final int credit_card_available_banks;
    public static final int currency_price_disclaimer_wording = 2131821032;
    /**
     * Nine blank finals, through custom_view_tag_cytero, are numbered 2131821033 to 2131821041 in
     * the static block. data_error then holds the literal 2131821042.
     */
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
     * The two forms interleave in the date_format_ names. Seven are blank and set in the static
     * block, and four carry literals (2131821045, 2131821047, 2131821048, 2131821049). Together
     * they fill 2131821043 to 2131821053 with no gap.
     */
    public static final int date_format_hh_mm_ss;
    public static final int date_format_mm_dd;
    public static final int date_format_mm_dd_a_hh_mm = 2131821045;
    public static final int date_format_yyyy_mm_dd;
    public static final int date_format_yyyy_mm_dd_1 = 2131821047;
    public static final int date_format_yyyy_mm_dd_a_hh_mm = 2131821048;
    public static final int date_format_yyyy_mm_dd_aa_hh_mm = 2131821049;
    /**
     * The last four date_format_ names get 2131821050 to 2131821053 from the static block.
     * Changing one of these numbers needs an edit only in the static block, while a literal such
     * as 2131821049 just above also needs every using class recompiled.
     */
    public static final int date_format_yyyy_mm_dd_hh_mm;
    public static final int date_format_yyyy_mm_dd_hh_mm_ss;
    public static final int date_format_yyyy_mm_dd_hh_mm_ss_1;
    public static final int date_format_yyyy_mm_dd_t_hh_mm_ss;
    /**
     * debug_cms_color_lock is blank (2131821054), while the four debug_locale_lock names below it
     * are literals, 2131821055 to 2131821058.
     */
    public static final int debug_cms_color_lock;
    public static final int debug_locale_lock = 2131821055;
    public static final int debug_locale_lock_ask_open = 2131821056;
    public static final int debug_locale_lock_lock = 2131821057;
    public static final int debug_locale_lock_open = 2131821058;
    /**
     * Six blank delivery_ names, delivery_711 to delivery_family, get 2131821059 to 2131821064.
     * The group then alternates: literals at 2131821065 and 2131821068, and blanks at 2131821066,
     * 2131821067 and 2131821069.
     */
    public static final int delivery_711;
    public static final int delivery_atm;
    public static final int delivery_cash_on_delivery;
    public static final int delivery_cathay_pay;
    public static final int delivery_creditcard;
    public static final int delivery_family;
    public static final int delivery_google_pay = 2131821065;
    public static final int delivery_line_pay;
    public static final int delivery_online_payment;
    public static final int delivery_oversea_table = 2131821068;
    /**
     * The static block gives 2131821069. The next declared number, dialog_back_btn's 2131821109,
     * is 40 higher, so 39 values, 2131821070 through 2131821108, belong to no field in this class.
     */
    public static final int delivery_stripe_pay;
    /**
     * Literal 2131821109. dialog_error_title follows at 2131821112, leaving 2131821110 and
     * 2131821111 unused.
     */
    public static final int dialog_back_btn = 2131821109;
    public static final int dialog_error_title = 2131821112;
    public static final int dialog_i_know = 2131821113;
    /**
     * Skips 2131821114 after dialog_i_know's 2131821113. From here the literals run unbroken to
     * ec_productpage_hotsale at 2131821127, thirteen names for thirteen values.
     */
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
    /**
     * Blank final set to 2131821131 in the static block. It is declared after
     * ec_productpage_hotsale (2131821127) and before ecouponserver (2131821141), so declaration
     * order still matches numeric order. The values 2131821128 to 2131821130 and 2131821132 to
     * 2131821140 go unused.
     */
    public static final int cytero_dialog_promotion_i_know;
    /**
     * ecouponserver through empty_fanpage_title hold six literals, 2131821141 to 2131821146.
     */
    public static final int ecouponserver = 2131821141;
    public static final int empty_connection_error_subtitle = 2131821142;
    public static final int empty_connection_error_title = 2131821143;
    public static final int empty_content_title = 2131821144;
    public static final int empty_coupon_title = 2131821145;
    public static final int empty_fanpage_title = 2131821146;
    /**
     * empty_history_subtitle and empty_history_title are blank and get 2131821147 and 2131821148.
     * empty_hot_sale_ranking_title below carries on with the literal 2131821149.
     */
    public static final int empty_history_subtitle;
    public static final int empty_history_title;


  /**
   * Blank lines separate the declarations from here on, but the same rule holds: a literal makes a
   * compile-time constant, and a bare declaration is a blank final numbered in the static block.
   * This literal, 2131821149, follows directly from empty_history_title's 2131821148.
   */
  public static final int empty_hot_sale_ranking_title=2131821149;

  public static final int empty_hotsale_ranking_subtitle=2131821150;

  public static final int empty_hotsale_ranking_title=2131821151;

  public static final int empty_locationlist_title=2131821152;

  /**
   * Blank final set to 2131821153, the only value between empty_locationlist_title (2131821152)
   * and empty_notification_subtitle (2131821154).
   */
  public static final int empty_mycoupon_title;

  public static final int empty_notification_subtitle=2131821154;

  public static final int empty_notification_title=2131821155;

  public static final int empty_promotion_discount_title=2131821156;

  public static final int empty_salepage_btn=2131821157;

  /**
   * Blank, set to 2131821158 in the static block, between empty_salepage_btn at 2131821157 and
   * empty_salepage_subtitle at 2131821159.
   */
  public static final int empty_salepage_retail_store_not_support_title;

  public static final int empty_salepage_subtitle=2131821159;

  /**
   * Blank, set to 2131821160. The names keep alternating between literal and static-block entries
   * while the numbers stay consecutive, from empty_hot_sale_ranking_title's 2131821149 to
   * error_icon_content_description's 2131821170.
   */
  public static final int empty_salepage_title;

  public static final int empty_search_subtitle=2131821161;

  public static final int empty_search_title=2131821162;

  public static final int empty_shoppingcart_subtitle=2131821163;

  public static final int empty_shoppingcart_title=2131821164;

  /**
   * empty_string_limit is blank (2131821165), while its neighbour empty_string_please_wait carries
   * the literal 2131821166. Only the literal one can serve as a switch case label or an annotation
   * value.
   */
  public static final int empty_string_limit;

  public static final int empty_string_please_wait=2131821166;

  public static final int empty_trace_salepage_title=2131821167;

  /**
   * enable_rightnow and err_dialog_msg get 2131821168 and 2131821169 from the static block.
   */
  public static final int enable_rightnow;

  public static final int err_dialog_msg;

  public static final int error_icon_content_description=2131821170;

  /**
   * The literal 2131821173 is three past error_icon_content_description's 2131821170, so
   * 2131821171 and 2131821172 are assigned to no field in this class.
   */
  public static final int exposed_dropdown_menu_content_description=2131821173;

  /**
   * Starts the fa_ names: 179 declarations that run consecutively from 2131821174 here to
   * fa_wish_list at 2131821352, with no value skipped. Most are blank finals, with 41 literals
   * scattered among them, such as fa_album at 2131821175 and fa_article at 2131821181.
   */
  public static final int fa_activity;

  public static final int fa_album=2131821175;

  public static final int fa_album_detail;

  public static final int fa_app_brand_001;

  public static final int fa_app_brand_002;

  public static final int fa_app_brand_003;

  public static final int fa_app_open;

  public static final int fa_article=2131821181;

  /**
   * Twenty blank finals, fa_article_detail to fa_cms_product_a, are numbered 2131821182 through
   * 2131821201 in the static block, one per declaration in the same order.
   */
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
   * fa_cms_product_a_home is a literal (2131821202) while fa_cms_product_a just above it is blank
   * (2131821201). The same pattern repeats for fa_cms_product_b (2131821203, blank) and
   * fa_cms_product_b_home (2131821204, literal), so a shared name prefix says nothing about which
   * form a field uses.
   */
  public static final int fa_cms_product_a_home=2131821202;

  public static final int fa_cms_product_b;

  public static final int fa_cms_product_b_home=2131821204;

  public static final int fa_cms_quick_entry_a;

  public static final int fa_confirm_cart_list=2131821206;

  public static final int fa_coupon_barcode=2131821207;

  /**
   * Blank, set to 2131821208, between the literals fa_coupon_barcode (2131821207) and
   * fa_coupon_list (2131821209).
   */
  public static final int fa_coupon_detail;

  public static final int fa_coupon_list=2131821209;

  /**
   * fa_custom_page, fa_e_coupon and fa_e_coupon_detail are blank (2131821210 to 2131821212).
   * fa_e_coupon_history and fa_e_coupon_list after them are literals, 2131821213 and 2131821214.
   */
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

  /**
   * Eleven blank finals, fa_hidden_page to fa_location_point_promotion_list, get 2131821221 to
   * 2131821231.
   */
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

  /**
   * Seven consecutive literals, 2131821232 to 2131821238, run from fa_login to
   * fa_loyaltyPoint_to_CyteRo_list. Java identifiers are case-sensitive, so the mixed-case letters
   * in that last name must be kept exactly when it is used.
   */
  public static final int fa_login=2131821232;

  public static final int fa_login_method_facebook=2131821233;

  public static final int fa_login_method_phone=2131821234;

  public static final int fa_login_method_shop_account=2131821235;

  public static final int fa_login_status_finish=2131821236;

  public static final int fa_login_status_start=2131821237;

  public static final int fa_loyaltyPoint_to_CyteRo_list=2131821238;

  /**
   * Blank, 2131821239. It separates the literal run above from the four literals fa_my_coupon to
   * fa_my_shipping_e_coupon (2131821240 to 2131821243).
   */
  public static final int fa_loyalty_point_center;

  public static final int fa_my_coupon=2131821240;

  public static final int fa_my_e_coupon=2131821241;

  public static final int fa_my_gift_e_coupon=2131821242;

  public static final int fa_my_shipping_e_coupon=2131821243;

  /**
   * Twenty-four blank declarations, fa_old_banner through fa_old_sp_theme_d_pd, are numbered
   * 2131821244 to 2131821267 by the static block.
   */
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

  /**
   * fa_pay, fa_pay_finish and fa_payment_shipment are literals, 2131821268 to 2131821270. The
   * eight names after them go back to the static block for 2131821271 to 2131821278.
   */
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

  /**
   * Four fa_promotion_list_tab_ literals, 2131821279 to 2131821282.
   */
  public static final int fa_promotion_list_tab_come_to_end=2131821279;

  public static final int fa_promotion_list_tab_crm=2131821280;

  public static final int fa_promotion_list_tab_new=2131821281;

  public static final int fa_promotion_list_tab_region=2131821282;

  /**
   * Blank entries and literals alternate in this stretch: 2131821283 to 2131821285 are blank,
   * 2131821286 and 2131821287 literal, 2131821288 blank, and 2131821289 and 2131821290 literal.
   */
  public static final int fa_promotion_module;

  public static final int fa_pxpay_check_install_view_type;

  public static final int fa_pxpay_not_install_id;

  public static final int fa_pxpay_not_install_item_id_cancel=2131821286;

  public static final int fa_pxpay_not_install_item_id_install=2131821287;

  public static final int fa_pxpay_type_select_id;

  public static final int fa_pxpay_type_select_item_id_go_creditcard=2131821289;

  public static final int fa_pxpay_type_select_item_id_go_membercard=2131821290;

  /**
   * Twenty-six blank finals from here to fa_shipping_coupon_detail cover 2131821291 to 2131821316.
   * Each number is written out by hand in the static block rather than worked out from position,
   * so adding a declaration here does not shift any other value.
   */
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

  /**
   * fa_shopping_cart_e_coupon to fa_shopping_cart_module2 are four literals, 2131821319 to
   * 2131821322, while fa_shopping_cart just above is blank at 2131821318.
   */
  public static final int fa_shopping_cart_e_coupon=2131821319;

  public static final int fa_shopping_cart_e_coupon_title=2131821320;

  public static final int fa_shopping_cart_module1=2131821321;

  public static final int fa_shopping_cart_module2=2131821322;

  /**
   * Sixteen blank finals, fa_side_bar_category through fa_tag_module, get 2131821323 to
   * 2131821338.
   */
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

  /**
   * fa_title is the literal 2131821339, between fa_tag_module (2131821338) and
   * fa_trades_order_detail (2131821340), which are both blank.
   */
  public static final int fa_title=2131821339;

  public static final int fa_trades_order_detail;

  public static final int fa_trades_order_list;

  public static final int fa_utm_app_sharing;

  public static final int fa_utm_cpc;

  public static final int fa_utm_fb_sharing;

  public static final int fa_video=2131821345;

  public static final int fa_video_detail;

  public static final int fa_view_cart=2131821347;

  /**
   * The last five fa_ names, fa_view_type_switch_currency to fa_wish_list, are blank and get
   * 2131821348 to 2131821352. That closes the 179 fa_ declarations, which cover 2131821174 to
   * 2131821352 with no value skipped.
   */
  public static final int fa_view_type_switch_currency;

  public static final int fa_view_type_switch_language;

  public static final int fa_view_type_switch_notification_language;

  public static final int fa_vip_member;

  public static final int fa_wish_list;

  /**
   * fab_transformation_scrim_behavior and fab_transformation_sheet_behavior are literals
   * 2131821353 and 2131821354, following straight on from fa_wish_list.
   */
  public static final int fab_transformation_scrim_behavior=2131821353;

  public static final int fab_transformation_sheet_behavior=2131821354;

  /**
   * Thirteen blank finals from here to the end of the fb_event_ names are numbered 2131821355 to
   * 2131821367 in the static block.
   */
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
   * This field and file_download_dialog_message hold the literals 2131821368 and 2131821369. The
   * next value, 2131821370, is used by no field in this class.
   */
  public static final int fcm_fallback_notification_channel_label=2131821368;

  public static final int file_download_dialog_message=2131821369;

  /**
   * The seven floating_toolbox_name_ fields are blank and get 2131821371 to 2131821377, starting
   * one past the skipped 2131821370.
   */
  public static final int floating_toolbox_name_coupon;

  public static final int floating_toolbox_name_empty;

  public static final int floating_toolbox_name_facebook;

  public static final int floating_toolbox_name_instagram;

  public static final int floating_toolbox_name_line;

  public static final int floating_toolbox_name_messeger;

  public static final int floating_toolbox_name_store_info;

  /**
   * force_logout_confirm, freegift_mustbuy_title, fullfill_dollar and fullfill_dollar_to_upgrade
   * are blank (2131821378 to 2131821381), leading into the ga_ names.
   */
  public static final int force_logout_confirm;

  public static final int freegift_mustbuy_title;

  public static final int fullfill_dollar;

  public static final int fullfill_dollar_to_upgrade;

  /**
   * The first four ga_action_ names are blank and get 2131821382 to 2131821385, just below
   * ga_action_app_open's literal.
   */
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

  /**
   * The blank run picks up again after ga_action_app_open: ten names, through
   * ga_action_clickhomepagebanner, get 2131821387 to 2131821396.
   */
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

  /**
   * ga_action_freegiftpage, ga_action_location_member and ga_action_member get 2131821398 to
   * 2131821400 from the static block, between the literals on ga_action_first_open and
   * ga_action_brivanor.
   */
  public static final int ga_action_freegiftpage;

  public static final int ga_action_location_member;

  public static final int ga_action_member;

  public static final int ga_action_brivanor=2131821401;

  /**
   * Nine blank finals, ga_action_message_press to ga_action_product_page_click_delivery, get
   * 2131821402 through 2131821410.
   */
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

  /**
   * Eleven blank finals, ga_action_product_page_click_related to
   * ga_action_promotion_discount_list_click_item, are numbered 2131821412 to 2131821422.
   */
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

  public static final int ga_action_pushArrival=2131821423;

  /**
   * Six blank entries, ga_action_push_press to ga_action_theme_default, get 2131821424 to
   * 2131821429.
   */
  public static final int ga_action_push_press;

  public static final int ga_action_remove_item;

  public static final int ga_action_share;

  public static final int ga_action_staticbanner;

  public static final int ga_action_theme_a;

  public static final int ga_action_theme_default;

  public static final int ga_action_trace_salepage=2131821430;

  public static final int ga_action_trades_order=2131821431;

  /**
   * After the ga_action_ block, eight blank finals through ga_category_activity get 2131821432 to
   * 2131821439.
   */
  public static final int ga_activity_detail;

  public static final int ga_addshoppingcart_hassku_action;

  public static final int ga_addshoppingcart_immediately_label;

  public static final int ga_addshoppingcart_label;

  public static final int ga_addshoppingcart_nosku_action;

  public static final int ga_btn_press;

  public static final int ga_cancelgoodsrequest;

  public static final int ga_category_activity;

  /**
   * ga_category_app_open is a literal, 2131821440, and so is ga_category_navibar, 2131821444. The
   * three names between them are blank and get 2131821441 to 2131821443.
   */
  public static final int ga_category_app_open=2131821440;

  public static final int ga_category_gcm_msg;

  public static final int ga_category_homepage_cms;

  public static final int ga_category_layout_template;

  public static final int ga_category_navibar=2131821444;

  /**
   * Fourteen blank finals, ga_category_o2o_block to ga_category_share_activity_detail, get
   * 2131821445 through 2131821458.
   */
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

  /**
   * ga_category_share_coupon (literal 2131821459) and the three ga_category_share_infomodule_
   * literals (2131821461 to 2131821463) sit on either side of the blank ga_category_share_cytero
   * at 2131821460.
   */
  public static final int ga_category_share_coupon=2131821459;

  public static final int ga_category_share_cytero;

  public static final int ga_category_share_infomodule_album=2131821461;

  public static final int ga_category_share_infomodule_article=2131821462;

  public static final int ga_category_share_infomodule_video=2131821463;

  /**
   * Eleven blank finals, ga_category_share_product_page to ga_coupon_location_wizard_pair, cover
   * 2131821464 to 2131821474.
   */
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

  /**
   * ga_coupon_prefecture is the literal 2131821475. The two ga_coupon_using_ names after it are
   * blank and get 2131821476 and 2131821477.
   */
  public static final int ga_coupon_prefecture=2131821475;

  public static final int ga_coupon_using_check;

  public static final int ga_coupon_using_use;

  /**
   * ga_data_action_favorite_add_trace and ga_data_action_favorite_remove_trace are literals,
   * 2131821478 and 2131821479. The two longer remove_trace names after them are blank (2131821480,
   * 2131821481), so the form has to be read from each declaration.
   */
  public static final int ga_data_action_favorite_add_trace=2131821478;

  public static final int ga_data_action_favorite_remove_trace=2131821479;

  /**
   * Sixteen blank finals, through ga_data_category_favorite_homepage_pagesalepagelist, are
   * numbered 2131821480 to 2131821495.
   */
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
   * Four literals, ga_data_category_favorite_hot_sale and the three infomodule names after it,
   * cover 2131821496 to 2131821499.
   */
  public static final int ga_data_category_favorite_hot_sale=2131821496;

  public static final int ga_data_category_favorite_infomodule_album=2131821497;

  public static final int ga_data_category_favorite_infomodule_article=2131821498;

  public static final int ga_data_category_favorite_infomodule_video=2131821499;

  /**
   * Twelve blank finals through ga_data_label_completed are numbered 2131821500 to 2131821511.
   * ga_cytero_detail then holds the literal 2131821512.
   */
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

  public static final int ga_cytero_detail=2131821512;

  /**
   * The static block gives 2131821518, six above ga_cytero_detail's 2131821512. The five values
   * 2131821513 to 2131821517 belong to no field in this class.
   */
  public static final int ga_fanpage_list_page;

  public static final int ga_fillin_shoppingcart_data;

  public static final int ga_free_gift_salepage_list;

  /**
   * Three literals, 2131821521 to 2131821523, for the ga_infomodule_ detail names.
   */
  public static final int ga_infomodule_album_detail=2131821521;

  public static final int ga_infomodule_detail=2131821522;

  public static final int ga_infomodule_video_detail=2131821523;

  /**
   * Six blank ga_label_ names, ga_label_birthday_present_has_data to ga_label_consume_record, get
   * 2131821524 to 2131821529.
   */
  public static final int ga_label_birthday_present_has_data;

  public static final int ga_label_brandtour;

  public static final int ga_label_buy_extra_click_cart;

  public static final int ga_label_buy_extra_click_product;

  public static final int ga_label_click_has_free_gift_circle;

  public static final int ga_label_consume_record;

  /**
   * The static block gives 2131821535. The step from ga_label_consume_record's 2131821529 skips
   * five values, 2131821530 to 2131821534, which no field holds.
   */
  public static final int ga_label_ga_label_sale_click_search_other;

  public static final int ga_label_hot_sale_sale_page;

  /**
   * 2131821538 here, after ga_label_hot_sale_sale_page's 2131821536, leaves 2131821537 unused. The
   * next two names go on to 2131821540.
   */
  public static final int ga_label_location_member_binding;

  public static final int ga_label_location_member_binding_btn;

  public static final int ga_label_location_reward_free_gift;

  /**
   * ga_label_logout gets 2131821544, skipping 2131821541 to 2131821543 after
   * ga_label_location_reward_free_gift.
   */
  public static final int ga_label_logout;

  public static final int ga_label_member_button_information_already;

  public static final int ga_label_member_button_missing_data;

  public static final int ga_label_member_data_save_btn;

  /**
   * ga_label_o2o_group1 gets 2131821549, one value past ga_label_member_data_save_btn's
   * 2131821547.
   */
  public static final int ga_label_o2o_group1;

  public static final int ga_label_o2o_group2;

  public static final int ga_label_o2o_show_barcode;


    /**
     * ga_label_open_card_button_information_already and ga_label_open_card_button_missing_data are
     * blank and get 2131821552 and 2131821553, right after ga_label_o2o_show_barcode's 2131821551.
     */
    public static final int ga_label_open_card_button_information_already;
    public static final int ga_label_open_card_button_missing_data;
    /**
     * The static block sets 2131821555. ga_label_open_card_button_missing_data is 2131821553, so
     * 2131821554 is unused. From here the blank finals step by one to ga_label_receive_sms_link at
     * 2131821568, fourteen names in all.
     */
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
    /**
     * ga_label_reward_detail gets 2131821571, three past ga_label_receive_sms_link's 2131821568,
     * so 2131821569 and 2131821570 go unused.
     */
    public static final int ga_label_reward_detail;
    public static final int ga_label_reward_gift_detail;
    public static final int ga_label_reward_point;
    public static final int ga_label_sale_click_search_4;
    public static final int ga_label_select_exchange_reward_free_gift;
    /**
     * 2131821577. ga_label_select_exchange_reward_free_gift just above is 2131821575, leaving
     * 2131821576 without a field here.
     */
    public static final int ga_label_single_exchange_reward_free_gift;
    /**
     * Ten blank ga_label_sp_ names get 2131821578 to 2131821587 in the order declared.
     */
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
     * The ten names from here to ga_lable_shoppingcart_shipping are blank and get 2131821591 to
     * 2131821600. They start after three values, 2131821588 to 2131821590, that no field holds.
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
    /**
     * Seven blank ga_member names get 2131821606 to 2131821612, six above the last shopping-cart
     * label at 2131821600. The values 2131821601 to 2131821605 are not used by any field here.
     */
    public static final int ga_member;
    public static final int ga_member_barcode;
    public static final int ga_member_cytero;
    public static final int ga_member_history;
    public static final int ga_member_level_page;
    public static final int ga_member_notify;
    public static final int ga_member_page;
    /**
     * ga_my_cytero and ga_navibar_action_search are literals, 2131821613 and 2131821614.
     * ga_navibar_action_shoppingcart goes back to the static block for 2131821615.
     */
    public static final int ga_my_cytero = 2131821613;
    public static final int ga_navibar_action_search = 2131821614;
    public static final int ga_navibar_action_shoppingcart;
    /**
     * The static block gives 2131821620. The values 2131821616 to 2131821619 after
     * ga_navibar_action_shoppingcart are held by no field.
     */
    public static final int ga_page_promote_discount;
    /**
     * 2131821622, skipping 2131821621. The next four ga_promote_ names go on to 2131821626.
     */
    public static final int ga_promote_activity_screen_name;
    public static final int ga_promote_detail_page;
    public static final int ga_promote_discount_salepage_click_action;
    public static final int ga_promote_enter_detail_label;
    public static final int ga_promote_enter_detail_page;
    /**
     * Four literals for the ga_promote_live_ names, 2131821627 to 2131821630, with blank finals on
     * either side.
     */
    public static final int ga_promote_live_full_screen_category = 2131821627;
    public static final int ga_promote_live_screen_view = 2131821628;
    public static final int ga_promote_live_send_thumbsup_action = 2131821629;
    public static final int ga_promote_live_sendmsg_action = 2131821630;
    /**
     * Six blank finals, ga_promote_switch_category to ga_returngoodsrequest, get 2131821631 to
     * 2131821636.
     */
    public static final int ga_promote_switch_category;
    public static final int ga_promote_switch_category_action;
    public static final int ga_promotion_discount_salepage_click_category;
    public static final int ga_push_click;
    public static final int ga_returngoodsinfo;
    public static final int ga_returngoodsrequest;
    /**
     * The ga_screen_name_ names mix the two forms while keeping one count. There are six literals
     * (2131821637, 2131821638, 2131821641, 2131821643, 2131821663, 2131821665) and 25 blank
     * finals: 31 names covering 2131821637 to 2131821667.
     */
    public static final int ga_screen_name_category_list = 2131821637;
    public static final int ga_screen_name_coupon_detail = 2131821638;
    public static final int ga_screen_name_custompage;
    public static final int ga_screen_name_edit_member_zone;
    public static final int ga_screen_name_fill_in_info = 2131821641;
    public static final int ga_screen_name_hiddenpage;
    public static final int ga_screen_name_infomodule_recommandation = 2131821643;
    /**
     * Nineteen blank finals in a row, ga_screen_name_member_zone_page to
     * ga_screen_name_shop_main_tab_location, get 2131821644 to 2131821662.
     */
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
    /**
     * Three literals, 2131821668 to 2131821670, from ga_shop_cytero_list to
     * ga_shoppingcart_category.
     */
    public static final int ga_shop_cytero_list = 2131821668;
    public static final int ga_shop_hot_sale_ranking = 2131821669;
    public static final int ga_shoppingcart_category = 2131821670;
    /**
     * Five blank ga_shoppingcart_ names get 2131821671 to 2131821675. ga_shoppingcart_my_cytero
     * then holds the literal 2131821676, and four more blanks follow at 2131821677 to 2131821680.
     */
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
    /**
     * Literal 2131821681. The eleven blank finals after it, up to ga_ui_action, are numbered
     * 2131821682 to 2131821692.
     */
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
    /**
     * gift_total_price gets 2131821714 from the static block, 22 above ga_ui_action's 2131821692;
     * the 21 values between are used by no field. Java does not reject two fields with the same
     * number, so a value written both in a declaration and in the static block would compile
     * without any warning.
     */
    public static final int gift_total_price;
    public static final int git_version;
    /**
     * The three gps_ names are blank and get 2131821721 to 2131821723. git_version is 2131821715,
     * so 2131821716 to 2131821720 are skipped.
     */
    public static final int gps_service_alert_message;
    public static final int gps_service_alert_message2;
    public static final int gps_service_alert_title;
    /**
     * Literal 2131821724, directly after the gps_ names. The three hiddenpage_ names below it are
     * blank (2131821725 to 2131821727).
     */
    public static final int graphqlserver = 2131821724;
    public static final int hiddenpage_default_title;
    public static final int hiddenpage_turn_back_dialog_button;
    public static final int hiddenpage_turn_back_dialog_message;
    /**
     * hiddenpage_turn_back_dialog_message_with_error_code is a literal (2131821728), although the
     * shorter name just above it is blank (2131821727).
     */
    public static final int hiddenpage_turn_back_dialog_message_with_error_code = 2131821728;
    public static final int hide_bottom_view_on_scroll_behavior = 2131821729;
    public static final int history_dialog_clear_message;
    public static final int history_dialog_clear_title;
    public static final int hotsale_top_txt = 2131821732;
    /**
     * The icon_ names, from this one at 2131821733 to icon_waterfall_more at 2131821833, take 101
     * consecutive values with no gap. Literals and blank finals are mixed throughout, so the form
     * of each field has to be read from its own declaration.
     */
    public static final int icon_0rate = 2131821733;
    /**
     * icon_account, icon_account_solid and icon_announce are blank, 2131821734 to 2131821736.
     * icon_atm goes back to a literal.
     */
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
    /**
     * icon_common_back is blank (2131821750), as is icon_common_close (2131821753), while the
     * icon_common_ names right around them are literals. Each value still matches its place in the
     * list.
     */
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
    /**
     * icon_common_search, icon_common_select and icon_common_top get 2131821767 to 2131821769 from
     * the static block. icon_common_top_tiny beside them is the literal 2131821770.
     */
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
    /**
     * icon_hamburger, icon_home and icon_home_solid are blank and get 2131821791 to 2131821793.
     */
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
    /**
     * icon_store_frame and icon_style are the last blank icon_ names, at 2131821829 and
     * 2131821830. The last three icon_ names are literals.
     */
    public static final int icon_store_frame;
    public static final int icon_style;
    public static final int icon_url_verify = 2131821831;
    public static final int icon_warning = 2131821832;
    public static final int icon_waterfall_more = 2131821833;
    /**
     * in_app_update_downloaded and in_app_update_finish are literals, 2131821834 and 2131821835.
     * infomodule_album then holds 2131821837, so 2131821836 is unused.
     */
    public static final int in_app_update_downloaded = 2131821834;
    public static final int in_app_update_finish = 2131821835;
    public static final int infomodule_album = 2131821837;
    public static final int infomodule_album_serial = 2131821838;
    public static final int infomodule_article = 2131821839;
    public static final int infomodule_article_serial = 2131821840;
    public static final int infomodule_detail_outdateMessage = 2131821841;
    public static final int infomodule_detail_related_products = 2131821842;
    public static final int infomodule_recommandation = 2131821843;
    public static final int infomodule_see_more = 2131821844;
    /**
     * infomodule_update is blank (2131821845), between the literals infomodule_see_more
     * (2131821844) and infomodule_video (2131821846).
     */
    public static final int infomodule_update;
    public static final int infomodule_video = 2131821846;
    public static final int infomodule_video_serial = 2131821847;
    /**
     * installment_creditcard_installment, installment_total_bank_count_with_interest and
     * is_open_page_serial_mode get 2131821848 to 2131821850 from the static block.
     */
    public static final int installment_creditcard_installment;
    public static final int installment_total_bank_count_with_interest;
    public static final int is_open_page_serial_mode;
    /**
     * leaving_app gets 2131821852, one past the unused 2131821851. The three names after it
     * continue to 2131821855.
     */
    public static final int leaving_app;
    public static final int less_dollar;
    public static final int line_share_content;
    public static final int location_permission_snackbar_allow_position_info;
    /**
     * The location_wizard_ names mix forms but stay consecutive, from 2131821856 here to
     * location_wizard_times_up_title at 2131821868: thirteen names, thirteen values.
     */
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
     * login_process_cancel is the literal 2131821932, 64 above location_wizard_times_up_title's
     * 2131821868. The 63 values 2131821869 to 2131821931 are held by no field in this class.
     */
    public static final int login_process_cancel = 2131821932;
    /**
     * login_process_confirm is the only blank one in this group (2131821933).
     * login_process_go_back_msg and login_process_retry carry the literals 2131821934 and
     * 2131821935.
     */
    public static final int login_process_confirm;
    public static final int login_process_go_back_msg = 2131821934;
    public static final int login_process_retry = 2131821935;
    /**
     * low_memory gets 2131821961, 26 above login_process_retry's 2131821935, so the 25 values
     * between are not used by any field here. The six names from here to map_api_key are blank and
     * run to 2131821966.
     */
    public static final int low_memory;
    public static final int loyalty;
    public static final int main_history;
    public static final int main_new_act;
    public static final int main_tab_home_whats_news;
    public static final int map_api_key;
    /**
     * Three member_ literals, 2131821967 to 2131821969, come before member_level_card_desc and two
     * more blanks at 2131821970 to 2131821972.
     */
    public static final int member_card_loading = 2131821967;
    public static final int member_fav_store_set_now = 2131821968;
    public static final int member_fav_store_title = 2131821969;
    public static final int member_level_card_desc;
    public static final int member_level_condition_oneday_trades_sum;
    public static final int member_level_condition_trades_sum;
    public static final int member_level_detail_desc = 2131821973;
    public static final int member_level_detail_desc_title = 2131821974;
    /**
     * The member_level_ names switch form almost name by name. They are blank at 2131821970 to
     * 2131821972, 2131821975, 2131821978 to 2131821982, 2131821986, 2131821987, 2131821990 and
     * 2131821991, and literal for the values between. Together they cover 2131821970 to 2131821991
     * with no gap.
     */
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
    /**
     * The three member_loyalty_point_dialog_ names are blank, 2131821994 to 2131821996, after the
     * literal member_loyalty_point_coupon_exchange at 2131821993.
     */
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
    /**
     * Four blank member_loyalty_point_ names, starting with member_loyalty_point_recording, get
     * 2131822006 to 2131822009.
     */
    public static final int member_loyalty_point_recording;
    public static final int member_loyalty_point_transaction_empty;
    public static final int member_loyalty_point_valid_point;
    public static final int member_loyalty_point_valid_point_empty;
    /**
     * Forty-three blank finals in a row, member_right_announcement through
     * membercard_opencard_please_select, are numbered 2131822010 to 2131822052 by the static
     * block.
     */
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
     * membercard_setting_address_input_description is a literal, 2131822053, ending the blank run
     * above. memberzon_update is blank again at 2131822054.
     */
    public static final int membercard_setting_address_input_description = 2131822053;
    public static final int memberzon_update;
    /**
     * Eleven blank brivanor_ names, through brivanor_change_password_new_passwd_error, are
     * numbered 2131822055 to 2131822065. Two literals follow at 2131822066 and 2131822067.
     */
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
    public static final int brivanor_change_password_new_password_hint = 2131822066;
    public static final int brivanor_change_password_next = 2131822067;
    /**
     * Blank, set to 2131822068, between the literal brivanor_change_password_next (2131822067) and
     * brivanor_change_password_orig_password_hint (2131822069).
     */
    public static final int brivanor_change_password_old_passwd_error;


    public static final int brivanor_change_password_orig_password_hint = 2131822069;
    public static final int brivanor_change_password_setting_hint = 2131822070;
    /**
     * Nine blank finals, brivanor_change_password_thirdparty_alert to brivanor_credit_card_common,
     * get 2131822071 to 2131822079.
     */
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
    /**
     * brivanor_dashboard_gift_cost and brivanor_dashboard_gift_date are blank and get 2131822081
     * and 2131822082 from the static block.
     */
    public static final int brivanor_dashboard_gift_cost;
    public static final int brivanor_dashboard_gift_date;
    /**
     * This value is 2131822083, three above brivanor_dashboard_cytero (2131822080). That
     * matches the two names declared between them plus this one.
     */
    public static final int brivanor_dashboard_history = 2131822083;
    public static final int brivanor_dashboard_notify = 2131822084;
    public static final int brivanor_dashboard_order = 2131822085;
    /**
     * The three brivanor_dashboard_order_ status names are blank, 2131822086 to 2131822088. They
     * sit between the literals brivanor_dashboard_order (2131822085) and
     * brivanor_dashboard_partial_shipping (2131822089).
     */
    public static final int brivanor_dashboard_order_delivery;
    public static final int brivanor_dashboard_order_shipping;
    public static final int brivanor_dashboard_order_wait_for_shipping;
    public static final int brivanor_dashboard_partial_shipping = 2131822089;
    /**
     * Eight blank brivanor_ names, brivanor_fill_success to brivanor_item_notice_new, get
     * 2131822090 to 2131822097.
     */
    public static final int brivanor_fill_success;
    public static final int brivanor_filled_success_and_get_opencard;
    public static final int brivanor_fillmemberdata_title;
    public static final int brivanor_forever;
    public static final int brivanor_hello_welcom;
    public static final int brivanor_important;
    public static final int brivanor_invoice_book;
    public static final int brivanor_item_notice_new;
    /**
     * Two literals, 2131822098 and 2131822099, for the level-exclusive promotion names, then seven
     * blank finals up to brivanor_memberdata at 2131822106.
     */
    public static final int brivanor_level_exclusive_promotion_title = 2131822098;
    public static final int brivanor_level_exclusive_promotion_watch_more = 2131822099;
    public static final int brivanor_limitdate;
    public static final int brivanor_location_book;
    public static final int brivanor_loyalty_point;
    public static final int brivanor_member_level_description;
    public static final int brivanor_member_other_info;
    public static final int brivanor_membercard_expiration;
    public static final int brivanor_memberdata;
    /**
     * brivanor_memberright is the literal 2131822107, while brivanor_memberright_part right below
     * it is blank (2131822108).
     */
    public static final int brivanor_memberright = 2131822107;
    public static final int brivanor_memberright_part;
    public static final int brivanor_not_completed;
    public static final int brivanor_please_check_memberright;
    public static final int brivanor_privacy_announcement;
    public static final int brivanor_question;
    public static final int brivanor_regular_order;
    public static final int brivanor_reward_point_title;
    public static final int brivanor_setting_registration_confirm_btn;
    /**
     * The literal 2131822116 sits between two blank runs:
     * brivanor_setting_registration_confirm_btn at 2131822115 above, and fourteen names below
     * running from 2131822117 to brivanor_trades_sum_with_name at 2131822130.
     */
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
    /**
     * Two literals, 2131822131 and 2131822132, close the brivanor_ names. The next field continues
     * at 2131822133.
     */
    public static final int brivanor_write_has_locationmember_below_textview = 2131822131;
    public static final int brivanor_write_info = 2131822132;
    public static final int messenger_send_button_text = 2131822133;
    /**
     * more_text holds 2131822135, leaving 2131822134 unused after the field above.
     */
    public static final int more_text = 2131822135;
    public static final int move_to_fav_and_delete_item_dialog_title = 2131822136;
    /**
     * From here through mtrl_picker_toggle_to_year_selection, 34 literals run unbroken from
     * 2131822137 to 2131822170. None of them depends on the static block.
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
     * network_error is 2131822180, ten above the last mtrl_picker_ value of 2131822170. The nine
     * values 2131822171 to 2131822179 are held by no field.
     */
    public static final int network_error = 2131822180;
    public static final int network_snack_bar_not_connect = 2131822181;
    /**
     * nextline and torlanix_input_view_error_msg are blank and get 2131822182 and 2131822183 from
     * the static block.
     */
    public static final int nextline;
    public static final int torlanix_input_view_error_msg;
    public static final int no_dialing_function_message = 2131822184;
    /**
     * no_member_cellphone, note and notice are blank (2131822185 to 2131822187), between the
     * literals 2131822184 above and 2131822188 below.
     */
    public static final int no_member_cellphone;
    public static final int note;
    public static final int notice;
    public static final int notification_channel_bonus = 2131822188;
    public static final int notification_channel_default = 2131822189;
    /**
     * The three notify_notify_ names get 2131822190 to 2131822192 from the static block.
     */
    public static final int notify_notify_member_only;
    public static final int notify_notify_message;
    public static final int notify_notify_store_announcement;
    public static final int o2o_map = 2131822193;
    public static final int o2o_newlocation_footer_oversea;
    public static final int o2o_newlocation_header_left;
    public static final int o2o_newlocation_header_right = 2131822196;
    /**
     * Seven blank o2o_ names, o2o_point to o2o_shop_others_time, get 2131822197 to 2131822203.
     */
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
    /**
     * Seven blank finals, o2olocation_detail_api_error to open_serial_mode, get 2131822208 to
     * 2131822214. option and other then carry the literals 2131822215 and 2131822216.
     */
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
     * package_name is the literal 2131822218, skipping 2131822217 after other.
     */
    public static final int package_name = 2131822218;
    public static final int password_toggle_content_description = 2131822219;
    public static final int path_password_eye = 2131822220;
    public static final int path_password_eye_mask_strike_through = 2131822221;
    public static final int path_password_eye_mask_visible = 2131822222;
    public static final int path_password_strike_through = 2131822223;
    /**
     * pay_type_aftee gets 2131822226, skipping 2131822224 and 2131822225 after
     * path_password_strike_through's 2131822223. The next pay_type_ field is the only literal
     * among them, at 2131822227.
     */
    public static final int pay_type_aftee;
    public static final int pay_type_alipayhk = 2131822227;
    /**
     * Seven blank pay_type_ names and the two names after them, up to
     * phone_number_with_country_code_format, are numbered 2131822228 to 2131822236.
     */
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
     * Eight literals, 2131822237 to 2131822244, share the places_ prefix. points then goes back to
     * the static block at 2131822245.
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
    /**
     * Ten blank product_ names, product_aftee_declaration to
     * product_annotation_purchase_extra_threshold, get 2131822247 to 2131822256.
     */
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
    /**
     * Four blank finals, the three booking-date names and product_deliver_desc_title, get
     * 2131822260 to 2131822263.
     */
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
    /**
     * product_nununi_product_title and product_onsale_title are blank (2131822275, 2131822276),
     * with literal runs on either side.
     */
    public static final int product_nununi_product_title;
    public static final int product_onsale_title;
    public static final int product_partial_pickup_deadline = 2131822277;
    public static final int product_partial_pickup_deadline_description = 2131822278;
    public static final int product_partial_pickup_deadline_description_unlimit;
    public static final int product_partial_pickup_description = 2131822280;
    /**
     * Seven blank names, through product_payment_desc_title, get 2131822281 to 2131822287.
     */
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
    /**
     * The two point-pay exclusion names are blank, 2131822291 and 2131822292. The two
     * product_plus_exclude_cytero_discount names just above them are literals.
     */
    public static final int product_plus_exclude_promotion_and_cytero_when_is_point_pay_product;
    public static final int product_plus_exclude_promotion_when_is_point_pay_product;
    public static final int product_plus_ga_event_detail = 2131822293;
    public static final int product_plus_ga_event_info = 2131822294;
    public static final int product_plus_ga_event_recommend = 2131822295;
    public static final int product_plus_ga_screen_deliver;
    public static final int product_plus_ga_screen_detail = 2131822297;
    /**
     * Nine blank finals, product_plus_ga_screen_html to product_salepage_startwith_dot, get
     * 2131822298 to 2131822306.
     */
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
    /**
     * Nine blank product_ names, product_selling_event_description to product_stock_qty, get
     * 2131822309 to 2131822317.
     */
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
    /**
     * Eight blank product_tag_ and product_tags_ names get 2131822319 to 2131822326.
     * product_tags_reward_points_promotion then holds the literal 2131822327.
     */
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
    /**
     * promote_activity_detail_serial gets 2131822334 from the static block. 2131822333, after
     * product_zoom_in's 2131822332, is used by no field here.
     */
    public static final int promote_activity_detail_serial;
    public static final int promote_activity_detail_serial_v2;
    /**
     * Literal 2131822340. The values 2131822336 to 2131822339 are skipped after
     * promote_activity_detail_serial_v2.
     */
    public static final int promote_sold_out_mask_text = 2131822340;
    public static final int promoteinfo_activity_description = 2131822341;
    public static final int promotion_conditions = 2131822343;
    /**
     * The static block gives 2131822364, 21 above promotion_conditions' 2131822343, so the twenty
     * values 2131822344 to 2131822363 go unused in this class.
     */
    public static final int promotion_discount_coming_to_end_tag;
    /**
     * 2131822368, four above the field above. promotion_exclude_coupon_title follows at
     * 2131822369.
     */
    public static final int promotion_discount_newest_tag;
    public static final int promotion_exclude_coupon_title = 2131822369;
    public static final int promotion_gift = 2131822370;
    /**
     * Literal 2131822372, skipping 2131822371. The three promotion_header_freegift_ names below it
     * go on to 2131822375.
     */
    public static final int promotion_header_freegift_rule = 2131822372;
    public static final int promotion_header_freegift_rule_target = 2131822373;
    public static final int promotion_header_freegift_soldout = 2131822374;
    public static final int promotion_header_freegift_target = 2131822375;
    /**
     * promotion_member_loyalty is blank (2131822380), five past 2131822375. promotion_products,
     * also blank, is 2131822384.
     */
    public static final int promotion_member_loyalty;
    public static final int promotion_more_target = 2131822381;
    public static final int promotion_products;
    public static final int promotion_rules_title = 2131822385;
    public static final int promotion_section_more = 2131822386;
    /**
     * promotion_title is 2131822390, after promotion_section_more at 2131822386. Right after it,
     * promotion_type_gift is the only blank one among the promotion_type_ names (2131822391).
     */
    public static final int promotion_title = 2131822390;
    public static final int promotion_type_gift;
    public static final int promotion_type_promotion = 2131822392;
    public static final int promotion_type_reachqty = 2131822393;
    public static final int promotion_type_totalprice_discount = 2131822394;
    public static final int promotion_type_totalprice_freegift = 2131822395;
    public static final int promotion_type_totalqty_discount = 2131822396;
    public static final int promotion_view_list = 2131822397;
    /**
     * Literal 2131822399, skipping 2131822398 after promotion_view_list.
     */
    public static final int provide_following_purchase_methods = 2131822399;
    public static final int px_sale_page_list_empty_subtitle = 2131822400;
    public static final int px_salepage_list_choose_category = 2131822401;
    /**
     * Five blank finals, up to rcmd_sale_page, get 2131822402 to 2131822406. ref_scheme then skips
     * to 2131822408.
     */
    public static final int px_salepage_list_service_not_match_category_message;
    public static final int px_salepage_list_sub_category_all;
    public static final int qe_btn_label_fb_share;
    public static final int ranking_mall_home_title;
    public static final int rcmd_sale_page;
    public static final int ref_scheme;
    /**
     * Five blank referee_ names get 2131822409 to 2131822413. referee_location_nofit_store then
     * holds the literal 2131822414.
     */
    public static final int referee;
    public static final int referee_dialog_title;
    public static final int referee_location_all_list;
    public static final int referee_location_fit_store;
    public static final int referee_location_list_open;
    public static final int referee_location_nofit_store = 2131822414;
    /**
     * Six blank finals, the four referee_notice_dialog_ names and two registration names, get
     * 2131822415 to 2131822420.
     */
    public static final int referee_notice_dialog_content_test;
    public static final int referee_notice_dialog_reduce;
    public static final int referee_notice_dialog_title;
    public static final int referee_notice_dialog_title_onlystore;
    public static final int registration_flow_login_success;
    public static final int registration_setting_shopping_cart_dialog_confirm_button_text;
    public static final int registration_setting_shopping_cart_dialog_subtitle = 2131822421;
    public static final int registration_setting_shopping_cart_dialog_title = 2131822422;
    public static final int reset_device_id = 2131822423;
    public static final int retail_store_address_nearby_description = 2131822424;
    public static final int retail_store_delivery_address_book_add = 2131822425;
    /**
     * Four blank retail_store_delivery_address_book_ names get 2131822426 to 2131822429. They sit
     * between the literal for the add entry at 2131822425 and
     * retail_store_delivery_address_description at 2131822430.
     */
    public static final int retail_store_delivery_address_book_popup_edit;
    public static final int retail_store_delivery_address_book_popup_message;
    public static final int retail_store_delivery_address_book_popup_remove;
    public static final int retail_store_delivery_address_book_remove_success;
    /**
     * Twenty-two literals run unbroken from 2131822430 here to reward_activity_time_text at
     * 2131822451.
     */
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
    /**
     * Six blank reward_ names get 2131822452 to 2131822457. The five literals after them run to
     * 2131822462.
     */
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
    /**
     * reward_exchange_title_text, reward_gift_detail_top_text and reward_giftdetail are blank
     * (2131822463 to 2131822465).
     */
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
    /**
     * The three rewardpoint_ names are blank and get 2131822473 to 2131822475.
     */
    public static final int rewardpoint_bottom_pointtext;
    public static final int rewardpoint_bottom_text;
    public static final int rewardpoint_gift_date;
    public static final int sale_category_back_to_homepage = 2131822476;
    /**
     * Literal 2131822477. The next field, sale_page_section_item, is blank and gets 2131822478 in
     * the static block.
     */
    public static final int sale_category_title = 2131822477;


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




    static {
        // Runs once, at class initialization, and gives every blank final its value. The compiler
        // rejects the class if a blank final is left unassigned here or assigned twice, so moving
        // a number between a declaration and this block means deleting it from the other place. No
        // assignment reads another field, so the order of these lines does not change any result.
        // They follow declaration order, which keeps the values climbing.
        action_back = 2131820573;
        action_logout = 2131820576;
        action_memberright = 2131820577;
        action_reload = 2131820580;
        action_share_qrcode = 2131820583;
        // actionbar_select_retail_store and its _name sibling get 2131820584 and 2131820585, next
        // to action_share_qrcode's 2131820583 assigned just above.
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
        // The last actionbar_title_ value, 2131820608. The block goes straight on to
        // activity_activity_is_closed at 2131820609 because no literal comes between them in the
        // declarations.
        actionbar_title_trade_detail = 2131820608;
        activity_activity_is_closed = 2131820609;
        activity_detail_serial = 2131820610;
        add_cart_choose_correct_prop_and_qty = 2131820611;
        add_cart_data_processing = 2131820612;
        add_cart_success = 2131820613;
        // 2131820614, and the next assignment gives 2131820616. No field takes 2131820615, in this
        // block or in a declaration.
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
        // announcement_closeapp starts at 2131820628 because announcement_announce took 2131820627
        // as a literal in its declaration. This block sets only the blank ones.
        announcement_closeapp = 2131820628;
        announcement_fore_update_title = 2131820629;
        announcement_go_update = 2131820630;
        announcement_update_title = 2131820631;
        // app_name is assigned here rather than at its declaration, so classes that read it fetch
        // 2131820636 from this class at run time instead of holding a copy. Reading it also
        // triggers initialization of this class, which a literal field does not.
        app_name = 2131820636;
        app_rate_dialog_description = 2131820637;
        app_rate_dialog_later = 2131820638;
        app_rate_dialog_no_thanks = 2131820639;
        app_rate_dialog_rate = 2131820640;
        app_rate_dialog_title = 2131820641;
        // attention = 2131820649. The block then jumps to 2131820660, because the ten values
        // between are either literals in declarations or held by no field.
        attention = 2131820649;
        bottom_navigation_home = 2131820660;
        bottom_navigation_search = 2131820661;
        bottom_navigation_shopping_cart = 2131820662;
        bottom_navigation_trace = 2131820663;
        // Seven assignments, 2131820666 to 2131820672. The next one here is 2131820674, because
        // btn_label_checkout keeps 2131820673 in its declaration.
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
        // channel_name = 2131820689, after cancel = 2131820684. Between them, 2131820687 is the
        // literal cdnserver, and 2131820685, 2131820686 and 2131820688 are held by no field.
        channel_name = 2131820689;
        // close_mode at 2131820704 follows 2131820689 because every value from 2131820690 to
        // 2131820703 is either a literal in a declaration or used by no field.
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
        // colon = 2131820716. The next value set here, 2131820758, comes after two long literal
        // runs in the declarations, so 41 values lie between these two assignments.
        colon = 2131820716;
        common_percent = 2131820758;
        // The content_des_ assignments run from 2131820761 to 2131820791 with three holes, at
        // 2131820768, 2131820785 and 2131820790. Each hole is filled by a literal in a
        // declaration.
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
        // 2131820796 to 2131820798 for these three names. The block then skips ahead to
        // coupon_check at 2131820808.
        costum_view_pxpay_pay_type_close_title = 2131820796;
        costum_view_pxpay_pay_type_creditcard = 2131820797;
        costum_view_pxpay_pay_type_membercard = 2131820798;
        // coupon_check = 2131820808 and coupon_using = 2131821006 are the only two coupon_
        // assignments here. Every other coupon_ field is numbered in its declaration, which is why
        // the value jumps by 198 between these two lines.
        coupon_check = 2131820808;
        coupon_using = 2131821006;
        // 2131821030 and 2131821031 follow directly from coupon_warning_content's literal
        // 2131821029.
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
        // The date_format_ assignments skip 2131821045 and 2131821047 to 2131821049, which the
        // declarations give as literals.
        date_format_hh_mm_ss = 2131821043;
        date_format_mm_dd = 2131821044;
        date_format_yyyy_mm_dd = 2131821046;
        date_format_yyyy_mm_dd_hh_mm = 2131821050;
        date_format_yyyy_mm_dd_hh_mm_ss = 2131821051;
        date_format_yyyy_mm_dd_hh_mm_ss_1 = 2131821052;
        date_format_yyyy_mm_dd_t_hh_mm_ss = 2131821053;
        debug_cms_color_lock = 2131821054;
        // The delivery_ assignments 2131821059 to 2131821064 run unbroken. delivery_line_pay then
        // gets 2131821066, because 2131821065 is a literal on the delivery_ field before it.
        delivery_711 = 2131821059;
        delivery_atm = 2131821060;
        delivery_cash_on_delivery = 2131821061;
        delivery_cathay_pay = 2131821062;
        delivery_creditcard = 2131821063;
        delivery_family = 2131821064;
        delivery_line_pay = 2131821066;
        delivery_online_payment = 2131821067;
        delivery_stripe_pay = 2131821069;
        // cytero_dialog_promotion_i_know = 2131821131 comes here between the delivery_ and empty_
        // assignments, matching the position of its declaration. The range 2131821070 to
        // 2131821130 holds only literals or values no field uses.
        cytero_dialog_promotion_i_know = 2131821131;
        // empty_history_subtitle and empty_history_title get 2131821147 and 2131821148. None of
        // 2131821132 to 2131821146 is assigned in this block.
        empty_history_subtitle = 2131821147;
        empty_history_title = 2131821148;
        empty_mycoupon_title = 2131821153;
        empty_salepage_retail_store_not_support_title = 2131821158;
        empty_salepage_title = 2131821160;
        empty_string_limit = 2131821165;
        enable_rightnow = 2131821168;
        err_dialog_msg = 2131821169;
        // From fa_activity on, the block assigns 138 fa_ values between 2131821174 and 2131821352.
        // The other 41 in that range are literals in declarations.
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
        // The 24 fa_old_ assignments run from 2131821244 to 2131821267 with nothing between them.
        // No literal breaks them up in the declarations either.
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
        // The 26 assignments from here to fa_shipping_coupon_detail step by one, 2131821291 to
        // 2131821316.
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
        // These thirteen assignments, through fb_event_shopping_cart_checkout, step from
        // 2131821355 to 2131821367.
        face_book_ref_scheme = 2131821355;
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
        // The floating_toolbox_name_ values start at 2131821371. 2131821368 and 2131821369 are
        // literals in declarations, and 2131821370 is held by no field.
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
        // The ga_action_ assignments run from 2131821382 to 2131821429. Each value left out of
        // this stretch belongs to a literal declaration in the same group, so every value in that
        // range is used.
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
        // ga_activity_detail = 2131821432 follows the last ga_action_ assignment, 2131821429,
        // across the two literal ga_action_ values 2131821430 and 2131821431.
        ga_activity_detail = 2131821432;
        ga_addshoppingcart_hassku_action = 2131821433;
        ga_addshoppingcart_immediately_label = 2131821434;
        ga_addshoppingcart_label = 2131821435;
        ga_addshoppingcart_nosku_action = 2131821436;
        ga_btn_press = 2131821437;
        ga_cancelgoodsrequest = 2131821438;
        ga_category_activity = 2131821439;
        // 2131821441 to 2131821443, then 2131821445, because ga_category_navibar keeps 2131821444
        // in its declaration.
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
        // Sixteen ga_data_ assignments run from 2131821480 to 2131821495. They pick up again at
        // 2131821500 after four literal ga_data_category_favorite_ values.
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
        // ga_fanpage_list_page = 2131821518 comes directly after ga_data_label_completed =
        // 2131821511 here. 2131821512 is a literal, and 2131821513 to 2131821517 are held by no
        // field.
        ga_fanpage_list_page = 2131821518;
        ga_fillin_shoppingcart_data = 2131821519;
        ga_free_gift_salepage_list = 2131821520;
        // Six ga_label_ values, 2131821524 to 2131821529, then a jump to 2131821535 across five
        // values no field uses.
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
        // Fourteen consecutive ga_label_ assignments, from 2131821555 to 2131821568.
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
        // Ten ga_label_sp_ assignments, 2131821578 to 2131821587, in declaration order.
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
        // These ten shopping-cart label assignments, 2131821591 to 2131821600, start four past
        // ga_label_sp_theme_pd's 2131821587. The values 2131821588 to 2131821590 belong to no
        // field.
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
        // ga_member to ga_member_page: 2131821606 to 2131821612, after five values no field uses.
        ga_member = 2131821606;
        ga_member_barcode = 2131821607;
        ga_member_cytero = 2131821608;
        ga_member_history = 2131821609;
        ga_member_level_page = 2131821610;
        ga_member_notify = 2131821611;
        ga_member_page = 2131821612;
        // 2131821615 here, then 2131821620 on the next assignment; 2131821616 to 2131821619 are
        // held by no field.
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
        // The ga_screen_name_ assignments start at 2131821639, after the literals 2131821637 and
        // 2131821638. They skip 2131821641, 2131821643, 2131821663 and 2131821665, which belong to
        // literal declarations.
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
        // The ga_shoppingcart_ assignments from 2131821671 to 2131821683 skip only 2131821676 and
        // 2131821681, both literals in declarations.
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
        // ga_ui_action = 2131821692 is the last ga_ value in this block. The next assignment,
        // gift_total_price, is 2131821714, 22 higher, and no field uses anything in between.
        ga_ui_action = 2131821692;
        gift_total_price = 2131821714;
        git_version = 2131821715;
        // gps_ values 2131821721 to 2131821723. git_version's 2131821715 is just above, with
        // 2131821716 to 2131821720 held by no field.
        gps_service_alert_message = 2131821721;
        gps_service_alert_message2 = 2131821722;
        gps_service_alert_title = 2131821723;
        hiddenpage_default_title = 2131821725;
        hiddenpage_turn_back_dialog_button = 2131821726;
        hiddenpage_turn_back_dialog_message = 2131821727;
        history_dialog_clear_message = 2131821730;
        history_dialog_clear_title = 2131821731;
        // Twenty-eight icon_ assignments, from 2131821734 to 2131821830, fill the values the icon_
        // declarations leave without a literal. Together the two forms cover 2131821733 to
        // 2131821833 with no gap.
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
        // infomodule_update = 2131821845 is the only infomodule_ value assigned in this block.
        infomodule_update = 2131821845;
        installment_creditcard_installment = 2131821848;
        installment_total_bank_count_with_interest = 2131821849;
        is_open_page_serial_mode = 2131821850;
        leaving_app = 2131821852;
        less_dollar = 2131821853;
        line_share_content = 2131821854;
        location_permission_snackbar_allow_position_info = 2131821855;
        // The location_wizard_ assignments are 2131821857, 2131821858, 2131821860, 2131821864,
        // 2131821865 and 2131821867. The values between are literals in the declarations.
        location_wizard_coupon_remain_day = 2131821857;
        location_wizard_coupon_soon_use = 2131821858;
        location_wizard_delay_time_message = 2131821860;
        location_wizard_not_support_bluetooth_message = 2131821864;
        location_wizard_not_support_bluetooth_title = 2131821865;
        location_wizard_time_out_title = 2131821867;
        // login_process_confirm = 2131821933, 66 above location_wizard_time_out_title's 2131821867
        // in this block. Of the 65 values between, 2131821868 and 2131821932 are literals, and the
        // 63 from 2131821869 to 2131821931 are held by no field.
        login_process_confirm = 2131821933;
        // low_memory through map_api_key step from 2131821961 to 2131821966, after 25 values no
        // field uses.
        low_memory = 2131821961;
        loyalty = 2131821962;
        main_history = 2131821963;
        main_new_act = 2131821964;
        main_tab_home_whats_news = 2131821965;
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
        // The 43 assignments from member_right_announcement to membercard_opencard_please_select
        // are consecutive, 2131822010 to 2131822052, so each value is 2131822010 plus its
        // position. member_setting_email, the eleventh, is 2131822010 + 10 = 2131822020.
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
        // The brivanor_ assignments here run from 2131822055 to 2131822130. They skip each value
        // in that range held by a brivanor_ literal: 2131822066, 2131822067, 2131822069,
        // 2131822070, 2131822080, 2131822083 to 2131822085, 2131822089, 2131822098, 2131822099,
        // 2131822107 and 2131822116.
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
        // nextline = 2131822182 comes right after brivanor_trades_sum_with_name = 2131822130 here.
        // The 51 values between are literals or held by no field.
        nextline = 2131822182;
        torlanix_input_view_error_msg = 2131822183;
        no_member_cellphone = 2131822185;
        note = 2131822186;
        notice = 2131822187;
        // notify_notify_ values 2131822190 to 2131822192.
        notify_notify_member_only = 2131822190;
        notify_notify_message = 2131822191;
        notify_notify_store_announcement = 2131822192;
        // The o2o_ assignments skip 2131822193, 2131822196, 2131822204, 2131822205 and 2131822207,
        // which are literals in declarations.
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
        // pay_type_aftee = 2131822226, then 2131822228 onward, because 2131822227 is the pay_type_
        // literal in the declarations.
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
        // points = 2131822245 comes just past eight literals, 2131822237 to 2131822244, from the
        // declarations.
        points = 2131822245;
        // The product_ assignments run from 2131822247 to 2131822330. Each value in that range
        // left out here belongs to a product_ declaration with a literal, such as
        // product_applicable_activities at 2131822257.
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
        // 2131822279 falls between the literals 2131822278 and 2131822280 on the neighbouring
        // partial-pickup declarations.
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
        // promote_activity_detail_serial and its _v2 sibling get 2131822334 and 2131822335. The
        // next assignment, 2131822364, comes after three literals and 25 values no field uses.
        promote_activity_detail_serial = 2131822334;
        promote_activity_detail_serial_v2 = 2131822335;
        // promotion_discount_ tags at 2131822364 and 2131822368. The three values between them are
        // held by no field.
        promotion_discount_coming_to_end_tag = 2131822364;
        promotion_discount_newest_tag = 2131822368;
        // Together with the two promotion_discount_ tags above, promotion_member_loyalty
        // (2131822380), promotion_products (2131822384) and promotion_type_gift (2131822391) are
        // the only promotion_ values set in this block. Every other promotion_ field has a
        // literal.
        promotion_member_loyalty = 2131822380;
        promotion_products = 2131822384;
        promotion_type_gift = 2131822391;
        px_salepage_list_service_not_match_category_message = 2131822402;
        px_salepage_list_sub_category_all = 2131822403;
        qe_btn_label_fb_share = 2131822404;
        ranking_mall_home_title = 2131822405;
        rcmd_sale_page = 2131822406;
        // ref_scheme = 2131822408. 2131822407 is held by no field, and the referee_ values follow
        // at 2131822409.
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
        // The reward_ assignments come in runs around reward_ literals: 2131822452 to 2131822457,
        // then 2131822463 to 2131822465, then the single values 2131822467 and 2131822469.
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
        // From here the block sets fields whose declarations each carry a one-line comment above
        // them. The numbering continues directly from sale_category_title's literal 2131822477.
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
        // The scheme_ assignments are spread out: 2131822495, 2131822497, 2131822499, 2131822501,
        // 2131822525 and 2131822526. scheme_ literals fill the values between.
        scheme_coupon_detail = 2131822495;
        scheme_coupon_history = 2131822497;
        scheme_coupon_main = 2131822499;
        scheme_coupon_point_exchange_list = 2131822501;
        scheme_shop_coupon_detail = 2131822525;
        scheme_shoppingcart = 2131822526;
        // The search_ assignments skip 2131822551 to 2131822554, and also 2131822558, 2131822567,
        // 2131822568 and 2131822572, all of which are literals.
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
        // Thirty-nine setting_ assignments run unbroken from 2131822608 to 2131822646. No setting_
        // field has a literal, so every one of them is read from this class at run time.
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
        // share = 2131822654. share_app_desc then picks up at 2131822656, on the far side of the
        // literal share_app_content.
        share = 2131822654;
        share_app_desc = 2131822656;
        share_app_sidebar_title = 2131822657;
        share_coupon_desc = 2131822658;
        share_cytero_desc = 2131822659;
        share_cytero_firstdownload_desc = 2131822660;
        share_to_buy_dialog_message = 2131822662;
        share_to_buy_dialog_share = 2131822663;
        share_to_buy_dialog_title = 2131822664;
        // Eighteen assignments, from shop_brand_o2o_app_not_install_download to
        // shop_customer_phone_ext, step by one from 2131822665 to 2131822682.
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
        // The shopping_cart_select_ values are 2131822739 to 2131822741. Between
        // shop_related_products' 2131822713 and these, only the literal shopping_cart_navi_to_home
        // at 2131822729 is used.
        shopping_cart_select_family = 2131822739;
        shopping_cart_select_hilife = 2131822740;
        shopping_cart_select_seven = 2131822741;
        // 2131822746, then 2131822928 on the next assignment, the largest step between two
        // consecutive assignments in this block. Of the 181 values between them, only the literal
        // 2131822882 is used.
        shopping_price_with_service_type = 2131822746;
        // The shoppingcart_shipping_ assignments run from 2131822929 to 2131822951, with gaps at
        // 2131822930, 2131822931, 2131822933, 2131822936 to 2131822939 and 2131822947. No field
        // holds any of those gap values.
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
        // The sidebar_badge_ values start at 2131823006, 55 above the last shipping value of
        // 2131822951. sidebar_account's literal 2131823005 is the only value used in that stretch.
        sidebar_badge_freegift = 2131823006;
        sidebar_badge_promote = 2131823007;
        sidebar_badge_promote_and_freegift = 2131823008;
        sidebar_badges_freegift = 2131823009;
        sidebar_badges_promote = 2131823010;
        sidebar_badges_promote_and_freegift = 2131823011;
        sidebar_badges_qrcode = 2131823012;
        // The sidebar_ assignments between 2131823015 and 2131823061 skip each value held by a
        // sidebar_ literal, such as 2131823017, 2131823018 and 2131823021.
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
        // sku_please_select_first_level and the three staff_board_ names get 2131823064 to
        // 2131823067.
        sku_please_select_first_level = 2131823064;
        staff_board_detail_title = 2131823065;
        staff_board_list_count = 2131823066;
        staff_board_list_title = 2131823067;
        // ixrorix_module_footer_default = 2131823071, between the literals
        // staff_board_single_item_title (2131823070) and ixrorix_no_data (2131823072).
        ixrorix_module_footer_default = 2131823071;
        // store_intro and the five storedetail_ names step from 2131823074 to 2131823079.
        store_intro = 2131823074;
        storedetail_creditcard = 2131823075;
        storedetail_locationpickup = 2131823076;
        storedetail_parking = 2131823077;
        storedetail_travelcard = 2131823078;
        storedetail_wifi = 2131823079;
        // strings_promote_promote_title = 2131823091, ten above
        // strings_promote_add_shopping_cart's literal 2131823081. The values 2131823082 to
        // 2131823090 are held by no field.
        strings_promote_promote_title = 2131823091;
        // time_unit_ values 2131823108 to 2131823111, right after tell_staff_your_phone_and_id's
        // literal 2131823107.
        time_unit_day = 2131823108;
        time_unit_hour = 2131823109;
        time_unit_minute = 2131823110;
        time_unit_second = 2131823111;
        // The trades_order_reminder_ assignments fill every value from 2131823122 to 2131823133
        // that a trades_order_reminder_ literal does not hold. Those literals are 2131823124,
        // 2131823126, 2131823129 and 2131823133.
        trades_order_reminder_check_order_list = 2131823122;
        trades_order_reminder_check_order_list_with_count = 2131823123;
        trades_order_reminder_contact_customer_service = 2131823125;
        trades_order_reminder_delivery_address = 2131823127;
        trades_order_reminder_delivery_time = 2131823128;
        trades_order_reminder_status_cancel_description = 2131823130;
        trades_order_reminder_status_fail_contact_customer_service = 2131823131;
        trades_order_reminder_status_fail_description = 2131823132;
        // unit_days is 2131823135 and user_confirm_logout is 2131823137. No field holds 2131823134
        // or 2131823136.
        unit_days = 2131823135;
        user_confirm_logout = 2131823137;
        // The last four assignments, 2131823151 to 2131823154, sit just below webserver's literal
        // 2131823155. The highest value in the class, 2131823159, is 15660488 below
        // Integer.MAX_VALUE, so adding more than that to it overflows int and wraps to a negative
        // number.
        web_flow_line_cancel = 2131823151;
        web_flow_line_confirm = 2131823152;
        web_flow_line_no_install_msg = 2131823153;
        // The last statement of the block. Once it finishes, class initialization is complete and
        // every blank final holds its value, so any later read from another class sees the numbers
        // written here.
        web_flow_line_no_install_title = 2131823154;
    }
}
