/*
 * Maps each named entry to a fixed int so the rest of the program can pass these compile-time
 * constants around instead of literal numbers. Every field is a public static final int set from
 * an int literal, which makes each one a constant variable in the Java sense: javac copies the
 * value straight into every class that reads it, so reading a field does not load this class at
 * run time. No field can be written after initialisation, so the class has no mutable state and
 * imposes no call order. The values rise strictly from the first field to the last, which makes
 * them pairwise distinct, but they do not form one unbroken range.
 */
package app.resources.string;

/**
 * Declared final, so no subclass can declare fields that hide these names. Every member is static,
 * so callers read the ids through the class name, and an instance, if one were created, would
 * carry no data. Since no two fields share a value, any of them can be used together as case
 * labels in one switch without a duplicate-label compile error, or as keys in one map without two
 * names landing on the same entry.
 */
public final class StringIds {
  /**
   * At 2131820546 this is the smallest value in the table. It opens an unbroken run of thirty
   * consecutive ids that ends at action_close, 2131820575. A class compiled against an earlier
   * copy of this file keeps whatever number was inlined into it when it was compiled. So after any
   * value here changes, every class that reads it must be rebuilt as well, or the two sides will
   * silently disagree.
   */
  public static final int abc_action_bar_home_description = 2131820546;

  /**
   * This value is exactly one above the field before it, which matters if an id is ever stored in
   * a float. From 2^30 up to 2^31 a float can only hold multiples of 128, so 2131820546 and
   * 2131820547 both round to 2131820544 and can no longer be told apart. Keep ids in int or long.
   */
  public static final int abc_action_bar_up_description = 2131820547;

  /**
   * Narrowing an id to short keeps only its low 16 bits. 2131820546 leaves 2, 2131820547 leaves 3,
   * and this field, 2131820548, leaves 4. Narrowed ids therefore collide with small ordinary
   * numbers, and with each other whenever two values differ by a multiple of 65536.
   */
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

  /**
   * This field follows abc_toolbar_collapse_description (2131820572) with no gap, so the run that
   * began at the top continues across the change of name prefix. A prefix alone does not mark
   * where one block of numbers ends and the next begins.
   */
  public static final int action_back = 2131820573;

  public static final int action_cart = 2131820574;

  public static final int action_close = 2131820575;

  /**
   * The value jumps to 2131820580 after action_close at 2131820575, so no field in this class
   * holds 2131820576 through 2131820579. Code that derives one id by adding an offset to another,
   * such as action_close + 1, gets 2131820576, which matches nothing here. Refer to each id by its
   * own name.
   */
  public static final int action_reload = 2131820580;

  public static final int action_search = 2131820581;

  public static final int action_share = 2131820582;

  /**
   * This field holds the int 2131820634, which is 52 above action_share. It is not a host name or
   * a path, so concatenating it into a request string yields the ten digits 2131820634. The other
   * fields whose names end in server (apiserver, appcdnserver, appserver, cdnserver, cmsserver,
   * ecouponserver, graphqlserver, trackserver, webserver) are plain ints of the same kind.
   */
  public static final int api2server = 2131820634;

  public static final int apiserver = 2131820635;

  /**
   * The value 2131820636 sits two above apiserver. From here to appbar_scrolling_view_behavior
   * (2131820642) five values are skipped. The next step, from appcdnserver (2131820643) to
   * appserver (2131820648), skips four more, 2131820644 through 2131820647.
   */
  public static final int app_name = 2131820636;

  public static final int appbar_scrolling_view_behavior = 2131820642;

  public static final int appcdnserver = 2131820643;

  public static final int appserver = 2131820648;

  /**
   * 2131820650 is the only value between appserver (2131820648) and basket_empty_hint (2131820654)
   * that any field here holds. 2131820649 and 2131820651 through 2131820653 belong to no field in
   * this class.
   */
  public static final int banner_flipper_crm_promotion_tag = 2131820650;

  public static final int basket_empty_hint = 2131820654;

  public static final int basket_go_to_shopping_cart = 2131820655;

  /**
   * This run starts at 2131820657, skipping 2131820656 after basket_go_to_shopping_cart. From here
   * the blur_notify_dialog_, bottom_navigation_ and bottom_sheet_ fields, together with brackets,
   * form one unbroken run of nine ids ending at 2131820665.
   */
  public static final int blur_notify_dialog_cancel_button = 2131820657;

  public static final int blur_notify_dialog_login_button = 2131820658;

  public static final int blur_notify_dialog_message = 2131820659;

  public static final int bottom_navigation_home = 2131820660;

  public static final int bottom_navigation_search = 2131820661;

  public static final int bottom_navigation_shopping_cart = 2131820662;

  public static final int bottom_navigation_trace = 2131820663;

  public static final int bottom_sheet_behavior = 2131820664;

  /**
   * Being an int, this field cannot be used where a char or String is expected without conversion.
   * String.valueOf(brackets) gives the digits 2131820665, not any bracket character.
   */
  public static final int brackets = 2131820665;

  /**
   * This value is eleven above brackets, at 2131820676. The next three fields also step unevenly:
   * bundle_id is 2131820682, cancel is 2131820684 and cdnserver is 2131820687. Neighbouring names
   * carry no fixed spacing.
   */
  public static final int btn_label_sku_add_to_promote_detail_basket = 2131820676;

  /**
   * Like every other field here, this holds a number, 2131820682, not text. Comparing it with a
   * String through equals is always false once the int is boxed, because an Integer never equals a
   * String. Any text comparison has to use whatever value the id is turned into, never this field
   * itself.
   */
  public static final int bundle_id = 2131820682;

  public static final int cancel = 2131820684;

  public static final int cdnserver = 2131820687;

  /**
   * The three character_counter_ fields are consecutive, 2131820690 to 2131820692. The next field,
   * chip_text, jumps to 2131820700, and clear_text_end_icon_content_description (2131820703) and
   * cmsserver (2131820715) leave further holes after it.
   */
  public static final int character_counter_content_description = 2131820690;

  public static final int character_counter_overflowed_content_description = 2131820691;

  public static final int character_counter_pattern = 2131820692;

  public static final int chip_text = 2131820700;

  public static final int clear_text_end_icon_content_description = 2131820703;

  public static final int cmsserver = 2131820715;

  /**
   * This is the first of 23 com_facebook_ fields, which fill 2131820718 through 2131820740 without
   * a gap. The span of values, 740 − 718 + 1 = 23, equals the number of fields, and that is what
   * shows the run has no holes.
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
   * This opens a run of 15 fields covering 2131820742 to 2131820756. The value 2131820741, between
   * the previous run and this one, belongs to no field. Just after the run, common_open_on_phone
   * (2131820757) and common_signin_button_text (2131820759) skip 2131820758.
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

  public static final int common_signin_button_text = 2131820759;

  public static final int common_signin_button_text_long = 2131820760;

  /**
   * The values continue straight on from common_signin_button_text_long (2131820760). The 31
   * content_des_ fields cover 2131820761 to 2131820791 without a hole, which makes 2131820759
   * through 2131820791 one block of 33 consecutive ids.
   */
  public static final int content_des_bottom_navi_cart = 2131820761;

  public static final int content_des_bottom_navi_favorite = 2131820762;

  public static final int content_des_bottom_navi_home = 2131820763;

  public static final int content_des_bottom_navi_member = 2131820764;

  public static final int content_des_bottom_navi_search = 2131820765;

  public static final int content_des_first_download_btn_close = 2131820766;

  public static final int content_des_first_download_btn_get = 2131820767;

  public static final int content_des_login_password = 2131820768;

  public static final int content_des_loyalty_point_available_tab = 2131820769;

  public static final int content_des_loyalty_point_record_tab = 2131820770;

  public static final int content_des_main_tab = 2131820771;

  public static final int content_des_member_zone_item_info = 2131820772;

  public static final int content_des_member_zone_item_invoice = 2131820773;

  public static final int content_des_member_zone_item_location_point = 2131820774;

  public static final int content_des_member_zone_item_logout = 2131820775;

  public static final int content_des_member_zone_item_loyalty_point = 2131820776;

  public static final int content_des_member_zone_item_password = 2131820777;

  public static final int content_des_member_zone_item_qa = 2131820778;

  public static final int content_des_member_zone_item_question = 2131820779;

  public static final int content_des_member_zone_item_receiver = 2131820780;

  public static final int content_des_member_zone_item_redeem_point = 2131820781;

  public static final int content_des_member_zone_item_right = 2131820782;

  public static final int content_des_sale_page_product = 2131820783;

  public static final int content_des_sale_page_title = 2131820784;

  public static final int content_des_shopping_cart_step3_tab = 2131820785;

  public static final int content_des_sidebar_album = 2131820786;

  public static final int content_des_sidebar_article = 2131820787;

  public static final int content_des_sidebar_category = 2131820788;

  public static final int content_des_sidebar_fan_page = 2131820789;

  public static final int content_des_sidebar_login = 2131820790;

  public static final int content_des_sidebar_video = 2131820791;

  /**
   * The value leaps 115 past the end of the previous run, to 2131820906. The dialog fields after
   * it are not consecutive either: coupon_offline_dialog_ok, the next name in the table, is
   * 2131820912, six higher.
   */
  public static final int coupon_offline_dialog_cancel = 2131820906;

  public static final int coupon_offline_dialog_ok = 2131820912;

  public static final int coupon_offline_dialog_unrecover_msg = 2131820913;

  /**
   * At 2131821042 this is 129 above coupon_offline_dialog_unrecover_msg (2131820913), one of the
   * wider steps between neighbouring entries in the table.
   */
  public static final int data_error = 2131821042;

  /**
   * The seven date_format_ fields span 2131821043 to 2131821052, ten values in all, so three of
   * those values belong to no field: 2131821045, 2131821048 and 2131821050. Each field with the _1
   * suffix sits directly after the one without it (2131821046 and 2131821047, 2131821051 and
   * 2131821052). date_format_yyyy_mm_dd_aa_hh_mm, at 2131821049, has no neighbour on either side.
   */
  public static final int date_format_hh_mm_ss = 2131821043;

  public static final int date_format_mm_dd = 2131821044;

  public static final int date_format_yyyy_mm_dd = 2131821046;

  public static final int date_format_yyyy_mm_dd_1 = 2131821047;

  public static final int date_format_yyyy_mm_dd_aa_hh_mm = 2131821049;

  public static final int date_format_yyyy_mm_dd_hh_mm_ss = 2131821051;

  public static final int date_format_yyyy_mm_dd_hh_mm_ss_1 = 2131821052;

  /**
   * At 2131821109 this is 57 above the last date_format_ field. dialog_error_title (2131821112)
   * and dialog_i_know (2131821113) follow after a further skip of two values.
   */
  public static final int dialog_back_btn = 2131821109;

  public static final int dialog_error_title = 2131821112;

  public static final int dialog_i_know = 2131821113;

  /**
   * This is an int, so joining it into a price string produces digits: "" + dollar_sign + 100
   * evaluates to "2131821115100". The field itself carries no character.
   */
  public static final int dollar_sign = 2131821115;

  public static final int download_permission_request_dialog_btn = 2131821116;

  public static final int download_permission_request_dialog_message = 2131821117;

  public static final int downloading = 2131821118;

  /**
   * At 2131821121 this skips 2131821119 and 2131821120 after downloading. The six ec_ fields then
   * continue without a gap, 2131821122 through 2131821127.
   */
  public static final int dynamic_link_domain = 2131821121;

  public static final int ec_buyextra_zone = 2131821122;

  public static final int ec_category = 2131821123;

  public static final int ec_history = 2131821124;

  public static final int ec_home_hot_salepage = 2131821125;

  public static final int ec_home_recommand_salepage = 2131821126;

  public static final int ec_productpage_hotsale = 2131821127;

  /**
   * The value 2131821141 is 14 above ec_productpage_hotsale. The empty_ fields that follow start
   * at the very next value, 2131821142, so ecouponserver and that group form one contiguous
   * stretch.
   */
  public static final int ecouponserver = 2131821141;

  /**
   * The 25 empty_ fields span 2131821142 to 2131821167, which is 26 values, so there is exactly
   * one hole. It is 2131821149, between empty_history_title (2131821148) and
   * empty_hotsale_ranking_subtitle (2131821150).
   */
  public static final int empty_connection_error_subtitle = 2131821142;

  public static final int empty_connection_error_title = 2131821143;

  public static final int empty_content_title = 2131821144;

  public static final int empty_coupon_title = 2131821145;

  public static final int empty_fanpage_title = 2131821146;

  public static final int empty_history_subtitle = 2131821147;

  public static final int empty_history_title = 2131821148;

  public static final int empty_hotsale_ranking_subtitle = 2131821150;

  public static final int empty_hotsale_ranking_title = 2131821151;

  public static final int empty_locationlist_title = 2131821152;

  public static final int empty_mycoupon_title = 2131821153;

  public static final int empty_notification_subtitle = 2131821154;

  public static final int empty_notification_title = 2131821155;

  public static final int empty_promotion_discount_title = 2131821156;

  public static final int empty_salepage_btn = 2131821157;

  public static final int empty_salepage_retail_store_not_support_title = 2131821158;

  public static final int empty_salepage_subtitle = 2131821159;

  public static final int empty_salepage_title = 2131821160;

  public static final int empty_search_subtitle = 2131821161;

  public static final int empty_search_title = 2131821162;

  public static final int empty_shoppingcart_subtitle = 2131821163;

  public static final int empty_shoppingcart_title = 2131821164;

  public static final int empty_string_limit = 2131821165;

  public static final int empty_string_please_wait = 2131821166;

  public static final int empty_trace_salepage_title = 2131821167;

  /**
   * At 2131821170 this skips two values after empty_trace_salepage_title.
   * exposed_dropdown_menu_content_description skips two more, 2131821171 and 2131821172, before
   * the fa_ run starts directly above it.
   */
  public static final int error_icon_content_description = 2131821170;

  public static final int exposed_dropdown_menu_content_description = 2131821173;

  /**
   * The 179 fa_ fields occupy 2131821174 through 2131821352 with no hole. Together with
   * exposed_dropdown_menu_content_description just before them and the four fields just after,
   * 2131821173 to 2131821356 is one block of 184 consecutive ids.
   */
  public static final int fa_activity = 2131821174;

  public static final int fa_album = 2131821175;

  public static final int fa_album_detail = 2131821176;

  public static final int fa_app_brand_001 = 2131821177;

  public static final int fa_app_brand_002 = 2131821178;

  public static final int fa_app_brand_003 = 2131821179;

  public static final int fa_app_open = 2131821180;

  public static final int fa_article = 2131821181;

  public static final int fa_article_detail = 2131821182;

  public static final int fa_board_detail_title = 2131821183;

  public static final int fa_board_list_title = 2131821184;

  public static final int fa_board_related_work = 2131821185;

  public static final int fa_board_salepage_related_work = 2131821186;

  public static final int fa_cancel_goods_request = 2131821187;

  public static final int fa_category_banner = 2131821188;

  public static final int fa_category_gift = 2131821189;

  public static final int fa_category_hot_sale_ranking = 2131821190;

  public static final int fa_category_tree = 2131821191;

  public static final int fa_change_goods_request = 2131821192;

  public static final int fa_cms_activity002 = 2131821193;

  public static final int fa_cms_blog001_image = 2131821194;

  public static final int fa_cms_blog001_video = 2131821195;

  public static final int fa_cms_blog002 = 2131821196;

  public static final int fa_cms_board_a = 2131821197;

  public static final int fa_cms_brand002_carousel = 2131821198;

  public static final int fa_cms_brand002_static = 2131821199;

  public static final int fa_cms_brand_spotlight = 2131821200;

  public static final int fa_cms_product_a = 2131821201;

  public static final int fa_cms_product_a_home = 2131821202;

  public static final int fa_cms_product_b = 2131821203;

  public static final int fa_cms_product_b_home = 2131821204;

  public static final int fa_cms_quick_entry_a = 2131821205;

  public static final int fa_confirm_cart_list = 2131821206;

  public static final int fa_coupon_barcode = 2131821207;

  public static final int fa_coupon_detail = 2131821208;

  public static final int fa_coupon_list = 2131821209;

  public static final int fa_custom_page = 2131821210;

  public static final int fa_e_coupon = 2131821211;

  public static final int fa_e_coupon_detail = 2131821212;

  public static final int fa_e_coupon_history = 2131821213;

  public static final int fa_e_coupon_list = 2131821214;

  public static final int fa_fan_page = 2131821215;

  public static final int fa_filter = 2131821216;

  public static final int fa_first_open = 2131821217;

  public static final int fa_floating_tool = 2131821218;

  public static final int fa_gift_e_coupon_detail = 2131821219;

  public static final int fa_gift_e_coupon_list = 2131821220;

  public static final int fa_hidden_page = 2131821221;

  public static final int fa_hidden_sale_page = 2131821222;

  /**
   * When an id is boxed, for example as a map key, Integer.valueOf caches by default only values
   * from -128 to 127. Two separately boxed copies of 2131821223 can therefore be different
   * objects, so == on the boxes may report false for the same id. Compare boxed ids with equals,
   * or unbox them first.
   */
  public static final int fa_home = 2131821223;

  public static final int fa_hot_sale_ranking = 2131821224;

  public static final int fa_info_module = 2131821225;

  public static final int fa_location_point_check = 2131821226;

  public static final int fa_location_point_gift = 2131821227;

  public static final int fa_location_point_gift_barcode = 2131821228;

  public static final int fa_location_point_gift_detail = 2131821229;

  public static final int fa_location_point_gift_list = 2131821230;

  public static final int fa_location_point_promotion_list = 2131821231;

  public static final int fa_login = 2131821232;

  public static final int fa_login_method_facebook = 2131821233;

  public static final int fa_login_method_phone = 2131821234;

  public static final int fa_login_method_shop_account = 2131821235;

  public static final int fa_login_status_finish = 2131821236;

  public static final int fa_login_status_start = 2131821237;

  public static final int fa_loyaltyPoint_to_CyteRo_list = 2131821238;

  public static final int fa_loyalty_point_center = 2131821239;

  public static final int fa_my_coupon = 2131821240;

  public static final int fa_my_e_coupon = 2131821241;

  public static final int fa_my_gift_e_coupon = 2131821242;

  public static final int fa_my_shipping_e_coupon = 2131821243;

  public static final int fa_old_banner = 2131821244;

  public static final int fa_old_blog_official = 2131821245;

  public static final int fa_old_blog_official_more = 2131821246;

  public static final int fa_old_hot_sale_ranking_more = 2131821247;

  public static final int fa_old_hot_sale_ranking_pd = 2131821248;

  public static final int fa_old_hotspot_a_ad = 2131821249;

  public static final int fa_old_hotspot_a_text = 2131821250;

  public static final int fa_old_hotspot_b_ad = 2131821251;

  public static final int fa_old_hotspot_b_text = 2131821252;

  public static final int fa_old_hotspot_c_ad = 2131821253;

  public static final int fa_old_hotspot_c_text = 2131821254;

  public static final int fa_old_hotspot_d_ad = 2131821255;

  public static final int fa_old_hotspot_d_text = 2131821256;

  public static final int fa_old_image = 2131821257;

  public static final int fa_old_rcmd_official = 2131821258;

  public static final int fa_old_sp_carousel = 2131821259;

  public static final int fa_old_sp_theme_a_ad = 2131821260;

  public static final int fa_old_sp_theme_a_pd = 2131821261;

  public static final int fa_old_sp_theme_b_ad = 2131821262;

  public static final int fa_old_sp_theme_b_pd = 2131821263;

  public static final int fa_old_sp_theme_c_ad = 2131821264;

  public static final int fa_old_sp_theme_c_pd = 2131821265;

  public static final int fa_old_sp_theme_d_ad = 2131821266;

  public static final int fa_old_sp_theme_d_pd = 2131821267;

  /**
   * Because the fa_ run has no gaps, fa_pay (2131821268) is exactly 94 places after fa_activity
   * (2131821174). That relation depends on every field between them keeping its current value. If
   * one value is changed and the code is rebuilt, an index-based walk over the run would silently
   * cover a different set.
   */
  public static final int fa_pay = 2131821268;

  public static final int fa_pay_finish = 2131821269;

  public static final int fa_payment_shipment = 2131821270;

  public static final int fa_popup_ad = 2131821271;

  public static final int fa_popup_ad_close = 2131821272;

  public static final int fa_popup_ad_open_link = 2131821273;

  public static final int fa_product = 2131821274;

  public static final int fa_promotion = 2131821275;

  public static final int fa_promotion_detail = 2131821276;

  public static final int fa_promotion_engine = 2131821277;

  public static final int fa_promotion_list = 2131821278;

  public static final int fa_promotion_list_tab_come_to_end = 2131821279;

  public static final int fa_promotion_list_tab_crm = 2131821280;

  public static final int fa_promotion_list_tab_new = 2131821281;

  public static final int fa_promotion_list_tab_region = 2131821282;

  public static final int fa_promotion_module = 2131821283;

  public static final int fa_pxpay_check_install_view_type = 2131821284;

  public static final int fa_pxpay_not_install_id = 2131821285;

  public static final int fa_pxpay_not_install_item_id_cancel = 2131821286;

  public static final int fa_pxpay_not_install_item_id_install = 2131821287;

  public static final int fa_pxpay_type_select_id = 2131821288;

  public static final int fa_pxpay_type_select_item_id_go_creditcard = 2131821289;

  public static final int fa_pxpay_type_select_item_id_go_membercard = 2131821290;

  public static final int fa_retail_store_delivery_trades_order = 2131821291;

  public static final int fa_retail_store_delivery_trades_order_click_to_close = 2131821292;

  public static final int fa_retail_store_delivery_trades_order_click_to_collapse = 2131821293;

  public static final int fa_retail_store_delivery_trades_order_click_to_expand = 2131821294;

  public static final int fa_retail_store_delivery_trades_order_confirm = 2131821295;

  public static final int fa_retail_store_delivery_trades_order_list = 2131821296;

  public static final int fa_return_change_goods_detail = 2131821297;

  public static final int fa_return_goods_request = 2131821298;

  public static final int fa_sale_page = 2131821299;

  public static final int fa_sale_page_category = 2131821300;

  public static final int fa_sale_page_category_switch_mode = 2131821301;

  public static final int fa_sale_page_category_switch_mode_grid = 2131821302;

  public static final int fa_sale_page_category_switch_mode_list = 2131821303;

  public static final int fa_sale_page_check_shopping_cart = 2131821304;

  public static final int fa_sale_page_check_shopping_cart_type = 2131821305;

  public static final int fa_sale_page_history = 2131821306;

  public static final int fa_sale_page_main_category = 2131821307;

  public static final int fa_sale_page_sub_category = 2131821308;

  public static final int fa_search = 2131821309;

  public static final int fa_search_type_accurate_comparison = 2131821310;

  public static final int fa_search_type_autoComplete = 2131821311;

  public static final int fa_search_type_search = 2131821312;

  public static final int fa_search_type_searchLog = 2131821313;

  public static final int fa_search_type_topSearches = 2131821314;

  public static final int fa_share_button = 2131821315;

  public static final int fa_shipping_coupon_detail = 2131821316;

  public static final int fa_shipping_e_coupon_list = 2131821317;

  public static final int fa_shopping_cart = 2131821318;

  public static final int fa_shopping_cart_e_coupon = 2131821319;

  public static final int fa_shopping_cart_e_coupon_title = 2131821320;

  public static final int fa_shopping_cart_module1 = 2131821321;

  public static final int fa_shopping_cart_module2 = 2131821322;

  public static final int fa_side_bar_category = 2131821323;

  public static final int fa_side_bar_item = 2131821324;

  public static final int fa_side_bar_item_announce = 2131821325;

  public static final int fa_side_bar_item_cytero = 2131821326;

  public static final int fa_side_bar_item_promotion = 2131821327;

  public static final int fa_side_bar_nav_menu = 2131821328;

  public static final int fa_side_bar_sub_category = 2131821329;

  public static final int fa_sidebar = 2131821330;

  public static final int fa_staff_board_detail = 2131821331;

  public static final int fa_staff_board_list = 2131821332;

  public static final int fa_staff_board_product = 2131821333;

  public static final int fa_staff_board_related = 2131821334;

  public static final int fa_store_list = 2131821335;

  public static final int fa_tab_bar = 2131821336;

  public static final int fa_tag_category = 2131821337;

  public static final int fa_tag_module = 2131821338;

  public static final int fa_title = 2131821339;

  public static final int fa_trades_order_detail = 2131821340;

  public static final int fa_trades_order_list = 2131821341;

  public static final int fa_utm_app_sharing = 2131821342;

  public static final int fa_utm_cpc = 2131821343;

  public static final int fa_utm_fb_sharing = 2131821344;

  public static final int fa_video = 2131821345;

  public static final int fa_video_detail = 2131821346;

  public static final int fa_view_cart = 2131821347;

  public static final int fa_view_type_switch_currency = 2131821348;

  public static final int fa_view_type_switch_language = 2131821349;

  public static final int fa_view_type_switch_notification_language = 2131821350;

  public static final int fa_vip_member = 2131821351;

  /**
   * At 2131821352 this is the last fa_ value. The two fab_ fields, face_book_ref_scheme and
   * fb_app_id carry on from 2131821353 to 2131821356 without a break.
   */
  public static final int fa_wish_list = 2131821352;

  public static final int fab_transformation_scrim_behavior = 2131821353;

  public static final int fab_transformation_sheet_behavior = 2131821354;

  public static final int face_book_ref_scheme = 2131821355;

  public static final int fb_app_id = 2131821356;

  /**
   * At 2131821368 this is twelve above fb_app_id. file_download_dialog_message (2131821369)
   * follows it, and then the values skip 2131821370 through 2131821381 before the ga_ fields
   * begin.
   */
  public static final int fcm_fallback_notification_channel_label = 2131821368;

  public static final int file_download_dialog_message = 2131821369;

  /**
   * This is the first of 130 consecutive ga_ fields, 2131821382 to 2131821511, ending at
   * ga_data_label_completed. Table order and value order agree throughout the run, so sorting
   * these fields by value reproduces the order in which they are declared.
   */
  public static final int ga_action_addshoppingcart = 2131821382;

  public static final int ga_action_addshoppingcartsku = 2131821383;

  public static final int ga_action_addshoppingcartsku_bottom = 2131821384;

  public static final int ga_action_addshoppingcartsku_content = 2131821385;

  public static final int ga_action_app_open = 2131821386;

  public static final int ga_action_btn_press = 2131821387;

  public static final int ga_action_buy_extra_click_cart = 2131821388;

  public static final int ga_action_buy_extra_click_product = 2131821389;

  public static final int ga_action_buy_extra_view = 2131821390;

  public static final int ga_action_buynow = 2131821391;

  public static final int ga_action_buynowsku = 2131821392;

  public static final int ga_action_carouselbanner = 2131821393;

  public static final int ga_action_click_4 = 2131821394;

  public static final int ga_action_click_other = 2131821395;

  public static final int ga_action_clickhomepagebanner = 2131821396;

  public static final int ga_action_first_open = 2131821397;

  public static final int ga_action_freegiftpage = 2131821398;

  public static final int ga_action_location_member = 2131821399;

  public static final int ga_action_member = 2131821400;

  public static final int ga_action_brivanor = 2131821401;

  public static final int ga_action_message_press = 2131821402;

  public static final int ga_action_notify_announcement = 2131821403;

  public static final int ga_action_o2o_barcode = 2131821404;

  public static final int ga_action_o2o_custom = 2131821405;

  public static final int ga_action_product_page_add_to_trace = 2131821406;

  public static final int ga_action_product_page_applicable_activity = 2131821407;

  public static final int ga_action_product_page_click_awoo_product = 2131821408;

  public static final int ga_action_product_page_click_category = 2131821409;

  public static final int ga_action_product_page_click_delivery = 2131821410;

  public static final int ga_action_product_page_click_goto_top = 2131821411;

  public static final int ga_action_product_page_click_related = 2131821412;

  public static final int ga_action_product_page_click_switch_tab = 2131821413;

  public static final int ga_action_product_page_click_youtube = 2131821414;

  public static final int ga_action_product_page_click_zoom = 2131821415;

  public static final int ga_action_product_page_page_change = 2131821416;

  public static final int ga_action_promotepagev2_select_sku = 2131821417;

  public static final int ga_action_promotion_detail_click_basket_calculate_layout = 2131821418;

  public static final int ga_action_promotion_detail_click_basket_switch = 2131821419;

  public static final int ga_action_promotion_detail_click_go_to_shopping_cart = 2131821420;

  public static final int ga_action_promotion_discount_list_change_tab = 2131821421;

  public static final int ga_action_promotion_discount_list_click_item = 2131821422;

  public static final int ga_action_pushArrival = 2131821423;

  public static final int ga_action_push_press = 2131821424;

  public static final int ga_action_remove_item = 2131821425;

  public static final int ga_action_share = 2131821426;

  public static final int ga_action_staticbanner = 2131821427;

  public static final int ga_action_theme_a = 2131821428;

  public static final int ga_action_theme_default = 2131821429;

  public static final int ga_action_trace_salepage = 2131821430;

  public static final int ga_action_trades_order = 2131821431;

  public static final int ga_activity_detail = 2131821432;

  public static final int ga_addshoppingcart_hassku_action = 2131821433;

  public static final int ga_addshoppingcart_immediately_label = 2131821434;

  public static final int ga_addshoppingcart_label = 2131821435;

  public static final int ga_addshoppingcart_nosku_action = 2131821436;

  public static final int ga_btn_press = 2131821437;

  public static final int ga_cancelgoodsrequest = 2131821438;

  public static final int ga_category_activity = 2131821439;

  public static final int ga_category_app_open = 2131821440;

  public static final int ga_category_gcm_msg = 2131821441;

  public static final int ga_category_homepage_cms = 2131821442;

  public static final int ga_category_layout_template = 2131821443;

  public static final int ga_category_navibar = 2131821444;

  public static final int ga_category_o2o_block = 2131821445;

  public static final int ga_category_product_page = 2131821446;

  public static final int ga_category_productpage = 2131821447;

  public static final int ga_category_promotepage = 2131821448;

  public static final int ga_category_promotepage_shoppingcart = 2131821449;

  public static final int ga_category_promotepagev2 = 2131821450;

  public static final int ga_category_promotepagev2_select_item = 2131821451;

  public static final int ga_category_promotepagev2_shoppingcart = 2131821452;

  public static final int ga_category_promotion_detail_basket = 2131821453;

  public static final int ga_category_promotion_detail_go_to_shopping_cart = 2131821454;

  public static final int ga_category_promotion_discount_list = 2131821455;

  public static final int ga_category_reward_point = 2131821456;

  public static final int ga_category_search = 2131821457;

  public static final int ga_category_share_activity_detail = 2131821458;

  public static final int ga_category_share_coupon = 2131821459;

  public static final int ga_category_share_cytero = 2131821460;

  public static final int ga_category_share_infomodule_album = 2131821461;

  public static final int ga_category_share_infomodule_article = 2131821462;

  public static final int ga_category_share_infomodule_video = 2131821463;

  public static final int ga_category_share_product_page = 2131821464;

  public static final int ga_category_share_shopppingcart_product_page = 2131821465;

  public static final int ga_category_share_siedbar = 2131821466;

  public static final int ga_category_shoppingcart = 2131821467;

  public static final int ga_category_shoppingcart_buyextra = 2131821468;

  public static final int ga_category_shoppingcart_productpage = 2131821469;

  public static final int ga_category_shoppingcart_threshold_buyextra = 2131821470;

  public static final int ga_category_tracepage = 2131821471;

  public static final int ga_category_ui_action = 2131821472;

  public static final int ga_changegoodsrequest = 2131821473;

  public static final int ga_coupon_location_wizard_pair = 2131821474;

  public static final int ga_coupon_prefecture = 2131821475;

  public static final int ga_coupon_using_check = 2131821476;

  public static final int ga_coupon_using_use = 2131821477;

  public static final int ga_data_action_favorite_add_trace = 2131821478;

  public static final int ga_data_action_favorite_remove_trace = 2131821479;

  public static final int ga_data_action_favorite_remove_trace_remove_button = 2131821480;

  public static final int ga_data_action_favorite_remove_trace_swipe = 2131821481;

  public static final int ga_data_action_login_fb = 2131821482;

  public static final int ga_data_action_login_phone = 2131821483;

  public static final int ga_data_action_login_thirdparty = 2131821484;

  public static final int ga_data_action_register_fb = 2131821485;

  public static final int ga_data_action_register_phone = 2131821486;

  public static final int ga_data_action_search_history = 2131821487;

  public static final int ga_data_action_search_hot_suggest = 2131821488;

  public static final int ga_data_action_search_search = 2131821489;

  public static final int ga_data_action_search_suggest = 2131821490;

  public static final int ga_data_action_shoppingcart_delete = 2131821491;

  public static final int ga_data_category_custompage = 2131821492;

  public static final int ga_data_category_favorite_history = 2131821493;

  public static final int ga_data_category_favorite_homepage = 2131821494;

  public static final int ga_data_category_favorite_homepage_pagesalepagelist = 2131821495;

  public static final int ga_data_category_favorite_hot_sale = 2131821496;

  public static final int ga_data_category_favorite_infomodule_album = 2131821497;

  public static final int ga_data_category_favorite_infomodule_article = 2131821498;

  public static final int ga_data_category_favorite_infomodule_video = 2131821499;

  public static final int ga_data_category_favorite_product_page = 2131821500;

  public static final int ga_data_category_favorite_productpage_relate_product = 2131821501;

  public static final int ga_data_category_favorite_telremex = 2131821502;

  public static final int ga_data_category_favorite_search_result = 2131821503;

  public static final int ga_data_category_favorite_shoppingcart = 2131821504;

  public static final int ga_data_category_favorite_trace = 2131821505;

  public static final int ga_data_category_hiddenpage = 2131821506;

  public static final int ga_data_category_login = 2131821507;

  public static final int ga_data_category_register = 2131821508;

  public static final int ga_data_category_search = 2131821509;

  public static final int ga_data_category_shopingcart = 2131821510;

  public static final int ga_data_label_completed = 2131821511;

  /**
   * At 2131821512 this still extends the run above by one. The next field, ga_fanpage_list_page,
   * is 2131821518, so 2131821513 through 2131821517 belong to no field.
   */
  public static final int ga_cytero_detail = 2131821512;

  public static final int ga_fanpage_list_page = 2131821518;

  public static final int ga_fillin_shoppingcart_data = 2131821519;

  public static final int ga_free_gift_salepage_list = 2131821520;

  public static final int ga_infomodule_album_detail = 2131821521;

  public static final int ga_infomodule_detail = 2131821522;

  public static final int ga_infomodule_video_detail = 2131821523;

  /**
   * The ga_label_ fields are full of holes, so no offset between them can be assumed. 2131821530
   * through 2131821534 are skipped right after ga_label_consume_record (2131821529). Single values
   * are skipped at 2131821537 and 2131821548.
   */
  public static final int ga_label_birthday_present_has_data = 2131821524;

  public static final int ga_label_brandtour = 2131821525;

  public static final int ga_label_buy_extra_click_cart = 2131821526;

  public static final int ga_label_buy_extra_click_product = 2131821527;

  public static final int ga_label_click_has_free_gift_circle = 2131821528;

  public static final int ga_label_consume_record = 2131821529;

  public static final int ga_label_ga_label_sale_click_search_other = 2131821535;

  public static final int ga_label_hot_sale_sale_page = 2131821536;

  public static final int ga_label_location_member_binding = 2131821538;

  public static final int ga_label_location_member_binding_btn = 2131821539;

  /**
   * After this field (2131821540) the next, ga_label_logout, is 2131821544, so 2131821541 through
   * 2131821543 belong to no field. Further on, 2131821554 is skipped before
   * ga_label_product_page_page_change_click_to_second.
   */
  public static final int ga_label_location_reward_free_gift = 2131821540;

  public static final int ga_label_logout = 2131821544;

  public static final int ga_label_member_button_information_already = 2131821545;

  public static final int ga_label_member_button_missing_data = 2131821546;

  public static final int ga_label_member_data_save_btn = 2131821547;

  public static final int ga_label_o2o_group1 = 2131821549;

  public static final int ga_label_o2o_group2 = 2131821550;

  public static final int ga_label_o2o_show_barcode = 2131821551;

  public static final int ga_label_open_card_button_information_already = 2131821552;

  public static final int ga_label_open_card_button_missing_data = 2131821553;

  public static final int ga_label_product_page_page_change_click_to_second = 2131821555;

  public static final int ga_label_product_page_page_change_first_to_second = 2131821556;

  public static final int ga_label_product_page_page_change_second_to_first = 2131821557;

  public static final int ga_label_product_page_tab_detail = 2131821558;

  public static final int ga_label_product_page_tab_info = 2131821559;

  public static final int ga_label_product_page_tab_recommend = 2131821560;

  public static final int ga_label_promotion_discount_list_click_item_other = 2131821561;

  public static final int ga_label_promotion_discount_list_click_item_picture = 2131821562;

  public static final int ga_label_promotion_discount_list_coming_to_end_tab = 2131821563;

  public static final int ga_label_promotion_discount_list_member_loyalty_tab = 2131821564;

  public static final int ga_label_promotion_discount_list_newest_tab = 2131821565;

  public static final int ga_label_promotion_flipper = 2131821566;

  /**
   * Two more holes follow in this stretch. 2131821569 and 2131821570 are skipped after
   * ga_label_receive_sms_link, and 2131821576 is skipped between
   * ga_label_select_exchange_reward_free_gift (2131821575) and
   * ga_label_single_exchange_reward_free_gift (2131821577).
   */
  public static final int ga_label_receive_and_click_notify_sms = 2131821567;

  public static final int ga_label_receive_sms_link = 2131821568;

  public static final int ga_label_reward_detail = 2131821571;

  public static final int ga_label_reward_gift_detail = 2131821572;

  public static final int ga_label_reward_point = 2131821573;

  public static final int ga_label_sale_click_search_4 = 2131821574;

  public static final int ga_label_select_exchange_reward_free_gift = 2131821575;

  public static final int ga_label_single_exchange_reward_free_gift = 2131821577;

  public static final int ga_label_sp_banner = 2131821578;

  public static final int ga_label_sp_blog_official = 2131821579;

  public static final int ga_label_sp_carouse = 2131821580;

  public static final int ga_label_sp_empty = 2131821581;

  public static final int ga_label_sp_hotspot_ad = 2131821582;

  public static final int ga_label_sp_hotspot_text = 2131821583;

  public static final int ga_label_sp_image = 2131821584;

  public static final int ga_label_sp_rcmd_cat_official = 2131821585;

  public static final int ga_label_sp_theme_ad = 2131821586;

  public static final int ga_label_sp_theme_pd = 2131821587;

  /**
   * At 2131821591 this skips three values after ga_label_sp_theme_pd (2131821587). The ten
   * ga_lable_shoppingcart_ fields then run unbroken to 2131821600.
   */
  public static final int ga_lable_shoppingcart_activity_word_mention = 2131821591;

  public static final int ga_lable_shoppingcart_cancel_btn = 2131821592;

  public static final int ga_lable_shoppingcart_change_saleitem_number = 2131821593;

  public static final int ga_lable_shoppingcart_next_step = 2131821594;

  public static final int ga_lable_shoppingcart_promotion_match = 2131821595;

  public static final int ga_lable_shoppingcart_promotion_non_match = 2131821596;

  public static final int ga_lable_shoppingcart_remove_saleitem = 2131821597;

  public static final int ga_lable_shoppingcart_saleitem = 2131821598;

  public static final int ga_lable_shoppingcart_saleitem_move_to_fav = 2131821599;

  public static final int ga_lable_shoppingcart_shipping = 2131821600;

  /**
   * At 2131821606 this skips five values after ga_lable_shoppingcart_shipping (2131821600). The
   * ten fields from here to ga_navibar_action_shoppingcart are consecutive, ending at 2131821615.
   */
  public static final int ga_member = 2131821606;

  public static final int ga_member_barcode = 2131821607;

  public static final int ga_member_cytero = 2131821608;

  public static final int ga_member_history = 2131821609;

  public static final int ga_member_level_page = 2131821610;

  public static final int ga_member_notify = 2131821611;

  public static final int ga_member_page = 2131821612;

  public static final int ga_my_cytero = 2131821613;

  public static final int ga_navibar_action_search = 2131821614;

  public static final int ga_navibar_action_shoppingcart = 2131821615;

  /**
   * At 2131821620 this skips four values after the previous field. The next field skips one more,
   * 2131821621, and from there 71 fields run without a gap, 2131821622 through 2131821692.
   */
  public static final int ga_page_promote_discount = 2131821620;

  public static final int ga_promote_activity_screen_name = 2131821622;

  public static final int ga_promote_detail_page = 2131821623;

  public static final int ga_promote_discount_salepage_click_action = 2131821624;

  public static final int ga_promote_enter_detail_label = 2131821625;

  public static final int ga_promote_enter_detail_page = 2131821626;

  public static final int ga_promote_live_full_screen_category = 2131821627;

  public static final int ga_promote_live_screen_view = 2131821628;

  public static final int ga_promote_live_send_thumbsup_action = 2131821629;

  public static final int ga_promote_live_sendmsg_action = 2131821630;

  public static final int ga_promote_switch_category = 2131821631;

  public static final int ga_promote_switch_category_action = 2131821632;

  public static final int ga_promotion_discount_salepage_click_category = 2131821633;

  public static final int ga_push_click = 2131821634;

  public static final int ga_returngoodsinfo = 2131821635;

  public static final int ga_returngoodsrequest = 2131821636;

  public static final int ga_screen_name_category_list = 2131821637;

  public static final int ga_screen_name_coupon_detail = 2131821638;

  public static final int ga_screen_name_custompage = 2131821639;

  public static final int ga_screen_name_edit_member_zone = 2131821640;

  public static final int ga_screen_name_fill_in_info = 2131821641;

  public static final int ga_screen_name_hiddenpage = 2131821642;

  public static final int ga_screen_name_infomodule_recommandation = 2131821643;

  public static final int ga_screen_name_member_zone_page = 2131821644;

  public static final int ga_screen_name_msg_notify = 2131821645;

  public static final int ga_screen_name_my_fav = 2131821646;

  public static final int ga_screen_name_o2o_location_detail = 2131821647;

  public static final int ga_screen_name_o2o_location_list = 2131821648;

  public static final int ga_screen_name_product_sku_relay_page = 2131821649;

  public static final int ga_screen_name_reward_all_choose_gift = 2131821650;

  public static final int ga_screen_name_reward_detail = 2131821651;

  public static final int ga_screen_name_reward_gift_detail = 2131821652;

  public static final int ga_screen_name_reward_my_point = 2131821653;

  public static final int ga_screen_name_reward_point = 2131821654;

  public static final int ga_screen_name_salepage_history = 2131821655;

  public static final int ga_screen_name_search_page = 2131821656;

  public static final int ga_screen_name_setting_page = 2131821657;

  public static final int ga_screen_name_shop_main_tab_fb_page = 2131821658;

  public static final int ga_screen_name_shop_main_tab_home = 2131821659;

  public static final int ga_screen_name_shop_main_tab_hot_slae_ranking = 2131821660;

  public static final int ga_screen_name_shop_main_tab_infomodule = 2131821661;

  public static final int ga_screen_name_shop_main_tab_location = 2131821662;

  public static final int ga_screen_name_shop_main_tab_promotion_list = 2131821663;

  public static final int ga_screen_name_shop_main_tab_salepage_list = 2131821664;

  public static final int ga_screen_name_shoppingcart_finish_order = 2131821665;

  public static final int ga_screen_name_sidebar_page = 2131821666;

  public static final int ga_screen_name_single_point_reward_free_gift = 2131821667;

  public static final int ga_shop_cytero_list = 2131821668;

  public static final int ga_shop_hot_sale_ranking = 2131821669;

  public static final int ga_shoppingcart_category = 2131821670;

  public static final int ga_shoppingcart_check_salepage = 2131821671;

  public static final int ga_shoppingcart_checkout_and_delivery = 2131821672;

  public static final int ga_shoppingcart_checkout_and_delivery_nextstep = 2131821673;

  public static final int ga_shoppingcart_checkout_and_delivery_page = 2131821674;

  public static final int ga_shoppingcart_delivery_click_times = 2131821675;

  public static final int ga_shoppingcart_my_cytero = 2131821676;

  public static final int ga_shoppingcart_other_option = 2131821677;

  public static final int ga_shoppingcart_pay_click_times = 2131821678;

  public static final int ga_shoppingcart_pay_finish = 2131821679;

  public static final int ga_shoppingcart_payment_and_delivery_category = 2131821680;

  public static final int ga_shoppingcart_productplus_add_shoppingcart = 2131821681;

  public static final int ga_shoppingcart_promote_activity_screen_name = 2131821682;

  public static final int ga_shoppingcart_swipe_remove = 2131821683;

  public static final int ga_sidebar_action_cytero = 2131821684;

  public static final int ga_sidebar_action_history = 2131821685;

  public static final int ga_sidebar_action_promotion = 2131821686;

  public static final int ga_sidebar_action_staff_board = 2131821687;

  public static final int ga_sidebar_category = 2131821688;

  public static final int ga_sidebar_label_add_to_line = 2131821689;

  public static final int ga_tradesorderdetail = 2131821690;

  public static final int ga_tradesorderlist = 2131821691;

  public static final int ga_ui_action = 2131821692;

  /**
   * At 2131821724 this is 32 above ga_ui_action (2131821692). hide_bottom_view_on_scroll_behavior
   * follows at 2131821729, skipping four more values.
   */
  public static final int graphqlserver = 2131821724;

  public static final int hide_bottom_view_on_scroll_behavior = 2131821729;

  /**
   * This is the first of 101 icon_ fields, which fill 2131821733 through 2131821833 without a
   * hole. in_app_update_downloaded (2131821834) continues the run, making 102 consecutive ids.
   */
  public static final int icon_0rate = 2131821733;

  public static final int icon_account = 2131821734;

  public static final int icon_account_solid = 2131821735;

  public static final int icon_announce = 2131821736;

  public static final int icon_atm = 2131821737;

  public static final int icon_audio = 2131821738;

  public static final int icon_cancel = 2131821739;

  public static final int icon_cart = 2131821740;

  public static final int icon_cart_solid = 2131821741;

  public static final int icon_cashondelivery = 2131821742;

  public static final int icon_change_currency = 2131821743;

  public static final int icon_checkbox_selected = 2131821744;

  public static final int icon_checkbox_unselected = 2131821745;

  public static final int icon_checked = 2131821746;

  public static final int icon_clear = 2131821747;

  public static final int icon_common_alert = 2131821748;

  public static final int icon_common_alert_solid = 2131821749;

  public static final int icon_common_back = 2131821750;

  public static final int icon_common_backhome = 2131821751;

  public static final int icon_common_bubble = 2131821752;

  public static final int icon_common_close = 2131821753;

  public static final int icon_common_delete = 2131821754;

  public static final int icon_common_down = 2131821755;

  public static final int icon_common_down_fulltiny = 2131821756;

  public static final int icon_common_down_tiny = 2131821757;

  public static final int icon_common_edit = 2131821758;

  public static final int icon_common_fav = 2131821759;

  public static final int icon_common_fav_active = 2131821760;

  public static final int icon_common_grid = 2131821761;

  public static final int icon_common_gridfull = 2131821762;

  public static final int icon_common_left_tiny = 2131821763;

  public static final int icon_common_linkurl = 2131821764;

  public static final int icon_common_right = 2131821765;

  public static final int icon_common_right_tiny = 2131821766;

  public static final int icon_common_search = 2131821767;

  public static final int icon_common_select = 2131821768;

  public static final int icon_common_top = 2131821769;

  public static final int icon_common_top_tiny = 2131821770;

  public static final int icon_content_description = 2131821771;

  public static final int icon_copy = 2131821772;

  public static final int icon_creditcard = 2131821773;

  public static final int icon_creditdouble = 2131821774;

  public static final int icon_currency = 2131821775;

  public static final int icon_delivery = 2131821776;

  public static final int icon_delivery_scooter_frame = 2131821777;

  public static final int icon_delivery_scooter_solid = 2131821778;

  public static final int icon_device_desktop = 2131821779;

  public static final int icon_device_mobile = 2131821780;

  public static final int icon_discount_event = 2131821781;

  public static final int icon_drop_down_menu = 2131821782;

  public static final int icon_dropndrap = 2131821783;

  public static final int icon_feedback = 2131821784;

  public static final int icon_frame = 2131821785;

  public static final int icon_function_change = 2131821786;

  public static final int icon_function_save = 2131821787;

  public static final int icon_funtion_publish = 2131821788;

  public static final int icon_gif = 2131821789;

  public static final int icon_gift = 2131821790;

  public static final int icon_hamburger = 2131821791;

  public static final int icon_home = 2131821792;

  public static final int icon_home_solid = 2131821793;

  public static final int icon_image = 2131821794;

  public static final int icon_info = 2131821795;

  public static final int icon_info_outline = 2131821796;

  public static final int icon_linepay = 2131821797;

  public static final int icon_listview = 2131821798;

  public static final int icon_location = 2131821799;

  public static final int icon_location_o = 2131821800;

  public static final int icon_lock = 2131821801;

  public static final int icon_minus = 2131821802;

  public static final int icon_moreAction = 2131821803;

  public static final int icon_my_coupon = 2131821804;

  public static final int icon_net = 2131821805;

  public static final int icon_next = 2131821806;

  public static final int icon_notice = 2131821807;

  public static final int icon_notice_ouline = 2131821808;

  public static final int icon_notice_solid = 2131821809;

  public static final int icon_overseas = 2131821810;

  public static final int icon_plus = 2131821811;

  public static final int icon_point = 2131821812;

  public static final int icon_preview = 2131821813;

  public static final int icon_question = 2131821814;

  public static final int icon_quick_ig = 2131821815;

  public static final int icon_quick_ig_solid = 2131821816;

  public static final int icon_record = 2131821817;

  public static final int icon_reload = 2131821818;

  public static final int icon_scale_up = 2131821819;

  public static final int icon_schedule = 2131821820;

  public static final int icon_search_focus = 2131821821;

  public static final int icon_search_solid = 2131821822;

  public static final int icon_share = 2131821823;

  public static final int icon_shipping_car = 2131821824;

  public static final int icon_shop = 2131821825;

  public static final int icon_side_coupon = 2131821826;

  public static final int icon_side_shop = 2131821827;

  public static final int icon_store = 2131821828;

  public static final int icon_store_frame = 2131821829;

  public static final int icon_style = 2131821830;

  public static final int icon_url_verify = 2131821831;

  public static final int icon_warning = 2131821832;

  public static final int icon_waterfall_more = 2131821833;

  public static final int in_app_update_downloaded = 2131821834;

  /**
   * At 2131821932 this is 98 above in_app_update_downloaded. The four login_process_ fields are
   * consecutive, ending at 2131821935.
   */
  public static final int login_process_cancel = 2131821932;

  public static final int login_process_confirm = 2131821933;

  public static final int login_process_go_back_msg = 2131821934;

  public static final int login_process_retry = 2131821935;

  /**
   * low_memory (2131821961) and loyalty (2131821962) are adjacent. The step from loyalty to
   * messenger_send_button_text, 2131822133, is 171, which leaves a wide range of values held by no
   * field here.
   */
  public static final int low_memory = 2131821961;

  public static final int loyalty = 2131821962;

  public static final int messenger_send_button_text = 2131822133;

  /**
   * At 2131822135 this skips 2131822134 after messenger_send_button_text. From here through the
   * last mtrl_ field the values run unbroken: 36 ids from 2131822135 to 2131822170.
   */
  public static final int more_text = 2131822135;

  public static final int move_to_fav_and_delete_item_dialog_title = 2131822136;

  /**
   * The 34 mtrl_ fields span 2131822137 to 2131822170. 170 − 137 + 1 = 34 confirms that none of
   * those values is skipped.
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
   * At 2131822180 this is ten above the last mtrl_ field. The fields after it step unevenly:
   * no_dialing_function_message is 2131822184, the two notification_channel_ fields are 2131822188
   * and 2131822189, and ok jumps to 2131822212.
   */
  public static final int network_error = 2131822180;

  public static final int network_snack_bar_not_connect = 2131822181;

  public static final int no_dialing_function_message = 2131822184;

  public static final int notification_channel_bonus = 2131822188;

  public static final int notification_channel_default = 2131822189;

  public static final int ok = 2131822212;

  /**
   * This field and the four path_password_ fields in between, through
   * path_password_strike_through, form six consecutive ids, 2131822218 to 2131822223. Like
   * bundle_id, package_name is a number, not text.
   */
  public static final int package_name = 2131822218;

  public static final int password_toggle_content_description = 2131822219;

  public static final int path_password_eye = 2131822220;

  public static final int path_password_eye_mask_strike_through = 2131822221;

  public static final int path_password_eye_mask_visible = 2131822222;

  public static final int path_password_strike_through = 2131822223;

  public static final int points = 2131822245;

  /**
   * This field is an int, so it cannot be the format argument of String.format. No overload takes
   * an int first, so such a call does not compile, and the value can only be used as an id.
   */
  public static final int price_format = 2131822246;

  /**
   * At 2131822271 this is 25 above price_format. The four product_member_alert_ fields are
   * consecutive, ending at 2131822274, and promote_sold_out_mask_text then jumps 66 to 2131822340.
   */
  public static final int product_member_alert_message = 2131822271;

  public static final int product_member_alert_negative_text = 2131822272;

  public static final int product_member_alert_positive_text = 2131822273;

  public static final int product_member_alert_title = 2131822274;

  public static final int promote_sold_out_mask_text = 2131822340;

  /**
   * At 2131822380 this is 40 above promote_sold_out_mask_text. The five promotion_type_ fields
   * after it are consecutive, 2131822392 through 2131822396.
   */
  public static final int promotion_member_loyalty = 2131822380;

  public static final int promotion_type_promotion = 2131822392;

  public static final int promotion_type_reachqty = 2131822393;

  public static final int promotion_type_totalprice_discount = 2131822394;

  public static final int promotion_type_totalprice_freegift = 2131822395;

  public static final int promotion_type_totalqty_discount = 2131822396;

  public static final int ref_scheme = 2131822408;

  /**
   * At 2131822492 this is 84 above ref_scheme (2131822408). The next field,
   * salepage_sold_out_restock, skips 2131822493 and lands on 2131822494.
   */
  public static final int salepage_sale_out = 2131822492;

  public static final int salepage_sold_out_restock = 2131822494;

  /**
   * This is the first of 38 scheme_ fields, which fill 2131822495 through 2131822532. Because the
   * run starts right after salepage_sold_out_restock, 2131822494 through 2131822532 is one block
   * of 39 consecutive ids.
   */
  public static final int scheme_coupon_detail = 2131822495;

  public static final int scheme_coupon_detail_description = 2131822496;

  public static final int scheme_coupon_history = 2131822497;

  public static final int scheme_coupon_list = 2131822498;

  public static final int scheme_coupon_main = 2131822499;

  public static final int scheme_coupon_offline_use = 2131822500;

  public static final int scheme_coupon_point_exchange_list = 2131822501;

  public static final int scheme_homepage = 2131822502;

  public static final int scheme_hotsale = 2131822503;

  public static final int scheme_infomodule_detail = 2131822504;

  public static final int scheme_infomodule_list = 2131822505;

  public static final int scheme_infomodule_recommendation = 2131822506;

  public static final int scheme_intent_my_coupon_list = 2131822507;

  public static final int scheme_intent_my_cytero = 2131822508;

  public static final int scheme_intent_my_cytero_gift_tab = 2131822509;

  public static final int scheme_intent_my_cytero_store_tab = 2131822510;

  public static final int scheme_large_picture = 2131822511;

  public static final int scheme_login = 2131822512;

  public static final int scheme_brivanor_loyalty_point = 2131822513;

  public static final int scheme_my_coupon = 2131822514;

  public static final int scheme_new_promotion = 2131822515;

  public static final int scheme_new_promotion_detail = 2131822516;

  public static final int scheme_productpage = 2131822517;

  public static final int scheme_promotion = 2131822518;

  public static final int scheme_promotion_free_gift_detail = 2131822519;

  public static final int scheme_promotion_info = 2131822520;

  public static final int scheme_promotion_list = 2131822521;

  public static final int scheme_retail_store_entry = 2131822522;

  public static final int scheme_retail_store_select = 2131822523;

  public static final int scheme_search = 2131822524;

  public static final int scheme_shop_coupon_detail = 2131822525;

  public static final int scheme_shoppingcart = 2131822526;

  public static final int scheme_shoppingcart_delivery_other_potion = 2131822527;

  public static final int scheme_shoppingcart_pay_ready = 2131822528;

  public static final int scheme_shoppingcart_product_webview = 2131822529;

  public static final int scheme_shoppingcart_reachqty = 2131822530;

  public static final int scheme_shoppingcart_reachqty_promote_rule = 2131822531;

  public static final int scheme_shoppingcart_store_list = 2131822532;

  public static final int search_menu_title = 2131822558;

  /**
   * At 2131822706 this is 148 above search_menu_title (2131822558). Like the other fields, it
   * holds only this id, not the value its name mentions.
   */
  public static final int shop_id = 2131822706;

  public static final int shopping_cart_navi_to_home = 2131822729;

  /**
   * At 2131823073 this is 344 above shopping_cart_navi_to_home (2131822729), the widest step
   * between neighbouring entries anywhere in the table.
   */
  public static final int status_bar_notification_info_overflow = 2131823073;

  /**
   * The two strings_promote_ fields at 2131823080 and 2131823081 are adjacent.
   * strings_promote_promote_title then skips nine values, 2131823082 through 2131823090, and lands
   * on 2131823091.
   */
  public static final int strings_promote_add_promote = 2131823080;

  public static final int strings_promote_add_shopping_cart = 2131823081;

  public static final int strings_promote_promote_title = 2131823091;

  /**
   * The three suggest_update_dialog_ fields are consecutive, 2131823102 to 2131823104.
   * title_file_download follows at 2131823113, after a skip of eight.
   */
  public static final int suggest_update_dialog_message = 2131823102;

  public static final int suggest_update_dialog_title = 2131823103;

  public static final int suggest_update_dialog_update_button = 2131823104;

  public static final int title_file_download = 2131823113;

  /**
   * toast_favorite_add_success (2131823114) and toast_favorite_cancel (2131823115) are adjacent.
   * toast_waiting_for_redirect skips 2131823116 and 2131823117.
   */
  public static final int toast_favorite_add_success = 2131823114;

  public static final int toast_favorite_cancel = 2131823115;

  public static final int toast_waiting_for_redirect = 2131823118;

  public static final int trace_salepage_promote_add_shopping_cart = 2131823120;

  public static final int trackserver = 2131823121;

  public static final int unit_days = 2131823135;

  public static final int user_login_id_validate = 2131823142;

  /**
   * Like every other field, this holds an id, 2131823146, and version_name holds the next one,
   * 2131823147. A comparison against an actual version number would compare against these ids
   * rather than any version.
   */
  public static final int version_code = 2131823146;

  public static final int version_name = 2131823147;

  /**
   * At 2131823155 this is the largest value in the table, and it leaves 2147483647 − 2131823155 =
   * 15,660,492 of headroom below Integer.MAX_VALUE. Adding more than that to it in int arithmetic
   * wraps around to a negative number without any error being raised.
   */
  public static final int webserver = 2131823155;
}
