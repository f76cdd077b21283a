/*
 * Holds one public static final int per view name and nothing else: no methods, no instances and
 * no state that changes. Other code reads a field by name, for example ViewIds.toolbar, to get its
 * number. Most fields are compile-time constants, so each reader gets the literal, such as
 * 2131298502, copied in when that reader is compiled. Seven hot_sale_* fields have no initializer
 * where they are declared; the static block at the end assigns them, so they are read from this
 * class at run time. The values rise in declaration order from 2131296256 to 2131298677 with gaps,
 * so each id must be taken from its own field and never worked out from a neighbour.
 */
package app.favorite.hotsale;

/**
 * Final, so no subclass can add to or shadow these names; every member is static, so callers write
 * ViewIds.name and never need an instance. The largest value, youtubeplayerview at 2131298677, is
 * 16184970 below Integer.MAX_VALUE (2147483647), so every value here is a positive signed int with
 * no overflow.
 */
public final class ViewIds {
  /**
   * The table opens with the upper-case names, ALT through TOP_START, at 2131296256 to 2131296267.
   * In this stretch the values rise in the order the names sort by character code, and capital
   * letters sort before lower-case ones, so all twelve come ahead of
   * accessibility_action_clickable_span.
   */
  public static final int ALT = 2131296256;

  public static final int BOTTOM_END = 2131296257;

  public static final int BOTTOM_START = 2131296258;

  public static final int CTRL = 2131296259;

  /**
   * FBShare sorts after CTRL and before FUNCTION because its second letter, B, comes before U.
   * That puts it at 2131296260, between 2131296259 and 2131296261.
   */
  public static final int FBShare = 2131296260;

  public static final int FUNCTION = 2131296261;

  public static final int META = 2131296262;

  /**
   * PageText (2131296263) and page_text (2131297620, further down) are separate identifiers 1357
   * apart. Case and underscores must match exactly, because the spelling is what picks one value
   * over the other.
   */
  public static final int PageText = 2131296263;

  public static final int SHIFT = 2131296264;

  public static final int SYM = 2131296265;

  public static final int TOP_END = 2131296266;

  public static final int TOP_START = 2131296267;

  /**
   * accessibility_action_clickable_span (2131296268) and tag_accessibility_clickable_spans
   * (2131298453, further down) have close names but unrelated values, so neither can stand in for
   * the other.
   */
  public static final int accessibility_action_clickable_span = 2131296268;

  /**
   * accessibility_custom_action_0 through _31 fill the 32 values 2131296269 to 2131296300, but not
   * in the numeric order of the suffix. The values follow the text order of the names: _1 is
   * 2131296270, then _10 to _19 take 2131296271 to 2131296280, and _2 comes only at 2131296281.
   */
  public static final int accessibility_custom_action_0 = 2131296269;

  public static final int accessibility_custom_action_1 = 2131296270;

  /**
   * _10 is 2131296271, directly after _1 (2131296270), because the text "10" sorts right after
   * "1". The suffix is a label, not an offset from _0.
   */
  public static final int accessibility_custom_action_10 = 2131296271;

  public static final int accessibility_custom_action_11 = 2131296272;

  public static final int accessibility_custom_action_12 = 2131296273;

  public static final int accessibility_custom_action_13 = 2131296274;

  public static final int accessibility_custom_action_14 = 2131296275;

  public static final int accessibility_custom_action_15 = 2131296276;

  public static final int accessibility_custom_action_16 = 2131296277;

  public static final int accessibility_custom_action_17 = 2131296278;

  public static final int accessibility_custom_action_18 = 2131296279;

  public static final int accessibility_custom_action_19 = 2131296280;

  /**
   * There is no formula base + n here. _2 sits eleven above _1 (2131296281 − 2131296270 = 11)
   * because the ten names _10 to _19 sort between them.
   */
  public static final int accessibility_custom_action_2 = 2131296281;

  public static final int accessibility_custom_action_20 = 2131296282;

  public static final int accessibility_custom_action_21 = 2131296283;

  public static final int accessibility_custom_action_22 = 2131296284;

  public static final int accessibility_custom_action_23 = 2131296285;

  public static final int accessibility_custom_action_24 = 2131296286;

  public static final int accessibility_custom_action_25 = 2131296287;

  public static final int accessibility_custom_action_26 = 2131296288;

  public static final int accessibility_custom_action_27 = 2131296289;

  public static final int accessibility_custom_action_28 = 2131296290;

  public static final int accessibility_custom_action_29 = 2131296291;

  /**
   * _3 again lands after _29 and before _30: 2131296292, between 2131296291 and 2131296293. A loop
   * over suffixes must read each field by name rather than add n to _0.
   */
  public static final int accessibility_custom_action_3 = 2131296292;

  public static final int accessibility_custom_action_30 = 2131296293;

  public static final int accessibility_custom_action_31 = 2131296294;

  public static final int accessibility_custom_action_4 = 2131296295;

  public static final int accessibility_custom_action_5 = 2131296296;

  public static final int accessibility_custom_action_6 = 2131296297;

  public static final int accessibility_custom_action_7 = 2131296298;

  public static final int accessibility_custom_action_8 = 2131296299;

  /**
   * _9 holds the last value of the block, 2131296300, even though _31 has the highest suffix;
   * action0 follows at 2131296301.
   */
  public static final int accessibility_custom_action_9 = 2131296300;

  /**
   * action0 has no underscore, so it is a different identifier from every action_* field and sorts
   * just ahead of action_bar (2131296302).
   */
  public static final int action0 = 2131296301;

  public static final int action_bar = 2131296302;

  public static final int action_bar_activity_content = 2131296303;

  public static final int action_bar_container = 2131296304;

  public static final int action_bar_root = 2131296305;

  public static final int action_bar_spinner = 2131296306;

  public static final int action_bar_subtitle = 2131296307;

  public static final int action_bar_title = 2131296308;

  /**
   * 2131296310 is skipped between action_cart (2131296309) and action_container (2131296311).
   * Values here are not contiguous, so no id can be found by stepping up or down from its
   * neighbour.
   */
  public static final int action_cart = 2131296309;

  public static final int action_container = 2131296311;

  public static final int action_context_bar = 2131296312;

  public static final int action_divider = 2131296313;

  public static final int action_hidden = 2131296314;

  public static final int action_image = 2131296315;

  public static final int action_member_level_desc = 2131296316;

  public static final int action_menu_divider = 2131296317;

  public static final int action_menu_presenter = 2131296318;

  public static final int action_mode_bar = 2131296319;

  public static final int action_mode_bar_stub = 2131296320;

  public static final int action_mode_close_button = 2131296321;

  /**
   * action_navi_close, _product_share, _reload and _share take the consecutive values 2131296322
   * to 2131296325. The action_view_*_icon fields below, 2131296330 to 2131296336, are a separate
   * set: a close, reload or share control has one id in each set, and the two are not
   * interchangeable.
   */
  public static final int action_navi_close = 2131296322;

  public static final int action_navi_product_share = 2131296323;

  public static final int action_navi_reload = 2131296324;

  public static final int action_navi_share = 2131296325;

  public static final int action_refresh = 2131296326;

  public static final int action_search = 2131296327;

  public static final int action_text = 2131296328;

  public static final int action_version = 2131296329;

  /**
   * action_view_cart_icon (2131296330) is a different value from action_cart (2131296309) and from
   * cart (2131296517) further down; three cart-related names map to three distinct ids.
   */
  public static final int action_view_cart_icon = 2131296330;

  public static final int action_view_close_icon = 2131296331;

  public static final int action_view_icon_container = 2131296332;

  public static final int action_view_reload_icon = 2131296333;

  public static final int action_view_search_icon = 2131296334;

  public static final int action_view_share_icon = 2131296335;

  public static final int action_view_sort_icon = 2131296336;

  /**
   * actionbar_item_badge and actionbar_item_badge_freegift are adjacent (2131296337, 2131296338).
   * The longer name sorts directly after the shorter one because it only adds a suffix.
   */
  public static final int actionbar_item_badge = 2131296337;

  public static final int actionbar_item_badge_freegift = 2131296338;

  public static final int actionbar_retail_store_arrow_down = 2131296339;

  public static final int actionbar_retail_store_icon = 2131296340;

  public static final int actionbar_retail_store_name = 2131296341;

  public static final int actionbar_retail_store_select_group = 2131296342;

  public static final int actionbar_shop_logo = 2131296343;

  public static final int actionbar_shop_logo_layout = 2131296344;

  public static final int actionbar_shop_text = 2131296345;

  public static final int actionbar_toggle_btn = 2131296346;

  /**
   * actions (2131296347) differs from every action_* and action0 field; the plural holds its own
   * value, placed after the actionbar_* block.
   */
  public static final int actions = 2131296347;

  public static final int activity_chooser_view_content = 2131296348;

  /**
   * activity_detail, activity_detail_progressbar and activity_detail_top_name run 2131296349 to
   * 2131296351. Each longer name extends the one before it, so the three sort together.
   */
  public static final int activity_detail = 2131296349;

  public static final int activity_detail_progressbar = 2131296350;

  public static final int activity_detail_top_name = 2131296351;

  public static final int activity_main_root_view = 2131296352;

  public static final int activity_main_toolbar = 2131296353;

  public static final int activity_name = 2131296354;

  public static final int activity_note = 2131296355;

  public static final int activity_page_blur_iv = 2131296356;

  public static final int activity_page_toolbar = 2131296357;

  /**
   * activity_time is 2131296359; 2131296358, after activity_page_toolbar (2131296357), has no
   * field here.
   */
  public static final int activity_time = 2131296359;

  public static final int activity_time_name = 2131296360;

  public static final int activity_time_text = 2131296361;

  public static final int activity_time_title = 2131296362;

  public static final int ad_image = 2131296363;

  public static final int ad_image_layout = 2131296364;

  /**
   * add (2131296365) is a short, general name; it shares no value with the addcart_* fields that
   * follow at 2131296366 onward.
   */
  public static final int add = 2131296365;

  /**
   * addcart_btn_qty_minus and addcart_btn_qty_plus are adjacent (2131296366, 2131296367); the
   * quantity field addcart_qty comes three later at 2131296370.
   */
  public static final int addcart_btn_qty_minus = 2131296366;

  public static final int addcart_btn_qty_plus = 2131296367;

  public static final int addcart_points_pay_property_btn_layout = 2131296368;

  public static final int addcart_points_pay_property_title = 2131296369;

  public static final int addcart_qty = 2131296370;

  public static final int addcart_sku_property_btn_layout = 2131296371;

  public static final int addcart_sku_property_title = 2131296372;

  public static final int adjust_height = 2131296373;

  public static final int adjust_width = 2131296374;

  /**
   * alertTitle is 2131296376, one past the skipped 2131296375 after adjust_width (2131296374). The
   * capital T keeps it ahead of alert_dialog_scroll_view (2131296377).
   */
  public static final int alertTitle = 2131296376;

  public static final int alert_dialog_scroll_view = 2131296377;

  public static final int alignBounds = 2131296378;

  public static final int alignMargins = 2131296379;

  /**
   * always (2131296381) and display_always (2131296886) are distinct ids; a name that contains
   * another word does not share its value.
   */
  public static final int always = 2131296381;

  /**
   * appBar_tabBar jumps to 2131296386, five above always (2131296381), so four numbers between
   * them carry no name in this class.
   */
  public static final int appBar_tabBar = 2131296386;

  public static final int arrow = 2131296387;

  public static final int async = 2131296388;

  public static final int auto = 2131296390;

  public static final int automatic = 2131296391;

  /**
   * The awoo_* fields run from 2131296392 to 2131296398. awoo_looking_scroll_view and
   * awoo_scroll_view hold different values (2131296393 and 2131296395), as do
   * awoo_looking_tag_list and awoo_tag_list.
   */
  public static final int awoo_looking = 2131296392;

  public static final int awoo_looking_scroll_view = 2131296393;

  public static final int awoo_looking_tag_list = 2131296394;

  public static final int awoo_scroll_view = 2131296395;

  public static final int awoo_tag_list = 2131296396;

  public static final int awoo_tag_list_multi_line = 2131296397;

  public static final int awoo_u_r_looking = 2131296398;

  public static final int banner_layout = 2131296399;

  /**
   * bar_code_close and bar_code_close_textview are separate ids (2131296400, 2131296401), the
   * button and its label each have their own.
   */
  public static final int bar_code_close = 2131296400;

  public static final int bar_code_close_textview = 2131296401;

  public static final int bar_code_image = 2131296402;

  public static final int bar_code_layout = 2131296403;

  public static final int bar_code_title = 2131296404;

  public static final int bar_code_value = 2131296405;

  /**
   * beginning is 2131296442, 37 above bar_code_value (2131296405); the 36 numbers between them
   * have no field in this class.
   */
  public static final int beginning = 2131296442;

  public static final int bg_btn_salepage_zoomin = 2131296443;

  public static final int bg_btn_salepage_zoomout = 2131296444;

  public static final int bg_common_rank = 2131296445;

  public static final int bg_location_wizard = 2131296447;

  public static final int bg_location_wizard_item = 2131296448;

  public static final int bg_member_card_bottom = 2131296449;

  public static final int bg_navi_number_tint_border = 2131296450;

  public static final int bg_navi_number_tint_layer = 2131296451;

  public static final int bg_sidebar_card = 2131296452;

  public static final int blocking = 2131296453;

  public static final int blur_notify_dialog_layout_message_tv = 2131296454;

  /**
   * bn_board_tab_brand, _category and _height (2131296455 to 2131296457) match
   * dropdown_ixrorix_brand, _category and _height (2131296901 to 2131296903) word for word but not
   * in value. Passing a tab id where a dropdown id is expected selects a different identifier.
   */
  public static final int bn_board_tab_brand = 2131296455;

  public static final int bn_board_tab_category = 2131296456;

  public static final int bn_board_tab_height = 2131296457;

  /**
   * bottom is 2131296459; 2131296458 is skipped after bn_board_tab_height.
   */
  public static final int bottom = 2131296459;

  public static final int bottom_divider = 2131296460;

  /**
   * bottom_layout (2131296464) is four above bottom_divider (2131296460); three numbers between
   * them carry no name here.
   */
  public static final int bottom_layout = 2131296464;

  /**
   * bottom_navigation_view and its _item_badge, _item_icon and _item_text take 2131296465 to
   * 2131296468 in that order, each longer name sorting after its prefix.
   */
  public static final int bottom_navigation_view = 2131296465;

  public static final int bottom_navigation_view_item_badge = 2131296466;

  public static final int bottom_navigation_view_item_icon = 2131296467;

  public static final int bottom_navigation_view_item_text = 2131296468;

  public static final int bottom_right_bubble_hint_message = 2131296469;

  public static final int bottom_text = 2131296470;

  public static final int bottom_text_layout = 2131296471;

  public static final int box_count = 2131296472;

  public static final int brand_layout = 2131296473;

  public static final int brand_link_btn1 = 2131296474;

  public static final int brand_link_btn2 = 2131296475;

  public static final int brand_o2o_layout_barcode_img = 2131296476;

  public static final int brand_o2o_layout_group1_text = 2131296477;

  public static final int brand_o2o_layout_group2_image = 2131296478;

  public static final int brand_o2o_layout_point_text = 2131296479;

  public static final int browser_actions_header_text = 2131296480;

  public static final int browser_actions_menu_item_icon = 2131296481;

  public static final int browser_actions_menu_item_text = 2131296482;

  public static final int browser_actions_menu_items = 2131296483;

  public static final int browser_actions_menu_view = 2131296484;

  /**
   * btn_cancel (2131296485), cancel_action (2131296513) and cancel_button (2131296514) are three
   * distinct values for similar meanings. Callers must use the one whose name matches the view
   * they mean.
   */
  public static final int btn_cancel = 2131296485;

  public static final int btn_delete_shape_solid = 2131296488;

  /**
   * btn_ok (2131296491) likewise differs from confirm_btn (2131296626) and confirm_button
   * (2131296627).
   */
  public static final int btn_ok = 2131296491;

  public static final int bubble_hint_message = 2131296495;

  public static final int bubble_hint_triangle_down = 2131296496;

  public static final int bubble_hint_triangle_up = 2131296497;

  public static final int bubble_text = 2131296498;

  public static final int button = 2131296499;

  public static final int buttonPanel = 2131296500;

  public static final int button_layout = 2131296501;

  public static final int cancel_action = 2131296513;

  public static final int cancel_button = 2131296514;

  /**
   * cardView and card_view differ only in spelling yet hold different, consecutive values,
   * 2131296515 and 2131296516, because capital V sorts before underscore.
   */
  public static final int cardView = 2131296515;

  public static final int card_view = 2131296516;

  public static final int cart = 2131296517;

  public static final int cart_description = 2131296518;

  public static final int cart_text = 2131296519;

  /**
   * category_cardview and the category_* fields after it run 2131296520 to 2131296531. They are
   * separate from viewpager_category, tabLayout_category and recyclerview_category further down.
   */
  public static final int category_cardview = 2131296520;

  public static final int category_l1_arrow = 2131296521;

  public static final int category_l1_title = 2131296522;

  public static final int category_l2_title = 2131296523;

  public static final int category_text = 2131296524;

  public static final int category_tree_item_dowm_arrow = 2131296525;

  public static final int category_tree_item_title = 2131296526;

  public static final int category_tree_item_title_child = 2131296527;

  public static final int category_tree_layout = 2131296528;

  public static final int category_tree_recyclerview = 2131296529;

  public static final int category_tree_title = 2131296530;

  public static final int category_tree_title_home_layout = 2131296531;

  /**
   * center is 2131296532 and center_vertical is 2131296534; 2131296533 between them has no field.
   */
  public static final int center = 2131296532;

  public static final int center_vertical = 2131296534;

  public static final int check = 2131296536;

  public static final int checkbox = 2131296538;

  public static final int checked = 2131296539;

  /**
   * chip (2131296550) is followed by chip_group and its two sub-category variants. The collapse
   * and expand ids, 2131296552 and 2131296553, differ from icon_sub_category_collapse/expand
   * (2131297078, 2131297079).
   */
  public static final int chip = 2131296550;

  public static final int chip_group = 2131296551;

  public static final int chip_group_sub_category_collapse = 2131296552;

  public static final int chip_group_sub_category_expand = 2131296553;

  public static final int choose_delivery_layout = 2131296554;

  public static final int choose_delivery_title = 2131296555;

  public static final int chronometer = 2131296556;

  public static final int clear_text = 2131296559;

  public static final int close_btn = 2131296563;

  /**
   * The camel-case cmsPromotion* and cmsQuickEntry* names (2131296564 to 2131296577) come before
   * the snake-case cms_* names (from 2131296578). Capital letters sort before underscore, so
   * "cmsP" orders ahead of "cms_".
   */
  public static final int cmsPromotionDate = 2131296564;

  public static final int cmsPromotionFooterLayout = 2131296565;

  public static final int cmsPromotionFooterText = 2131296566;

  public static final int cmsPromotionItemViewPager = 2131296567;

  public static final int cmsPromotionItemViewpagerIndicator = 2131296568;

  public static final int cmsPromotionProductImage = 2131296569;

  public static final int cmsPromotionTag = 2131296570;

  public static final int cmsPromotionTitle = 2131296571;

  /**
   * cmsQuickEntryCardView through cmsQuickEntryViewPagerIndicator fill 2131296572 to 2131296577,
   * directly after the cmsPromotion* run and before cms_blog_line.
   */
  public static final int cmsQuickEntryCardView = 2131296572;

  public static final int cmsQuickEntryImageView = 2131296573;

  public static final int cmsQuickEntryImageViewContainer = 2131296574;

  public static final int cmsQuickEntryTitle = 2131296575;

  public static final int cmsQuickEntryViewPager = 2131296576;

  public static final int cmsQuickEntryViewPagerIndicator = 2131296577;

  public static final int cms_blog_line = 2131296578;

  public static final int cms_blog_youtube_icon = 2131296579;

  public static final int cms_blog_youtube_img = 2131296580;

  /**
   * cms_color_switch (2131296581) sits among the cms_blog_* and cms_item_view_* ids because
   * "cms_c" sorts between "cms_b" and "cms_i".
   */
  public static final int cms_color_switch = 2131296581;

  /**
   * cms_item_view_carousel and its five longer variants take 2131296582 to 2131296587; the bare
   * name sorts first because each variant only adds a suffix.
   */
  public static final int cms_item_view_carousel = 2131296582;

  public static final int cms_item_view_carousel_img_left = 2131296583;

  public static final int cms_item_view_carousel_img_right = 2131296584;

  public static final int cms_item_view_carousel_indicator = 2131296585;

  public static final int cms_item_view_carousel_layout = 2131296586;

  public static final int cms_item_view_carousel_view = 2131296587;

  public static final int cms_item_view_columns_columnsview = 2131296588;

  public static final int cms_item_view_title = 2131296589;

  public static final int cms_item_view_title_baseline = 2131296590;

  public static final int cms_product_comingsoon_label = 2131296591;

  public static final int cms_product_img_layout = 2131296592;

  public static final int cms_product_img_pager = 2131296593;

  public static final int cms_product_info_fav_box = 2131296594;

  public static final int cms_product_info_price = 2131296595;

  public static final int cms_product_info_selling_qty = 2131296596;

  public static final int cms_product_info_suggest_price = 2131296597;

  public static final int cms_product_info_title = 2131296598;

  public static final int cms_product_soldout_cover = 2131296599;

  public static final int cms_staff_board_footer = 2131296600;

  public static final int cms_staff_board_footer_icon = 2131296601;

  /**
   * cms_timer and cms_timer_days, _hours, _minutes, _seconds (2131296602 to 2131296606) differ
   * from the bare days (2131296845), hours (2131297067), minutes (2131297474) and seconds
   * (2131298124) further down.
   */
  public static final int cms_timer = 2131296602;

  public static final int cms_timer_days = 2131296603;

  public static final int cms_timer_hours = 2131296604;

  public static final int cms_timer_minutes = 2131296605;

  public static final int cms_timer_seconds = 2131296606;

  public static final int cms_view_recycler_view = 2131296607;

  /**
   * collapseActionView is 2131296610; 2131296608 and 2131296609, after cms_view_recycler_view
   * (2131296607), have no field.
   */
  public static final int collapseActionView = 2131296610;

  public static final int collapse_close_btn = 2131296611;

  public static final int collapse_status_message = 2131296612;

  public static final int collapse_view = 2131296613;

  public static final int colorsize_result = 2131296614;

  /**
   * The com_facebook_* ids run 2131296615 to 2131296624 without a gap. The tooltip bubble's bottom
   * pointer, text body and top pointer take the last three.
   */
  public static final int com_facebook_body_frame = 2131296615;

  public static final int com_facebook_button_xout = 2131296616;

  public static final int com_facebook_device_auth_instructions = 2131296617;

  public static final int com_facebook_fragment_container = 2131296618;

  public static final int com_facebook_login_fragment_progress_bar = 2131296619;

  public static final int com_facebook_smart_instructions_0 = 2131296620;

  public static final int com_facebook_smart_instructions_or = 2131296621;

  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131296622;

  public static final int com_facebook_tooltip_bubble_view_text_body = 2131296623;

  public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131296624;

  /**
   * confirm_btn and confirm_button are adjacent but distinct (2131296626, 2131296627); 2131296628
   * is skipped before confirmation_code.
   */
  public static final int confirm_btn = 2131296626;

  public static final int confirm_button = 2131296627;

  public static final int confirmation_code = 2131296629;

  /**
   * container (2131296631) and contentContainer (2131296634) are separate ids, as are content
   * (2131296633), content_drawer_layout and content_frame that follow.
   */
  public static final int container = 2131296631;

  public static final int container_sub_category = 2131296632;

  public static final int content = 2131296633;

  public static final int contentContainer = 2131296634;

  public static final int contentPanel = 2131296635;

  public static final int content_drawer_layout = 2131296636;

  public static final int content_frame = 2131296637;

  /**
   * coordinator and coordinator_shop_main are adjacent (2131296640, 2131296641); the shorter name
   * sorts first.
   */
  public static final int coordinator = 2131296640;

  public static final int coordinator_shop_main = 2131296641;

  /**
   * costum_view_pxpay_pay_type_* (2131296642 to 2131296645) and custom_view_pxpay_* (2131296826 to
   * 2131296832) are different prefixes. The one-letter difference picks a different block of
   * values, so each name must be typed as declared.
   */
  public static final int costum_view_pxpay_pay_type_close = 2131296642;

  public static final int costum_view_pxpay_pay_type_creditcard = 2131296643;

  public static final int costum_view_pxpay_pay_type_membercard = 2131296644;

  public static final int costum_view_pxpay_pay_type_title = 2131296645;

  public static final int countdown_layout = 2131296646;

  public static final int countdown_sec_text = 2131296647;

  public static final int countdown_time = 2131296648;

  /**
   * coupon_point_exchange_switch is 2131296744, 96 above countdown_time (2131296648); the 95
   * numbers between them have no field in this class.
   */
  public static final int coupon_point_exchange_switch = 2131296744;

  /**
   * crash_page_restart_btn is 2131296807, another jump of 63 from 2131296744.
   */
  public static final int crash_page_restart_btn = 2131296807;

  public static final int cs_text_view_group = 2131296808;

  public static final int currency_price_disclaimer_warning_icon = 2131296810;

  public static final int currency_price_disclaimer_wording = 2131296811;

  /**
   * custom (2131296812) and customPanel (2131296813) are distinct; the capital P places
   * customPanel before custom_concume_relativelayout (2131296814).
   */
  public static final int custom = 2131296812;

  public static final int customPanel = 2131296813;

  public static final int custom_concume_relativelayout = 2131296814;

  /**
   * custom_page_retail_store_bubble_hint (2131296821) differs from retail_store_bubble_hint
   * (2131297932) and from bottom_right_bubble_hint_message.
   */
  public static final int custom_page_retail_store_bubble_hint = 2131296821;

  public static final int custom_page_retail_store_selector = 2131296822;

  public static final int custom_page_retail_store_selector_edit_icon = 2131296823;

  public static final int custom_page_retail_store_selector_icon = 2131296824;

  public static final int custom_page_retail_store_selector_text = 2131296825;

  public static final int custom_view_pxpay_not_install_close = 2131296826;

  public static final int custom_view_pxpay_not_install_go_download = 2131296827;

  public static final int custom_view_pxpay_not_install_image = 2131296828;

  public static final int custom_view_pxpay_not_install_next_time = 2131296829;

  public static final int custom_view_pxpay_not_install_title = 2131296830;

  public static final int custom_view_pxpay_select_store_view_tablayout = 2131296831;

  public static final int custom_view_pxpay_select_store_view_viewpager = 2131296832;

  public static final int customer_icon = 2131296833;

  public static final int customer_info_recyclerview = 2131296834;

  public static final int customer_send_message = 2131296835;

  public static final int customer_send_message_icon = 2131296836;

  /**
   * cut and dark are adjacent (2131296838, 2131296839); 2131296837 after
   * customer_send_message_icon is skipped.
   */
  public static final int cut = 2131296838;

  public static final int dark = 2131296839;

  public static final int dashboard_order_status_item_count = 2131296840;

  public static final int dashboard_order_status_item_text = 2131296841;

  public static final int datePickerContainer = 2131296842;

  public static final int date_picker_actions = 2131296843;

  /**
   * day and days are consecutive but distinct (2131296844, 2131296845); the plural is not derived
   * from the singular.
   */
  public static final int day = 2131296844;

  public static final int days = 2131296845;

  /**
   * decor_content_parent is 2131296847, skipping 2131296846.
   */
  public static final int decor_content_parent = 2131296847;

  public static final int default_activity_button = 2131296848;

  public static final int delivery_address = 2131296849;

  public static final int delivery_process_container = 2131296850;

  public static final int delivery_process_layout = 2131296851;

  public static final int delivery_time = 2131296853;

  public static final int description_content = 2131296855;

  public static final int description_title = 2131296856;

  public static final int design_bottom_sheet = 2131296857;

  public static final int design_menu_item_action_area = 2131296858;

  public static final int design_menu_item_action_area_stub = 2131296859;

  public static final int design_menu_item_text = 2131296860;

  public static final int design_navigation_view = 2131296861;

  /**
   * dialod_scrollview, dialog_button and dialoglinear_root run 2131296878 to 2131296880. These
   * names are used exactly as spelled; a corrected spelling would be a different, undeclared name.
   */
  public static final int dialod_scrollview = 2131296878;

  public static final int dialog_button = 2131296879;

  public static final int dialoglinear_root = 2131296880;

  public static final int disableHome = 2131296883;

  /**
   * display_always (2131296886) sits apart from never_display (2131297526) further down; the same
   * two words in a different order give an unrelated value.
   */
  public static final int display_always = 2131296886;

  public static final int divide_line = 2131296887;

  /**
   * divide_line (2131296887) and divider (2131296888) are distinct, as are group_divider,
   * icon_divider, top_divider and bottom_divider elsewhere.
   */
  public static final int divider = 2131296888;

  public static final int dot_image = 2131296891;

  public static final int download_dialog_progress_bar = 2131296892;

  public static final int download_dialog_title = 2131296893;

  public static final int download_percentage = 2131296894;

  /**
   * drawer_content and drawer_layout (2131296895, 2131296896) differ from content_drawer_layout
   * (2131296636) and left_drawer (2131297290).
   */
  public static final int drawer_content = 2131296895;

  public static final int drawer_layout = 2131296896;

  public static final int dropdown_content = 2131296897;

  public static final int dropdown_filter = 2131296898;

  public static final int dropdown_menu = 2131296899;

  public static final int dropdown_order = 2131296900;

  /**
   * dropdown_ixrorix_brand, _category and _height (2131296901 to 2131296903) follow dropdown_order
   * (2131296900) because "i" sorts after "o" only in position, not in value order; here the
   * numbers simply continue the run after dropdown_order.
   */
  public static final int dropdown_ixrorix_brand = 2131296901;

  public static final int dropdown_ixrorix_category = 2131296902;

  public static final int dropdown_ixrorix_height = 2131296903;

  public static final int earliest_expiration_point = 2131296904;

  public static final int earliest_expire_date = 2131296905;

  public static final int edit_query = 2131296910;

  /**
   * empty_img (2131296911) is only one of several empty-state images: hot_sale_empty_img,
   * search_empty_img, telremex_empty_img and others each carry their own value.
   */
  public static final int empty_img = 2131296911;

  public static final int empty_view = 2131296915;

  public static final int empty_view_container = 2131296916;

  /**
   * end (2131296917) and end_padder (2131296918) are adjacent; end also differs from the
   * upper-case BOTTOM_END and TOP_END at the top of the table.
   */
  public static final int end = 2131296917;

  public static final int end_padder = 2131296918;

  public static final int establish_message = 2131296922;

  public static final int establish_time = 2131296923;

  public static final int exchange_time = 2131296926;

  public static final int exchange_time_name = 2131296927;

  public static final int exchange_time_text = 2131296928;

  public static final int exchange_time_title = 2131296929;

  /**
   * expand_activities_button through expanded_menu take 2131296934 to 2131296940, skipping
   * 2131296939. expand_view (2131296938) pairs in meaning with collapse_view (2131296613) but not
   * in value.
   */
  public static final int expand_activities_button = 2131296934;

  public static final int expand_click_region = 2131296935;

  public static final int expand_status_description = 2131296936;

  public static final int expand_status_message = 2131296937;

  public static final int expand_view = 2131296938;

  public static final int expanded_menu = 2131296940;

  public static final int fade = 2131296941;

  /**
   * fan_page_progressbar_container (2131296942) sorts just before the fanpage_* block (2131296943
   * to 2131296956) because underscore comes before "p". The two prefixes are different, and only
   * this one field uses the first.
   */
  public static final int fan_page_progressbar_container = 2131296942;

  public static final int fanpage_author = 2131296943;

  public static final int fanpage_emptyview = 2131296944;

  public static final int fanpage_img = 2131296945;

  public static final int fanpage_img_author = 2131296946;

  public static final int fanpage_link_viewpager = 2131296947;

  public static final int fanpage_middle_container = 2131296948;

  public static final int fanpage_photo_adapter_img = 2131296949;

  public static final int fanpage_photo_adapter_title = 2131296950;

  public static final int fanpage_playimg = 2131296951;

  public static final int fanpage_recyclerview = 2131296952;

  public static final int fanpage_relativeTop = 2131296953;

  public static final int fanpage_time = 2131296954;

  public static final int fanpage_title = 2131296955;

  public static final int fanpage_txt_name = 2131296956;

  /**
   * fill (2131296957) and filled (2131296960) are distinct; two numbers between them are skipped.
   */
  public static final int fill = 2131296957;

  public static final int filled = 2131296960;

  public static final int filter_chip = 2131296961;

  public static final int firstDividerLine = 2131296962;

  public static final int fixed = 2131296964;

  public static final int fl_cms_blog = 2131296965;

  public static final int fl_product_activity_viewholder_gift_container = 2131296966;

  public static final int flash_text_section = 2131296967;

  /**
   * floating_toolbox and floating_toolbox_box (2131296968, 2131296969) differ from
   * hot_sale_floating_toolbox, product_floating_toolbox, search_floating_toolbox and
   * shop_main_floating_toolbox, each with its own value.
   */
  public static final int floating_toolbox = 2131296968;

  public static final int floating_toolbox_box = 2131296969;

  public static final int floating_toolbox_dialog_barrier_mid = 2131296970;

  public static final int floating_toolbox_dialog_close = 2131296971;

  /**
   * Unlike the accessibility_custom_action_* block, the single-digit suffixes 1 to 6 sort in
   * numeric order. So here group_n is 2131296971 + n: group_1 is 2131296972 and group_6 is
   * 2131296977.
   */
  public static final int floating_toolbox_dialog_group_1 = 2131296972;

  public static final int floating_toolbox_dialog_group_2 = 2131296973;

  public static final int floating_toolbox_dialog_group_3 = 2131296974;

  public static final int floating_toolbox_dialog_group_4 = 2131296975;

  public static final int floating_toolbox_dialog_group_5 = 2131296976;

  public static final int floating_toolbox_dialog_group_6 = 2131296977;

  public static final int floating_toolbox_dialog_hgl_bottom = 2131296978;

  public static final int floating_toolbox_dialog_hgl_top = 2131296979;

  /**
   * The same holds for the icons, where icon_n is 2131296979 + n (icon_1 is 2131296980, icon_6 is
   * 2131296985). A seventh icon would not follow this pattern, because its value would have to fit
   * among the existing numbers.
   */
  public static final int floating_toolbox_dialog_icon_1 = 2131296980;

  public static final int floating_toolbox_dialog_icon_2 = 2131296981;

  public static final int floating_toolbox_dialog_icon_3 = 2131296982;

  public static final int floating_toolbox_dialog_icon_4 = 2131296983;

  public static final int floating_toolbox_dialog_icon_5 = 2131296984;

  public static final int floating_toolbox_dialog_icon_6 = 2131296985;

  /**
   * name_n is 2131296985 + n (name_1 is 2131296986, name_6 is 2131296991), immediately after
   * icon_6.
   */
  public static final int floating_toolbox_dialog_name_1 = 2131296986;

  public static final int floating_toolbox_dialog_name_2 = 2131296987;

  public static final int floating_toolbox_dialog_name_3 = 2131296988;

  public static final int floating_toolbox_dialog_name_4 = 2131296989;

  public static final int floating_toolbox_dialog_name_5 = 2131296990;

  public static final int floating_toolbox_dialog_name_6 = 2131296991;

  public static final int floating_toolbox_dialog_vgl_left = 2131296992;

  public static final int floating_toolbox_dialog_vgl_right = 2131296993;

  /**
   * floating_toolbox_pin (2131296994) differs from the bare pin (2131297643) further down.
   */
  public static final int floating_toolbox_pin = 2131296994;

  /**
   * forever is 2131297000, six above floating_toolbox_pin; 2131296995 to 2131296999 have no field.
   */
  public static final int forever = 2131297000;

  public static final int fragment_container_view_tag = 2131297001;

  /**
   * fragment_product_first_screen_recyclerview and the second-screen fields take 2131297002 to
   * 2131297007. The first-screen and second-screen frame layouts are
   * product_first_screen_framelayout and product_second_screen_framelayout, further down.
   */
  public static final int fragment_product_first_screen_recyclerview = 2131297002;

  public static final int fragment_product_second_screen_gap_view = 2131297003;

  public static final int fragment_product_second_screen_recyclerview = 2131297004;

  public static final int fragment_product_second_screen_tablayout = 2131297005;

  public static final int fragment_product_second_screen_webview_zoom_button = 2131297006;

  public static final int fragment_product_second_screen_webview_zoom_image = 2131297007;

  public static final int fragment_settings_licenses_textview = 2131297008;

  public static final int framelayout = 2131297010;

  public static final int gallery_item_image = 2131297011;

  public static final int ghost_view = 2131297012;

  public static final int ghost_view_holder = 2131297013;

  /**
   * gone is 2131297029, 16 above ghost_view_holder (2131297013). It pairs in meaning with visible
   * and invisible but shares no value with them.
   */
  public static final int gone = 2131297029;

  public static final int group_divider = 2131297035;

  /**
   * guideline and its seven variants fill 2131297037 to 2131297044 with no gap; guideline_center
   * and guideline_middle are distinct ids.
   */
  public static final int guideline = 2131297037;

  public static final int guideline_center = 2131297038;

  public static final int guideline_horizon_start = 2131297039;

  public static final int guideline_left = 2131297040;

  public static final int guideline_middle = 2131297041;

  public static final int guideline_right = 2131297042;

  public static final int guideline_vertical_end = 2131297043;

  public static final int guideline_vertical_start = 2131297044;

  public static final int hardware = 2131297045;

  public static final int height = 2131297047;

  public static final int hide_Text = 2131297048;

  public static final int history_empty_view = 2131297053;

  public static final int home = 2131297056;

  public static final int homeAsUp = 2131297057;

  /**
   * horizontal (2131297058) is the last value before the hot_sale_* run, and hours (2131297067) is
   * the first after it.
   */
  public static final int horizontal = 2131297058;

  /**
   * hot_sale_empty_img has no initializer here. Java requires a blank static final to be assigned
   * exactly once during class initialization; the static block does that with 2131297059. So this
   * field is not a compile-time constant: it cannot be a switch case label, and reading it from
   * another class triggers initialization of ViewIds instead of using a copied literal.
   */
  public static final int hot_sale_empty_img;

  /**
   * Set to 2131297060 in the static block. It is distinct from the other floating_toolbox ids
   * (2131296968, 2131297703, 2131298107, 2131298235).
   */
  public static final int hot_sale_floating_toolbox;

  /**
   * Set to 2131297061 in the static block. vh_shop_home_hot_sale_ranking (2131298598) is a
   * separate id despite the shared words.
   */
  public static final int hot_sale_item_ranking;

  /**
   * Unlike the hot_sale_* fields around it, hot_sale_item_top_txt is initialized where it is
   * declared. It is therefore a compile-time constant (2131297062) and may be a switch case label,
   * while its six neighbours set in the static block may not.
   */
  public static final int hot_sale_item_top_txt = 2131297062;

  /**
   * Set to 2131297063 in the static block. Together with the inline 2131297062 above, the seven
   * blank finals fill the consecutive run 2131297059 to 2131297066 between horizontal (2131297058)
   * and hours (2131297067).
   */
  public static final int hot_sale_rank_img;

  /**
   * Set to 2131297064 in the static block; compare vh_shop_home_hot_sale_rank_info_layout, a
   * compile-time constant at 2131298596.
   */
  public static final int hot_sale_rank_info_layout;

  /**
   * Set to 2131297065 in the static block; compare vh_shop_home_hot_sale_rank_item_img at
   * 2131298597.
   */
  public static final int hot_sale_rank_item_img;

  /**
   * Set to 2131297066 in the static block, one below hours (2131297067).
   */
  public static final int hot_sale_ranking_recyclerview;

  /**
   * hours (2131297067) is separate from cms_timer_hours (2131296604).
   */
  public static final int hours = 2131297067;

  public static final int hybrid = 2131297068;

  /**
   * icon (2131297069) differs from main_icon, right_icon, customer_icon and the many *_icon
   * fields; 2131297070 between icon and icon_divider has no field.
   */
  public static final int icon = 2131297069;

  public static final int icon_divider = 2131297071;

  public static final int icon_group = 2131297072;

  public static final int icon_next_1 = 2131297073;

  public static final int icon_next_2 = 2131297074;

  public static final int icon_only = 2131297075;

  /**
   * icon_sub_category_collapse and icon_sub_category_expand (2131297078, 2131297079) pair with
   * chip_group_sub_category_collapse/expand (2131296552, 2131296553) by name only.
   */
  public static final int icon_sub_category_collapse = 2131297078;

  public static final int icon_sub_category_expand = 2131297079;

  /**
   * The id_* fields start at id_btn_next (2131297086) and run, with gaps, to id_web_content
   * (2131297164). The prefix is part of the name, so id_line and line, for example, are different
   * identifiers.
   */
  public static final int id_btn_next = 2131297086;

  public static final int id_et_input = 2131297090;

  /**
   * id_et_new_passwd and id_et_orig_passwd are adjacent (2131297091, 2131297092), in the order "n"
   * before "o", with id_et_input one below them.
   */
  public static final int id_et_new_passwd = 2131297091;

  public static final int id_et_orig_passwd = 2131297092;

  public static final int id_img_eye = 2131297098;

  public static final int id_img_line_product = 2131297099;

  public static final int id_img_shop_section_pic_bottom = 2131297100;

  public static final int id_img_shop_section_pic_middle = 2131297101;

  public static final int id_img_shop_section_pic_top = 2131297102;

  public static final int id_imgbtn_scale_zoomin = 2131297103;

  public static final int id_imgbtn_scale_zoomout = 2131297104;

  /**
   * id_inc_progress_mask (2131297111), id_layout_mask_view (2131297115) and id_mask_view
   * (2131297127) are three distinct values; product_maskview (2131297713) is a fourth.
   */
  public static final int id_inc_progress_mask = 2131297111;

  public static final int id_layout_input = 2131297113;

  public static final int id_layout_mask_view = 2131297115;

  public static final int id_line = 2131297117;

  public static final int id_linear_scale = 2131297118;

  public static final int id_login_fb_layout = 2131297120;

  public static final int id_mask_view = 2131297127;

  public static final int id_progress = 2131297129;

  public static final int id_relative_count_down_bottom = 2131297130;

  public static final int id_relative_count_down_top = 2131297131;

  public static final int id_relative_installment = 2131297132;

  public static final int id_relative_status = 2131297133;

  public static final int id_relative_status_desc = 2131297134;

  public static final int id_tv_o2o_shop_normal_time = 2131297151;

  public static final int id_tv_o2o_shop_operation_time = 2131297152;

  public static final int id_tv_o2o_shop_weekend_time = 2131297153;

  public static final int id_tv_phone = 2131297154;

  public static final int id_tv_setting_passwd_title = 2131297159;

  public static final int id_tv_setting_tip = 2131297160;

  public static final int id_view_section = 2131297163;

  public static final int id_web_content = 2131297164;

  /**
   * ifRoom (2131297165) directly follows id_web_content; the capital R does not change its place,
   * since "if" already sorts after "id_".
   */
  public static final int ifRoom = 2131297165;

  public static final int image = 2131297166;

  /**
   * imageView1 to imageView4 take 2131297167 to 2131297170. The single-digit suffixes match the
   * order, so imageViewN is 2131297166 + N, and 2131297166 is image.
   */
  public static final int imageView1 = 2131297167;

  public static final int imageView2 = 2131297168;

  public static final int imageView3 = 2131297169;

  public static final int imageView4 = 2131297170;

  public static final int image_empty = 2131297171;

  public static final int imgRelative = 2131297172;

  public static final int img_member_level_question = 2131297174;

  public static final int independent_login_view_auth_waiting_imageview = 2131297175;

  public static final int independent_login_view_auth_waiting_textview = 2131297176;

  public static final int info = 2131297177;

  /**
   * inline is 2131297209, 32 above info (2131297177); the 31 numbers between them have no field in
   * this class.
   */
  public static final int inline = 2131297209;

  public static final int invisible = 2131297210;

  /**
   * invisible_sale_page_fixed_side_btn_layout and invisible_sale_page_top_btn (2131297211,
   * 2131297212) differ from shop_home_v4_fixed_side_btn_layout and shop_home_v4_top_btn
   * (2131298224, 2131298225) and from top_btn (2131298505).
   */
  public static final int invisible_sale_page_fixed_side_btn_layout = 2131297211;

  public static final int invisible_sale_page_top_btn = 2131297212;

  public static final int italic = 2131297213;

  public static final int item_description = 2131297219;

  public static final int item_message_content = 2131297224;

  public static final int item_retail_store_auto_fill_address_address = 2131297232;

  public static final int item_sub_title_content = 2131297237;

  public static final int item_title = 2131297238;

  public static final int item_title_content = 2131297239;

  public static final int item_touch_helper_previous_elevation = 2131297240;

  public static final int iv_product_activity_viewholder_gift_thumbnail = 2131297243;

  public static final int iv_ixrorix_item = 2131297245;

  /**
   * labeled (2131297246) and unlabeled (2131298590) are unrelated values despite the shared stem.
   */
  public static final int labeled = 2131297246;

  public static final int large = 2131297247;

  public static final int largeLabel = 2131297248;

  public static final int large_picture_pager = 2131297251;

  public static final int layout_detail_content = 2131297253;

  public static final int layout_dotted_textview_label_textview = 2131297254;

  public static final int layout_product_activity_recyclerview = 2131297256;

  /**
   * The five layout_product_bottom_button_stub_* fields run 2131297257 to 2131297261. Each longer
   * name adds to the one before, and bottomButton keeps its capital B, so it sorts last.
   */
  public static final int layout_product_bottom_button_stub_add_shopping_cart_button = 2131297257;

  public static final int layout_product_bottom_button_stub_bottom_button = 2131297258;

  public static final int layout_product_bottom_button_stub_bottom_button_add_shoppingcart_button = 2131297259;

  public static final int layout_product_bottom_button_stub_bottom_button_add_shoppingcart_button_layout = 2131297260;

  public static final int layout_product_bottom_button_stub_bottom_button_bottomButton = 2131297261;

  public static final int layout_product_category_tree_title_textview = 2131297262;

  public static final int layout_product_delivery_payment_delivery_linearlayout = 2131297263;

  public static final int layout_product_delivery_progressbar = 2131297264;

  /**
   * layout_product_price_price_textview and layout_product_price_suggest_price_textview are
   * adjacent (2131297265, 2131297266). They differ from product_info_price, trace_info_price and
   * cms_product_info_price, which each have their own value.
   */
  public static final int layout_product_price_price_textview = 2131297265;

  public static final int layout_product_price_suggest_price_textview = 2131297266;

  public static final int layout_product_sku_addcart_image = 2131297267;

  public static final int layout_product_sku_addcart_progress_bar = 2131297268;

  public static final int layout_product_sku_addcart_skuproperty_layout = 2131297269;

  public static final int layout_product_sku_addcart_skuproperty_scroll_view = 2131297270;

  public static final int layout_product_sku_addcart_title = 2131297271;

  public static final int layout_product_sku_confirm_btn = 2131297272;

  public static final int layout_product_sku_line = 2131297273;

  public static final int layout_product_sku_priceview = 2131297274;

  public static final int layout_product_sku_qty_and_confirm_linearlayout = 2131297275;

  public static final int layout_product_sku_qtylayout = 2131297276;

  public static final int layout_product_sku_root = 2131297277;

  public static final int layout_product_sku_shadow = 2131297278;

  public static final int layout_product_sku_stock_qty = 2131297279;

  public static final int layout_product_small_tag_textview_textview = 2131297280;

  public static final int layout_product_tab_left_tab_textview = 2131297281;

  public static final int layout_product_tab_middle_tab_textview = 2131297282;

  public static final int layout_product_tab_right_tab_textview = 2131297283;

  public static final int layout_product_youtube_textview = 2131297284;

  public static final int layout_related_works = 2131297285;

  public static final int layout_second_gap_label = 2131297286;

  /**
   * layout_ixrorix_list_tab (2131297287) continues the layout_* run; rv_ixrorix_list and
   * tv_ixrorix_item_* further down are separate ids.
   */
  public static final int layout_ixrorix_list_tab = 2131297287;

  /**
   * left (2131297288) and right (2131298016) are not paired numerically. The same holds for
   * left_arrow/right_arrow and lefttext/righttext.
   */
  public static final int left = 2131297288;

  public static final int left_arrow = 2131297289;

  public static final int left_drawer = 2131297290;

  public static final int left_tag = 2131297291;

  public static final int lefttext = 2131297292;

  public static final int light = 2131297293;

  public static final int line = 2131297294;

  /**
   * line1 and line3 are consecutive values, 2131297295 and 2131297296, and no line2 field exists.
   * The digit in these names does not count positions.
   */
  public static final int line1 = 2131297295;

  public static final int line3 = 2131297296;

  public static final int linearLayout2 = 2131297297;

  /**
   * listMode (2131297298) sorts ahead of list_item (2131297299) and listmode_* (from 2131297301)
   * because capital M comes before underscore, and underscore before lower-case m; 2131297300 is
   * skipped.
   */
  public static final int listMode = 2131297298;

  public static final int list_item = 2131297299;

  /**
   * listmode_large, listmode_middle and listmode_small take 2131297301 to 2131297303 in text
   * order, not size order.
   */
  public static final int listmode_large = 2131297301;

  public static final int listmode_middle = 2131297302;

  public static final int listmode_small = 2131297303;

  public static final int ll_cms_blog_link = 2131297304;

  public static final int location = 2131297305;

  public static final int location_recyclerview = 2131297306;

  public static final int location_wizard_gif_view = 2131297307;

  public static final int location_wizard_not_support = 2131297308;

  public static final int location_wizard_pair = 2131297309;

  public static final int location_wizard_shop_match = 2131297310;

  /**
   * logo is 2131297322, twelve above location_wizard_shop_match (2131297310).
   */
  public static final int logo = 2131297322;

  public static final int lottie_layer_name = 2131297324;

  /**
   * loyalty_point_switch (2131297327) differs from coupon_point_exchange_switch (2131296744) and
   * from the member_loyalty_point_* fields.
   */
  public static final int loyalty_point_switch = 2131297327;

  public static final int main_icon = 2131297328;

  public static final int mall_shop_list_progressbar = 2131297329;

  public static final int masked = 2131297330;

  public static final int max_height_scroll_view = 2131297333;

  public static final int media_actions = 2131297334;

  /**
   * memberCellPhone and memberCode (2131297335, 2131297336) differ from reward_memberCellPhone and
   * reward_memberCode (2131298005, 2131298006).
   */
  public static final int memberCellPhone = 2131297335;

  public static final int memberCode = 2131297336;

  public static final int member_custom_list_item_title = 2131297337;

  public static final int member_custom_list_item_value = 2131297338;

  public static final int member_custom_recyclerview = 2131297339;

  /**
   * member_has_locationmember is 2131297342, three above member_custom_recyclerview (2131297339).
   */
  public static final int member_has_locationmember = 2131297342;

  public static final int member_has_locationmember_below_text = 2131297343;

  public static final int member_layout = 2131297344;

  public static final int member_level_desc_card_card_img = 2131297346;

  public static final int member_level_desc_card_cardname = 2131297347;

  public static final int member_level_desc_card_detail = 2131297348;

  public static final int member_level_desc_card_expiration = 2131297349;

  public static final int member_level_desc_card_renew_rule = 2131297350;

  public static final int member_level_desc_card_trades = 2131297351;

  public static final int member_level_desc_card_trades_limit = 2131297352;

  public static final int member_level_desc_card_trades_title = 2131297353;

  public static final int member_level_desc_card_updatetime = 2131297354;

  /**
   * member_level_desc_pager, _scrollview, _tab and _upgrade_title run 2131297355 to 2131297358
   * after the member_level_desc_card_* fields, since "card" sorts before "pager".
   */
  public static final int member_level_desc_pager = 2131297355;

  public static final int member_level_desc_scrollview = 2131297356;

  public static final int member_level_desc_tab = 2131297357;

  public static final int member_level_desc_upgrade_title = 2131297358;

  public static final int member_level_exclusive_promotion_content = 2131297359;

  public static final int member_level_exclusive_promotion_content_tag = 2131297360;

  public static final int member_level_exclusive_promotion_group_content = 2131297361;

  public static final int member_level_exclusive_promotion_group_watch_more = 2131297362;

  public static final int member_level_exclusive_promotion_seperate_line = 2131297363;

  public static final int member_level_exclusive_promotion_tag = 2131297364;

  public static final int member_level_exclusive_promotion_watch_more = 2131297365;

  public static final int member_level_exclusive_promotion_watch_more_tag = 2131297366;

  public static final int member_level_highest_image = 2131297367;

  public static final int member_level_highest_layout = 2131297368;

  public static final int member_level_highest_text1 = 2131297369;

  public static final int member_level_highest_text2 = 2131297370;

  public static final int member_level_line = 2131297371;

  public static final int member_level_rule_title = 2131297373;

  public static final int member_level_upgrade_desc = 2131297374;

  public static final int member_level_upgrade_desc_title = 2131297375;

  public static final int member_level_upgrade_rate_layout = 2131297376;

  public static final int member_level_upgrade_renew_rule = 2131297377;

  public static final int member_level_upgrade_renew_rule_title = 2131297378;

  public static final int member_level_upgrade_view = 2131297379;

  /**
   * member_loyalty_point_coupon_btn begins the member_loyalty_point_* block, 2131297380 to
   * 2131297394, which has no gap.
   */
  public static final int member_loyalty_point_coupon_btn = 2131297380;

  public static final int member_loyalty_point_empty_image = 2131297381;

  public static final int member_loyalty_point_empty_layout = 2131297382;

  public static final int member_loyalty_point_empty_text = 2131297383;

  public static final int member_loyalty_point_expire_date = 2131297384;

  public static final int member_loyalty_point_expire_date_points = 2131297385;

  public static final int member_loyalty_point_recoding_layout = 2131297386;

  public static final int member_loyalty_point_tabs = 2131297387;

  public static final int member_loyalty_point_transaction_arrow_icon = 2131297388;

  public static final int member_loyalty_point_transaction_description = 2131297389;

  public static final int member_loyalty_point_transaction_points = 2131297390;

  public static final int member_loyalty_point_transaction_shoppingcart_code = 2131297391;

  public static final int member_loyalty_point_transaction_time = 2131297392;

  public static final int member_loyalty_point_transaction_type = 2131297393;

  public static final int member_loyalty_point_viewpager = 2131297394;

  public static final int member_right_checkbox = 2131297395;

  public static final int member_setting_header = 2131297396;

  public static final int member_writen_info_alone = 2131297397;

  /**
   * The membercard_* block runs 2131297398 to 2131297423 with no gap. The _non_crm variants sit
   * right after their plain names, for example membercard_level_text and
   * membercard_level_text_non_crm at 2131297416 and 2131297417.
   */
  public static final int membercard_card_back_img = 2131297398;

  public static final int membercard_card_back_layout = 2131297399;

  public static final int membercard_card_background = 2131297400;

  public static final int membercard_card_barcode_img = 2131297401;

  public static final int membercard_card_barcode_text = 2131297402;

  public static final int membercard_card_front_barcode_icon = 2131297403;

  public static final int membercard_card_front_img = 2131297404;

  public static final int membercard_card_front_layout = 2131297405;

  public static final int membercard_card_front_loading = 2131297406;

  public static final int membercard_card_view = 2131297407;

  public static final int membercard_expiration_date = 2131297408;

  public static final int membercard_fav_store_arrow = 2131297409;

  public static final int membercard_fav_store_name = 2131297410;

  public static final int membercard_fav_store_title = 2131297411;

  public static final int membercard_fav_store_view = 2131297412;

  public static final int membercard_info_layout = 2131297413;

  public static final int membercard_info_layout_non_crm = 2131297414;

  public static final int membercard_level_explanation = 2131297415;

  public static final int membercard_level_text = 2131297416;

  public static final int membercard_level_text_non_crm = 2131297417;

  public static final int membercard_loyalty_arrow = 2131297418;

  public static final int membercard_loyalty_point = 2131297419;

  public static final int membercard_loyalty_point_text = 2131297420;

  public static final int membercard_loyalty_point_view = 2131297421;

  public static final int membercard_username_text = 2131297422;

  public static final int membercard_username_text_non_crm = 2131297423;

  /**
   * The brivanor_* block runs 2131297424 to 2131297467, directly after
   * membercard_username_text_non_crm (2131297423) and before memberzzone_progressbar_progress
   * (2131297468). Here the values follow position in the list, not the alphabetical place of the
   * name; the list stays ordered by number, and a field belongs where its number fits.
   */
  public static final int brivanor_badge = 2131297424;

  public static final int brivanor_bottomline = 2131297425;

  public static final int brivanor_buydetail_arrow = 2131297426;

  public static final int brivanor_buydetail_shop = 2131297427;

  public static final int brivanor_buydetail_shop_consume = 2131297428;

  public static final int brivanor_buydetail_shop_consume_subtitle = 2131297429;

  public static final int brivanor_custom_consume = 2131297430;

  /**
   * brivanor_dashboard_cytero (2131297431) is a distinct id from the
   * viewholder_product_pager_exclude_cytero_* fields.
   */
  public static final int brivanor_dashboard_cytero = 2131297431;

  public static final int brivanor_dashboard_gift_bg = 2131297432;

  public static final int brivanor_dashboard_gift_cost = 2131297433;

  public static final int brivanor_dashboard_gift_date = 2131297434;

  public static final int brivanor_dashboard_history = 2131297435;

  public static final int brivanor_dashboard_notify = 2131297436;

  public static final int brivanor_dashboard_notify_badge = 2131297437;

  public static final int brivanor_dashboard_order_area = 2131297438;

  /**
   * brivanor_dashboard_order_button and the four order-status fields take 2131297439 to
   * 2131297445. Each status has its own id, none derived from another.
   */
  public static final int brivanor_dashboard_order_button = 2131297439;

  public static final int brivanor_dashboard_order_status_delivery = 2131297440;

  public static final int brivanor_dashboard_order_status_layout = 2131297441;

  public static final int brivanor_dashboard_order_status_linear_layout = 2131297442;

  public static final int brivanor_dashboard_order_status_partial_shipping = 2131297443;

  public static final int brivanor_dashboard_order_status_shipping = 2131297444;

  public static final int brivanor_dashboard_order_status_wait_for_shipping = 2131297445;

  public static final int brivanor_dashboard_trades_sum = 2131297446;

  public static final int brivanor_dashboard_trades_sum_arrow = 2131297447;

  public static final int brivanor_dashboard_trades_sum_layout = 2131297448;

  public static final int brivanor_dashboard_trades_sum_limittime = 2131297449;

  public static final int brivanor_dashboard_trades_sum_title = 2131297450;

  public static final int brivanor_dashboard_trades_sum_updatetime = 2131297451;

  public static final int brivanor_divider_line = 2131297452;

  public static final int brivanor_image_badge = 2131297453;

  public static final int brivanor_item_notice = 2131297454;

  public static final int brivanor_item_title = 2131297455;

  public static final int brivanor_memberright_privacy = 2131297456;

  public static final int brivanor_progressbar = 2131297457;

  public static final int brivanor_progressbar_current_condition = 2131297458;

  public static final int brivanor_progressbar_layout = 2131297459;

  public static final int brivanor_progressbar_title = 2131297460;

  public static final int brivanor_progressbar_upgrade_condition = 2131297461;

  public static final int brivanor_recyclerview = 2131297462;

  public static final int brivanor_scrollview = 2131297463;

  public static final int brivanor_scrollview_root = 2131297464;

  public static final int brivanor_store_consume = 2131297465;

  public static final int brivanor_textview_arrow = 2131297466;

  public static final int brivanor_textview_txt = 2131297467;

  /**
   * memberzzone_progressbar_progress (2131297468) differs from brivanor_progressbar (2131297457)
   * and brivanor_progressbar_layout (2131297459).
   */
  public static final int memberzzone_progressbar_progress = 2131297468;

  public static final int message = 2131297469;

  public static final int messenger_send_button = 2131297470;

  public static final int midRelative = 2131297471;

  public static final int middle = 2131297472;

  public static final int mini = 2131297473;

  public static final int minutes = 2131297474;

  /**
   * mlpev_pull_to_refresh_empty_view (2131297475) differs from rv_pull_to_refresh and
   * srl_pull_to_refresh further down.
   */
  public static final int mlpev_pull_to_refresh_empty_view = 2131297475;

  /**
   * month (2131297477) differs from picker_month (2131297641); 2131297476 after
   * mlpev_pull_to_refresh_empty_view is skipped.
   */
  public static final int month = 2131297477;

  public static final int month_grid = 2131297478;

  public static final int month_navigation_bar = 2131297479;

  public static final int month_navigation_fragment_toggle = 2131297480;

  public static final int month_navigation_next = 2131297481;

  public static final int month_navigation_previous = 2131297482;

  public static final int month_title = 2131297483;

  /**
   * The mtrl_* fields run 2131297484 to 2131297503 with no gap, calendar ids first, then card,
   * child, internal and picker ids in text order.
   */
  public static final int mtrl_calendar_day_selector_frame = 2131297484;

  public static final int mtrl_calendar_days_of_week = 2131297485;

  public static final int mtrl_calendar_frame = 2131297486;

  public static final int mtrl_calendar_main_pane = 2131297487;

  public static final int mtrl_calendar_months = 2131297488;

  public static final int mtrl_calendar_selection_frame = 2131297489;

  public static final int mtrl_calendar_text_input_frame = 2131297490;

  public static final int mtrl_calendar_year_selector_frame = 2131297491;

  public static final int mtrl_card_checked_layer_id = 2131297492;

  public static final int mtrl_child_content_container = 2131297493;

  public static final int mtrl_internal_children_alpha_tag = 2131297494;

  public static final int mtrl_picker_fullscreen = 2131297495;

  public static final int mtrl_picker_header = 2131297496;

  public static final int mtrl_picker_header_selection_text = 2131297497;

  public static final int mtrl_picker_header_title_and_selection = 2131297498;

  public static final int mtrl_picker_header_toggle = 2131297499;

  public static final int mtrl_picker_text_input_date = 2131297500;

  public static final int mtrl_picker_text_input_range_end = 2131297501;

  public static final int mtrl_picker_text_input_range_start = 2131297502;

  public static final int mtrl_picker_title_text = 2131297503;

  public static final int multiply = 2131297504;

  public static final int must_buy_item_line = 2131297505;

  public static final int my_total_member_loyalty_point = 2131297513;

  public static final int mypoint_recyclerview = 2131297514;

  public static final int name_result = 2131297515;

  /**
   * navigateToHome (2131297516) and navigation_home (2131297519) are different identifiers for
   * related meanings.
   */
  public static final int navigateToHome = 2131297516;

  public static final int navigation = 2131297517;

  public static final int navigation_header_container = 2131297518;

  /**
   * navigation_home, navigation_brivanor, navigation_search, navigation_shoppingcart and
   * navigation_trace take the five consecutive values 2131297519 to 2131297523. The values follow
   * declaration order, which places brivanor second here.
   */
  public static final int navigation_home = 2131297519;

  public static final int navigation_brivanor = 2131297520;

  public static final int navigation_search = 2131297521;

  public static final int navigation_shoppingcart = 2131297522;

  public static final int navigation_trace = 2131297523;

  public static final int network_snackbar_confirm = 2131297524;

  public static final int never = 2131297525;

  public static final int never_display = 2131297526;

  public static final int new_o2o_menu_item = 2131297527;

  /**
   * The torlanix_* fields take 2131297529 to 2131297535, after new_o2o_menu_item (2131297527) and
   * before none (2131297537), again ordered by number rather than by name.
   */
  public static final int torlanix_empty_big_title = 2131297529;

  public static final int torlanix_empty_btn = 2131297530;

  public static final int torlanix_empty_imgview = 2131297531;

  public static final int torlanix_empty_small_title = 2131297532;

  public static final int torlanix_input_edittext = 2131297533;

  public static final int torlanix_input_error = 2131297534;

  public static final int torlanix_input_title = 2131297535;

  /**
   * none and normal are adjacent (2131297537, 2131297538); 2131297536 and 2131297539 are skipped
   * on either side.
   */
  public static final int none = 2131297537;

  public static final int normal = 2131297538;

  public static final int notification_background = 2131297540;

  public static final int notification_main_column = 2131297541;

  public static final int notification_main_column_container = 2131297542;

  /**
   * notify_announcement_empty_view, notify_announcement_view and notify_empty_view are three
   * separate ids (2131297543 to 2131297545), and each empty view differs from the others.
   */
  public static final int notify_announcement_empty_view = 2131297543;

  public static final int notify_announcement_view = 2131297544;

  public static final int notify_empty_view = 2131297545;

  public static final int notify_list_item_content = 2131297546;

  public static final int notify_list_item_icon = 2131297547;

  public static final int notify_list_item_time = 2131297548;

  public static final int notify_list_item_title = 2131297549;

  public static final int notify_list_progressbar = 2131297550;

  public static final int notify_progressbar = 2131297551;

  public static final int notify_recyclerview = 2131297552;

  public static final int notify_tabs = 2131297553;

  public static final int notify_viewpager = 2131297554;

  public static final int number_picker = 2131297555;

  public static final int o2o_bottom_title = 2131297556;

  public static final int o2o_detail_tag = 2131297557;

  public static final int o2o_empty_view = 2131297558;

  /**
   * o2o_newstore_list_item_addr/dis/pic/tel/title (2131297562 to 2131297566) parallel
   * o2o_store_list_item_* (2131297582 to 2131297586). The same suffix in both families is exactly
   * 20 apart; this is an observation on the listed values only, and reading the field is still the
   * only way to get the id.
   */
  public static final int o2o_newstore_left_title = 2131297559;

  public static final int o2o_newstore_list_header = 2131297560;

  public static final int o2o_newstore_list_header_storecount = 2131297561;

  public static final int o2o_newstore_list_item_addr = 2131297562;

  public static final int o2o_newstore_list_item_dis = 2131297563;

  public static final int o2o_newstore_list_item_pic = 2131297564;

  public static final int o2o_newstore_list_item_tel = 2131297565;

  public static final int o2o_newstore_list_item_title = 2131297566;

  public static final int o2o_newstore_list_tag = 2131297567;

  public static final int o2o_p2r_layout = 2131297568;

  /**
   * o2o_store_detail_* runs 2131297569 to 2131297581 with no gap, header fields after addr and
   * bizhours, then intro, note and the section_* fields.
   */
  public static final int o2o_store_detail_addr = 2131297569;

  public static final int o2o_store_detail_bizhours_section = 2131297570;

  public static final int o2o_store_detail_header_mobile = 2131297571;

  public static final int o2o_store_detail_header_pic = 2131297572;

  public static final int o2o_store_detail_header_tel = 2131297573;

  public static final int o2o_store_detail_header_title = 2131297574;

  public static final int o2o_store_detail_intro_section = 2131297575;

  public static final int o2o_store_detail_note_section = 2131297576;

  public static final int o2o_store_detail_section_blur_iv = 2131297577;

  public static final int o2o_store_detail_section_gallery = 2131297578;

  public static final int o2o_store_detail_section_open_time = 2131297579;

  public static final int o2o_store_detail_section_title = 2131297580;

  public static final int o2o_store_detail_section_wv = 2131297581;

  public static final int o2o_store_list_item_addr = 2131297582;

  public static final int o2o_store_list_item_dis = 2131297583;

  public static final int o2o_store_list_item_pic = 2131297584;

  public static final int o2o_store_list_item_tel = 2131297585;

  public static final int o2o_store_list_item_title = 2131297586;

  /**
   * off (2131297587) and on (2131297591) are unrelated values; offline_image and offline_view sit
   * between them.
   */
  public static final int off = 2131297587;

  public static final int offline_image = 2131297588;

  public static final int offline_view = 2131297589;

  public static final int on = 2131297591;

  public static final int open_card_img = 2131297593;

  public static final int open_card_msg = 2131297594;

  /**
   * open_graph is 2131297596, and open_card_img/open_card_msg (2131297593, 2131297594) are
   * separate from opencard_* (2131297597 onward).
   */
  public static final int open_graph = 2131297596;

  public static final int opencard_divider = 2131297597;

  public static final int opencard_framelayout = 2131297598;

  public static final int opencard_input_view = 2131297599;

  public static final int order_list_btn = 2131297602;

  public static final int outline = 2131297610;

  public static final int packed = 2131297618;

  public static final int page = 2131297619;

  public static final int page_text = 2131297620;

  public static final int pager = 2131297621;

  public static final int pager_related_works = 2131297622;

  public static final int parallax = 2131297623;

  public static final int parent = 2131297624;

  public static final int parentPanel = 2131297625;

  public static final int parent_matrix = 2131297626;

  /**
   * password_toggle is 2131297628; 2131297627 after parent_matrix is skipped.
   */
  public static final int password_toggle = 2131297628;

  /**
   * The payment* fields are camel-case and run 2131297629 to 2131297637 without a gap.
   */
  public static final int paymentDescription = 2131297629;

  public static final int paymentExpandableContent = 2131297630;

  public static final int paymentExpandableIcon = 2131297631;

  public static final int paymentExpandableLayout = 2131297632;

  public static final int paymentImage = 2131297633;

  public static final int paymentImageLayout = 2131297634;

  public static final int paymentPromotionMessage = 2131297635;

  public static final int paymentPromotionTag = 2131297636;

  public static final int paymentTitle = 2131297637;

  public static final int percent = 2131297639;

  public static final int pic = 2131297640;

  public static final int picker_month = 2131297641;

  public static final int picker_year = 2131297642;

  public static final int pin = 2131297643;

  public static final int placeholder_sub_category = 2131297644;

  /**
   * The places_autocomplete_* block fills the 25 consecutive values 2131297645 to 2131297669, one
   * per name in text order, from action_bar to try_again_progress.
   */
  public static final int places_autocomplete_action_bar = 2131297645;

  public static final int places_autocomplete_back_button = 2131297646;

  public static final int places_autocomplete_clear_button = 2131297647;

  public static final int places_autocomplete_content = 2131297648;

  public static final int places_autocomplete_edit_text = 2131297649;

  public static final int places_autocomplete_error = 2131297650;

  public static final int places_autocomplete_error_message = 2131297651;

  public static final int places_autocomplete_error_progress = 2131297652;

  public static final int places_autocomplete_list = 2131297653;

  public static final int places_autocomplete_overlay_content = 2131297654;

  public static final int places_autocomplete_overlay_root = 2131297655;

  public static final int places_autocomplete_powered_by_google = 2131297656;

  public static final int places_autocomplete_powered_by_google_separator = 2131297657;

  public static final int places_autocomplete_prediction_primary_text = 2131297658;

  public static final int places_autocomplete_prediction_secondary_text = 2131297659;

  public static final int places_autocomplete_progress = 2131297660;

  public static final int places_autocomplete_sad_cloud = 2131297661;

  public static final int places_autocomplete_search_bar = 2131297662;

  public static final int places_autocomplete_search_bar_container = 2131297663;

  public static final int places_autocomplete_search_bar_separator = 2131297664;

  public static final int places_autocomplete_search_button = 2131297665;

  public static final int places_autocomplete_search_input = 2131297666;

  public static final int places_autocomplete_separator = 2131297667;

  public static final int places_autocomplete_try_again = 2131297668;

  public static final int places_autocomplete_try_again_progress = 2131297669;

  /**
   * precise_search_checkbox (2131297670) differs from checkbox (2131296538) and from
   * setting_item_checkbox.
   */
  public static final int precise_search_checkbox = 2131297670;

  public static final int price = 2131297672;

  public static final int price_barrier = 2131297673;

  /**
   * price_discount_result and price_origin_result (2131297674, 2131297675) sit apart from price
   * (2131297672) and price_barrier (2131297673).
   */
  public static final int price_discount_result = 2131297674;

  public static final int price_origin_result = 2131297675;

  public static final int process_animate = 2131297676;

  public static final int process_animate_group = 2131297677;

  /**
   * product_awoo_tag is 2131297682, six above process_animate_group (2131297677).
   */
  public static final int product_awoo_tag = 2131297682;

  /**
   * The product_card_* fields run 2131297683 to 2131297693. product_card_comingsoon_label differs
   * from product_comingsoon_label (2131297694) and cms_product_comingsoon_label (2131296591).
   */
  public static final int product_card_add_to_shopping_cart = 2131297683;

  public static final int product_card_comingsoon_label = 2131297684;

  public static final int product_card_fav_bg = 2131297685;

  public static final int product_card_fav_button = 2131297686;

  public static final int product_card_price = 2131297687;

  public static final int product_card_product_img = 2131297688;

  public static final int product_card_sold_count = 2131297689;

  public static final int product_card_sold_out_text = 2131297690;

  public static final int product_card_soldout_cover = 2131297691;

  public static final int product_card_suggest_price = 2131297692;

  public static final int product_card_title = 2131297693;

  public static final int product_comingsoon_label = 2131297694;

  public static final int product_custom_toolbar_view = 2131297695;

  public static final int product_delivery_layout = 2131297696;

  public static final int product_delivery_progressbar = 2131297697;

  public static final int product_display_layout = 2131297698;

  public static final int product_display_message = 2131297699;

  public static final int product_display_message_goto_icon = 2131297700;

  public static final int product_display_message_start_icon = 2131297701;

  public static final int product_first_screen_framelayout = 2131297702;

  public static final int product_floating_toolbox = 2131297703;

  public static final int product_info_fav_chkbox = 2131297704;

  public static final int product_info_image_indicator = 2131297705;

  public static final int product_info_image_soldout = 2131297706;

  /**
   * product_info_image_view_pager (2131297707) differs from viewholder_product_pager_pager and
   * product_salepage_large_picture_pager.
   */
  public static final int product_info_image_view_pager = 2131297707;

  public static final int product_info_img = 2131297708;

  public static final int product_info_price = 2131297709;

  public static final int product_info_suggest_price = 2131297710;

  public static final int product_info_title = 2131297711;

  public static final int product_inner_constraint_layout = 2131297712;

  public static final int product_maskview = 2131297713;

  public static final int product_order_type_description = 2131297714;

  public static final int product_partial_pickup_limit_description = 2131297715;

  public static final int product_partial_pickup_limit_title = 2131297716;

  public static final int product_plus_web_activity_blur_iv = 2131297717;

  public static final int product_product_page_bottom_button = 2131297718;

  public static final int product_progressbar = 2131297719;

  public static final int product_root_view = 2131297720;

  public static final int product_salepage_add_shoppingcart_btn = 2131297721;

  public static final int product_salepage_allstatus_btn = 2131297722;

  public static final int product_salepage_buynow_btn = 2131297723;

  public static final int product_salepage_large_picture_pager = 2131297724;

  public static final int product_salepage_product_spec_content = 2131297725;

  public static final int product_salepage_product_spec_title = 2131297726;

  public static final int product_second_screen_framelayout = 2131297727;

  public static final int product_staff_board_related_works = 2131297728;

  public static final int product_toolbar = 2131297729;

  public static final int product_view_drag_layout = 2131297730;

  public static final int product_what_is_this_order = 2131297731;

  /**
   * progress_bar, progress_circular, progress_horizontal and progressbar run 2131297734 to
   * 2131297737. progress_bar and progressbar are different identifiers, and only the underscore
   * tells them apart.
   */
  public static final int progress_bar = 2131297734;

  public static final int progress_circular = 2131297735;

  public static final int progress_horizontal = 2131297736;

  public static final int progressbar = 2131297737;

  /**
   * promotion_item_add_shopping_cart is 2131297859, 122 above progressbar (2131297737), the widest
   * gap in this class.
   */
  public static final int promotion_item_add_shopping_cart = 2131297859;

  public static final int promotion_item_pic = 2131297860;

  public static final int promotion_item_price = 2131297861;

  public static final int promotion_item_suggest_price = 2131297862;

  public static final int promotion_item_title = 2131297863;

  public static final int ptr_layout = 2131297874;

  /**
   * px_shop_main_tab and px_shop_main_view_pager (2131297875, 2131297876) differ from
   * shop_main_pager and shop_main_header.
   */
  public static final int px_shop_main_tab = 2131297875;

  public static final int px_shop_main_view_pager = 2131297876;

  public static final int px_toolbar_share = 2131297877;

  public static final int px_toolbar_sort_down = 2131297878;

  /**
   * qa_env_* and qa_server_setting_* run 2131297879 to 2131297884 without a gap.
   */
  public static final int qa_env_edit = 2131297879;

  public static final int qa_env_message = 2131297880;

  public static final int qa_server_setting_button = 2131297881;

  public static final int qa_server_setting_connect_to = 2131297882;

  public static final int qa_server_setting_description = 2131297883;

  public static final int qa_server_setting_server_number = 2131297884;

  public static final int radio = 2131297886;

  public static final int radio_group = 2131297889;

  /**
   * recommandation_* is used as spelled; the five fields run 2131297892 to 2131297896.
   */
  public static final int recommandation_date = 2131297892;

  public static final int recommandation_description = 2131297893;

  public static final int recommandation_img = 2131297894;

  public static final int recommandation_title = 2131297895;

  public static final int recommandation_type_img = 2131297896;

  /**
   * recycler_view (2131297897) and recyclerview (2131297898) are adjacent but different ids;
   * cms_view_recycler_view and the many *_recyclerview names are others again.
   */
  public static final int recycler_view = 2131297897;

  public static final int recyclerview = 2131297898;

  public static final int recyclerview_category = 2131297899;

  public static final int recyclerview_sale_page_list = 2131297900;

  public static final int referee_item_layout = 2131297905;

  public static final int referee_location_list_item_text = 2131297906;

  public static final int referee_location_list_item_title = 2131297907;

  public static final int referee_search = 2131297908;

  public static final int registration_flow_text = 2131297909;

  public static final int related_works_dot_indicator = 2131297914;

  public static final int related_works_item = 2131297915;

  public static final int restart = 2131297916;

  public static final int result_layout_fragment = 2131297917;

  /**
   * The retail_store_* fields form the largest run, from retail_store_address_book_item_address
   * (2131297918) to retail_store_select_area_title_city (2131297987), with no gap.
   */
  public static final int retail_store_address_book_item_address = 2131297918;

  public static final int retail_store_address_book_item_icon = 2131297919;

  public static final int retail_store_address_book_item_note = 2131297920;

  public static final int retail_store_address_book_item_tag = 2131297921;

  public static final int retail_store_address_bottom_sheet_dialog = 2131297922;

  public static final int retail_store_address_nearby_anchor = 2131297923;

  public static final int retail_store_address_nearby_anchor_layout = 2131297924;

  public static final int retail_store_address_nearby_description = 2131297925;

  public static final int retail_store_address_nearby_list = 2131297926;

  public static final int retail_store_address_progressbar = 2131297927;

  public static final int retail_store_address_select_fragment_blur = 2131297928;

  public static final int retail_store_address_select_fragment_edittext = 2131297929;

  public static final int retail_store_address_select_fragment_edittext_layout = 2131297930;

  public static final int retail_store_address_select_fragment_suggest = 2131297931;

  /**
   * retail_store_bubble_hint (2131297932) differs from custom_page_retail_store_bubble_hint
   * (2131296821).
   */
  public static final int retail_store_bubble_hint = 2131297932;

  public static final int retail_store_delivery_add_address_book = 2131297933;

  public static final int retail_store_delivery_address_books = 2131297934;

  public static final int retail_store_delivery_description_icon = 2131297935;

  public static final int retail_store_delivery_description_layout = 2131297936;

  public static final int retail_store_delivery_empty_group = 2131297937;

  public static final int retail_store_delivery_empty_img = 2131297938;

  public static final int retail_store_delivery_empty_title = 2131297939;

  public static final int retail_store_delivery_scroll_view = 2131297940;

  /**
   * retail_store_entry_delivery_* and retail_store_entry_pickup_* each have card_view, icon and
   * title, three apart: delivery card_view is 2131297941 and pickup card_view is 2131297944.
   */
  public static final int retail_store_entry_delivery_card_view = 2131297941;

  public static final int retail_store_entry_delivery_icon = 2131297942;

  public static final int retail_store_entry_delivery_title = 2131297943;

  public static final int retail_store_entry_pickup_card_view = 2131297944;

  public static final int retail_store_entry_pickup_icon = 2131297945;

  public static final int retail_store_entry_pickup_title = 2131297946;

  public static final int retail_store_map_confirm_btn_view = 2131297947;

  public static final int retail_store_map_pick_up_time = 2131297948;

  public static final int retail_store_map_pick_up_time_title = 2131297949;

  public static final int retail_store_map_progressbar = 2131297950;

  public static final int retail_store_map_search = 2131297951;

  public static final int retail_store_map_search_icon = 2131297952;

  public static final int retail_store_map_search_text = 2131297953;

  public static final int retail_store_map_store_address = 2131297954;

  public static final int retail_store_map_store_detail_view = 2131297955;

  public static final int retail_store_map_store_distance = 2131297956;

  public static final int retail_store_map_store_name = 2131297957;

  public static final int retail_store_map_store_open_time_title = 2131297958;

  /**
   * Weekday and weekend open-time fields come in pairs, each with a _view partner one above it:
   * weekday 2131297959/2131297960, weekend 2131297961/2131297962.
   */
  public static final int retail_store_map_store_weekday_open_time = 2131297959;

  public static final int retail_store_map_store_weekday_open_time_view = 2131297960;

  public static final int retail_store_map_store_weekend_open_time = 2131297961;

  public static final int retail_store_map_store_weekend_open_time_view = 2131297962;

  public static final int retail_store_map_view = 2131297963;

  public static final int retail_store_pickup_area_container = 2131297964;

  public static final int retail_store_pickup_item_address = 2131297965;

  public static final int retail_store_pickup_item_arrow = 2131297966;

  public static final int retail_store_pickup_item_name = 2131297967;

  public static final int retail_store_pickup_item_pickup_time = 2131297968;

  public static final int retail_store_pickup_item_pickup_time_title = 2131297969;

  public static final int retail_store_pickup_list_container = 2131297970;

  public static final int retail_store_pickup_list_description_icon = 2131297971;

  public static final int retail_store_pickup_list_description_layout = 2131297972;

  public static final int retail_store_pickup_list_empty_img = 2131297973;

  public static final int retail_store_pickup_list_empty_title = 2131297974;

  public static final int retail_store_pickup_list_empty_view = 2131297975;

  public static final int retail_store_pickup_list_recycler_view = 2131297976;

  public static final int retail_store_pickup_list_search = 2131297977;

  public static final int retail_store_pickup_switch = 2131297978;

  public static final int retail_store_pickup_switch_store_area = 2131297979;

  public static final int retail_store_pickup_switch_store_name = 2131297980;

  public static final int retail_store_select_area_recycler_view = 2131297981;

  public static final int retail_store_select_area_retail_store_list_recycler_view = 2131297982;

  public static final int retail_store_select_area_title = 2131297983;

  public static final int retail_store_select_area_title_area = 2131297984;

  /**
   * retail_store_select_area_title_arrow_1 and _arrow_2 (2131297985, 2131297986) are single-digit
   * suffixes in numeric order, sitting between _title_area and _title_city.
   */
  public static final int retail_store_select_area_title_arrow_1 = 2131297985;

  public static final int retail_store_select_area_title_arrow_2 = 2131297986;

  public static final int retail_store_select_area_title_city = 2131297987;

  public static final int reverse = 2131297988;

  /**
   * The reward_* fields run 2131297989 to 2131298011; reward_memberCellPhone and reward_memberCode
   * keep their capitals and sort after reward_location_*.
   */
  public static final int reward_activity_date = 2131297989;

  public static final int reward_activity_giftdate = 2131297990;

  public static final int reward_activity_name = 2131297991;

  public static final int reward_barcode_layout = 2131297992;

  public static final int reward_barcodeimg = 2131297993;

  public static final int reward_bottom_button_layout = 2131297994;

  public static final int reward_can_exchange_text = 2131297995;

  public static final int reward_detail_recyclerview = 2131297996;

  public static final int reward_exchange_for_check = 2131297997;

  public static final int reward_exchange_text = 2131297998;

  public static final int reward_exchange_title = 2131297999;

  public static final int reward_list_item_disable_mask = 2131298000;

  public static final int reward_list_item_pic = 2131298001;

  public static final int reward_location_gift_name = 2131298002;

  public static final int reward_location_notice = 2131298003;

  public static final int reward_location_wizard_img = 2131298004;

  public static final int reward_memberCellPhone = 2131298005;

  public static final int reward_memberCode = 2131298006;

  public static final int reward_name_item_title = 2131298007;

  public static final int reward_note_text = 2131298008;

  public static final int reward_recyclerview = 2131298009;

  public static final int reward_relativeTop = 2131298010;

  public static final int reward_store_list = 2131298011;

  /**
   * rewarde_barcodetxt (2131298012) is used as spelled and differs from reward_barcodeimg
   * (2131297993) and reward_barcode_layout.
   */
  public static final int rewarde_barcodetxt = 2131298012;

  public static final int rewardpoint_img = 2131298013;

  public static final int rewardpoint_number = 2131298014;

  public static final int rewardpointlistfragment_emptyview = 2131298015;

  /**
   * right, right_arrow, right_icon, right_side and righttext take 2131298016 to 2131298020;
   * righttext sorts last because "t" follows underscore.
   */
  public static final int right = 2131298016;

  public static final int right_arrow = 2131298017;

  public static final int right_icon = 2131298018;

  public static final int right_side = 2131298019;

  public static final int righttext = 2131298020;

  public static final int rounded = 2131298022;

  public static final int rv_pull_to_refresh = 2131298023;

  public static final int rv_ixrorix_list = 2131298024;

  /**
   * sale_page_* (2131298029 to 2131298032) and salepage_* (from 2131298036) are separate prefixes
   * that sort apart only by the underscore.
   */
  public static final int sale_page_bottomButton = 2131298029;

  public static final int sale_page_list_main_container = 2131298031;

  public static final int sale_page_list_main_switch_mode = 2131298032;

  public static final int salepage_awoo_tag_view = 2131298036;

  public static final int salepage_category_tree_bar = 2131298037;

  public static final int salepage_category_tree_down = 2131298038;

  public static final int salepage_category_tree_title = 2131298039;

  /**
   * salepage_list_count_title starts the salepage_list_* run, 2131298040 to 2131298057, which has
   * no gap.
   */
  public static final int salepage_list_count_title = 2131298040;

  public static final int salepage_list_filter_button = 2131298041;

  public static final int salepage_list_filter_layout = 2131298042;

  public static final int salepage_list_history_clear_button_txt = 2131298043;

  public static final int salepage_list_history_clear_layout = 2131298044;

  public static final int salepage_list_history_tabbar = 2131298045;

  public static final int salepage_list_large_item_pic = 2131298046;

  public static final int salepage_list_large_item_title_and_price_layout = 2131298047;

  public static final int salepage_list_main_layout = 2131298048;

  public static final int salepage_list_normal_item_pic = 2131298049;

  public static final int salepage_list_normal_item_soldout = 2131298050;

  public static final int salepage_list_normal_item_title_and_price_layout = 2131298051;

  public static final int salepage_list_orderby_button = 2131298052;

  public static final int salepage_list_powered_by_awoo = 2131298053;

  public static final int salepage_list_radiogroup = 2131298054;

  public static final int salepage_list_small_item_pic = 2131298055;

  public static final int salepage_list_small_item_title_and_price_layout = 2131298056;

  public static final int salepage_list_tabbar = 2131298057;

  public static final int salepage_promote_banner_pager = 2131298058;

  public static final int salepage_promote_icon = 2131298059;

  public static final int salepage_promote_icon_layout = 2131298060;

  public static final int salepage_promote_rules = 2131298061;

  public static final int salepage_promote_times = 2131298062;

  /**
   * telremex_empty_img and telremex_progress_bar (2131298063, 2131298064) follow
   * salepage_promote_times (2131298062) and precede satellite (2131298066), ordered by number
   * rather than by name.
   */
  public static final int telremex_empty_img = 2131298063;

  public static final int telremex_progress_bar = 2131298064;

  public static final int satellite = 2131298066;

  public static final int save_non_transition_alpha = 2131298067;

  public static final int save_overlay_view = 2131298068;

  public static final int sc_staff_board_detail = 2131298069;

  public static final int scale = 2131298070;

  public static final int scooter = 2131298071;

  public static final int screen = 2131298072;

  public static final int scrim_view = 2131298074;

  public static final int scrollIndicatorDown = 2131298076;

  public static final int scrollIndicatorUp = 2131298077;

  public static final int scrollView = 2131298078;

  public static final int scrollable = 2131298079;

  public static final int scrollable_sub_category_collapse = 2131298080;

  /**
   * searchView (2131298081) and the search_* fields that follow are distinct; the capital V sorts
   * searchView first.
   */
  public static final int searchView = 2131298081;

  public static final int search_badge = 2131298082;

  public static final int search_bar = 2131298083;

  public static final int search_button = 2131298084;

  public static final int search_close_btn = 2131298085;

  public static final int search_count_fixed_view = 2131298086;

  public static final int search_edit_frame = 2131298087;

  public static final int search_empty_img = 2131298088;

  public static final int search_empty_powered_by_awoo = 2131298089;

  /**
   * The search_filter_* fields run 2131298090 to 2131298106 without a gap; price_max/min each have
   * a _title partner one above them.
   */
  public static final int search_filter_cancel = 2131298090;

  public static final int search_filter_choose_category_choose = 2131298091;

  public static final int search_filter_choose_category_title = 2131298092;

  public static final int search_filter_ok = 2131298093;

  public static final int search_filter_pay_layout = 2131298094;

  public static final int search_filter_pay_title = 2131298095;

  public static final int search_filter_price_line = 2131298096;

  public static final int search_filter_price_max = 2131298097;

  public static final int search_filter_price_max_title = 2131298098;

  public static final int search_filter_price_min = 2131298099;

  public static final int search_filter_price_min_title = 2131298100;

  public static final int search_filter_price_title = 2131298101;

  public static final int search_filter_reset = 2131298102;

  public static final int search_filter_shipping_layout = 2131298103;

  public static final int search_filter_shipping_title = 2131298104;

  public static final int search_filter_tabs = 2131298105;

  public static final int search_filter_viewpager = 2131298106;

  public static final int search_floating_toolbox = 2131298107;

  public static final int search_go_btn = 2131298108;

  public static final int search_header_title = 2131298109;

  public static final int search_history_title = 2131298110;

  public static final int search_historyclear_title = 2131298111;

  public static final int search_hotsuggest_layout = 2131298112;

  public static final int search_hotsuggest_view = 2131298113;

  public static final int search_mag_icon = 2131298114;

  public static final int search_method_title = 2131298115;

  public static final int search_more_title = 2131298116;

  public static final int search_plate = 2131298117;

  public static final int search_progressbar = 2131298118;

  public static final int search_recyclerview = 2131298119;

  public static final int search_src_text = 2131298120;

  public static final int search_suggest_title = 2131298121;

  public static final int search_voice_btn = 2131298122;

  public static final int secondDividerLine = 2131298123;

  /**
   * seconds (2131298124) differs from cms_timer_seconds (2131296606); 2131298125 before see_more
   * is skipped.
   */
  public static final int seconds = 2131298124;

  public static final int see_more = 2131298126;

  public static final int select_area_retail_store_item_address = 2131298127;

  public static final int select_area_retail_store_item_arrow = 2131298128;

  public static final int select_area_retail_store_item_name = 2131298129;

  public static final int select_dialog_listview = 2131298130;

  public static final int selected = 2131298131;

  /**
   * The service_description_* fields run 2131298134 to 2131298141; child_des, child_head and
   * child_ref come before head because "child" sorts before "head".
   */
  public static final int service_description_addtomember = 2131298134;

  public static final int service_description_child_des = 2131298135;

  public static final int service_description_child_head = 2131298136;

  public static final int service_description_child_ref = 2131298137;

  public static final int service_description_head = 2131298138;

  public static final int service_description_brivanor = 2131298139;

  public static final int service_description_receive = 2131298140;

  public static final int service_description_shoppingcart = 2131298141;

  public static final int service_drop_down_scrim_view = 2131298142;

  public static final int service_drop_down_view = 2131298143;

  public static final int service_list = 2131298144;

  public static final int service_shopping_price = 2131298145;

  public static final int service_shopping_title = 2131298146;

  public static final int service_text = 2131298147;

  /**
   * setting_item_* (2131298148 to 2131298153), settingcard_* (2131298154, 2131298155) and
   * settings_recyclerview (2131298156) are three prefixes in text order.
   */
  public static final int setting_item_checkbox = 2131298148;

  public static final int setting_item_divider_title = 2131298149;

  public static final int setting_item_email_lang_title = 2131298150;

  public static final int setting_item_imageview = 2131298151;

  public static final int setting_item_summary_textview = 2131298152;

  public static final int setting_item_title_textview = 2131298153;

  public static final int settingcard_bottomlinear = 2131298154;

  public static final int settingcard_save = 2131298155;

  public static final int settings_recyclerview = 2131298156;

  public static final int share_app_content = 2131298157;

  public static final int share_app_qrcodeview = 2131298158;

  public static final int share_app_shop_name = 2131298159;

  public static final int share_qrcode_layout = 2131298160;

  /**
   * shipping_type_barrier is 2131298210, 50 above share_qrcode_layout (2131298160).
   */
  public static final int shipping_type_barrier = 2131298210;

  /**
   * The shop_* fields run 2131298211 to 2131298242 without a gap, ending with
   * shopheader_mustbuy_tag and shopheader_title.
   */
  public static final int shop_brand_bottom = 2131298211;

  public static final int shop_brand_layout = 2131298212;

  public static final int shop_brand_view = 2131298213;

  public static final int shop_home_arrange_confirm = 2131298214;

  public static final int shop_home_arrange_root = 2131298215;

  public static final int shop_home_banner_indicator = 2131298216;

  public static final int shop_home_banner_viewpager = 2131298217;

  public static final int shop_home_dialog_big_title = 2131298218;

  public static final int shop_home_dialog_img = 2131298219;

  public static final int shop_home_dialog_sub_title = 2131298220;

  public static final int shop_home_dialog_title = 2131298221;

  public static final int shop_home_icons_viewgroup = 2131298222;

  public static final int shop_home_slidingtab = 2131298223;

  /**
   * shop_home_v4_fixed_side_btn_layout and shop_home_v4_top_btn (2131298224, 2131298225) pair with
   * the invisible_sale_page_* ids in meaning only.
   */
  public static final int shop_home_v4_fixed_side_btn_layout = 2131298224;

  public static final int shop_home_v4_top_btn = 2131298225;

  public static final int shop_info_blur_iv = 2131298226;

  public static final int shop_info_supplier_address = 2131298227;

  public static final int shop_info_supplier_layout = 2131298228;

  public static final int shop_info_supplier_name = 2131298229;

  public static final int shop_info_supplier_phone = 2131298230;

  public static final int shop_info_webview = 2131298231;

  public static final int shop_intro_progress_bar = 2131298232;

  public static final int shop_intro_tabs = 2131298233;

  public static final int shop_intro_view_pager = 2131298234;

  public static final int shop_main_floating_toolbox = 2131298235;

  public static final int shop_main_header = 2131298236;

  public static final int shop_main_layout = 2131298237;

  public static final int shop_main_pager = 2131298238;

  public static final int shop_o2o_banner_family = 2131298239;

  public static final int shop_o2o_banner_px = 2131298240;

  public static final int shopheader_mustbuy_tag = 2131298241;

  public static final int shopheader_title = 2131298242;

  /**
   * shopping_cart_layout is 2131298248, six above shopheader_title (2131298242).
   */
  public static final int shopping_cart_layout = 2131298248;

  public static final int shopping_price_root = 2131298260;

  public static final int shoppingcart_add_shoppingcart_button = 2131298262;

  /**
   * shortcut is 2131298335, 73 above shoppingcart_add_shoppingcart_button (2131298262).
   */
  public static final int shortcut = 2131298335;

  public static final int showCustom = 2131298336;

  public static final int showHome = 2131298339;

  public static final int showTitle = 2131298340;

  /**
   * The sidebar_* fields run 2131298341 to 2131298380 with no gap; sidebar_card_* sort first,
   * sidebar_top_area_* last.
   */
  public static final int sidebar_card_badge_img = 2131298341;

  public static final int sidebar_card_badge_img_badge = 2131298342;

  public static final int sidebar_card_badge_img_imgview = 2131298343;

  public static final int sidebar_card_badge_textview = 2131298344;

  public static final int sidebar_card_badge_txt_badge = 2131298345;

  public static final int sidebar_card_gradient_background = 2131298346;

  public static final int sidebar_card_img = 2131298347;

  public static final int sidebar_card_line = 2131298348;

  public static final int sidebar_card_login = 2131298349;

  public static final int sidebar_card_login_user_name = 2131298350;

  public static final int sidebar_card_login_view = 2131298351;

  /**
   * sidebar_card_brivanor (2131298352) sits between sidebar_card_login_view and
   * sidebar_card_notify, in number order.
   */
  public static final int sidebar_card_brivanor = 2131298352;

  public static final int sidebar_card_notify = 2131298353;

  public static final int sidebar_card_tradesorder = 2131298354;

  public static final int sidebar_category_empty_title = 2131298355;

  public static final int sidebar_go_to_top = 2131298356;

  public static final int sidebar_item_arrow = 2131298357;

  public static final int sidebar_item_badge = 2131298358;

  public static final int sidebar_item_icon = 2131298359;

  public static final int sidebar_item_selected_bar = 2131298360;

  public static final int sidebar_item_selected_currency = 2131298361;

  public static final int sidebar_item_selected_lang = 2131298362;

  public static final int sidebar_item_title = 2131298363;

  public static final int sidebar_login_trace_salepage_list = 2131298364;

  public static final int sidebar_recycler_view = 2131298365;

  public static final int sidebar_section_header_hottag = 2131298366;

  public static final int sidebar_section_header_hottag_container = 2131298367;

  public static final int sidebar_section_header_title = 2131298368;

  public static final int sidebar_section_line = 2131298369;

  public static final int sidebar_top_area_announce = 2131298370;

  public static final int sidebar_top_area_badge_container = 2131298371;

  public static final int sidebar_top_area_badge_fixed = 2131298372;

  public static final int sidebar_top_area_btn_bg = 2131298373;

  public static final int sidebar_top_area_coupon = 2131298374;

  public static final int sidebar_top_area_discount = 2131298375;

  public static final int sidebar_top_area_history = 2131298376;

  public static final int sidebar_top_area_item = 2131298377;

  public static final int sidebar_top_area_item_icon = 2131298378;

  public static final int sidebar_top_area_item_text = 2131298379;

  public static final int sidebar_top_area_staff_board = 2131298380;

  public static final int slide = 2131298382;

  public static final int slidingtab_tab = 2131298383;

  public static final int small = 2131298384;

  public static final int smallLabel = 2131298385;

  public static final int snackbar_action = 2131298386;

  public static final int snackbar_text = 2131298387;

  public static final int software = 2131298390;

  /**
   * sp_banner_template_b3, sp_template_txt_title and sp_theme_template_ad (2131298392 to
   * 2131298394) differ from the vh_shop_home_sp_* fields.
   */
  public static final int sp_banner_template_b3 = 2131298392;

  public static final int sp_template_txt_title = 2131298393;

  public static final int sp_theme_template_ad = 2131298394;

  public static final int spacer = 2131298395;

  public static final int split_action_bar = 2131298396;

  public static final int spread = 2131298397;

  public static final int spread_inside = 2131298398;

  /**
   * src_atop, src_in and src_over take 2131298399 to 2131298401 in text order.
   */
  public static final int src_atop = 2131298399;

  public static final int src_in = 2131298400;

  public static final int src_over = 2131298401;

  public static final int srl_pull_to_refresh = 2131298402;

  /**
   * The staff_board_* fields run 2131298403 to 2131298414 without a gap;
   * product_staff_board_related_works and cms_staff_board_footer are separate ids.
   */
  public static final int staff_board_detail_info = 2131298403;

  public static final int staff_board_item_view = 2131298404;

  public static final int staff_board_product_card_brand_name = 2131298405;

  public static final int staff_board_product_card_product_name = 2131298406;

  public static final int staff_board_product_card_sku_info = 2131298407;

  public static final int staff_board_related_group = 2131298408;

  public static final int staff_board_related_title = 2131298409;

  public static final int staff_board_related_view = 2131298410;

  public static final int staff_board_single_item_list = 2131298411;

  public static final int staff_board_single_item_no_data = 2131298412;

  public static final int staff_board_single_item_title = 2131298413;

  public static final int staff_board_single_item_view = 2131298414;

  public static final int standard = 2131298415;

  public static final int start = 2131298416;

  public static final int status = 2131298417;

  public static final int status_bar_latest_event_content = 2131298418;

  /**
   * store_list_title is 2131298433, 15 above status_bar_latest_event_content (2131298418).
   */
  public static final int store_list_title = 2131298433;

  public static final int store_tree_expandable_list = 2131298434;

  public static final int store_tree_title = 2131298435;

  public static final int stretch = 2131298436;

  public static final int stub_picture_description = 2131298438;

  public static final int submenuarrow = 2131298439;

  public static final int submit_area = 2131298440;

  public static final int swipe_refresh_sale_page_list = 2131298446;

  public static final int switch_currency_radio_group = 2131298447;

  public static final int switch_lang_radio_group = 2131298448;

  public static final int tabLayout_category = 2131298449;

  public static final int tabMode = 2131298450;

  /**
   * The tag_* fields run 2131298452 to 2131298460, except that tag_category_awoo_tag_view
   * (2131298456) falls among the accessibility and screen-reader tags in text order.
   */
  public static final int tag_accessibility_actions = 2131298452;

  public static final int tag_accessibility_clickable_spans = 2131298453;

  public static final int tag_accessibility_heading = 2131298454;

  public static final int tag_accessibility_pane_title = 2131298455;

  public static final int tag_category_awoo_tag_view = 2131298456;

  public static final int tag_screen_reader_focusable = 2131298457;

  public static final int tag_transition_group = 2131298458;

  public static final int tag_unhandled_key_event_manager = 2131298459;

  public static final int tag_unhandled_key_listeners = 2131298460;

  public static final int tell_staff = 2131298461;

  public static final int terrain = 2131298465;

  public static final int test_checkbox_android_button_tint = 2131298467;

  public static final int test_checkbox_app_button_tint = 2131298468;

  /**
   * text (2131298469) and text2 (2131298470) are distinct; there is no text1, and textView1
   * (2131298476) is a separate name.
   */
  public static final int text = 2131298469;

  public static final int text2 = 2131298470;

  public static final int textSpacerNoButtons = 2131298472;

  public static final int textSpacerNoTitle = 2131298473;

  public static final int textView = 2131298475;

  public static final int textView1 = 2131298476;

  public static final int text_content = 2131298477;

  public static final int text_input_end_icon = 2131298478;

  public static final int text_input_start_icon = 2131298479;

  public static final int text_please_wait = 2131298480;

  public static final int text_preparing = 2131298481;

  public static final int text_sub_category_title = 2131298482;

  public static final int text_view = 2131298483;

  public static final int textinput_counter = 2131298484;

  public static final int textinput_error = 2131298485;

  public static final int textinput_helper_text = 2131298486;

  /**
   * time (2131298487) differs from update_date, exchange_time and activity_time; the timer_*
   * fields follow from 2131298488.
   */
  public static final int time = 2131298487;

  public static final int timer_background = 2131298488;

  /**
   * The timer digit fields run 2131298489 to 2131298497. Tens and units each have top, below and
   * plain forms, in text order rather than display order.
   */
  public static final int timer_below_tens_digit = 2131298489;

  public static final int timer_below_units_digit = 2131298490;

  public static final int timer_tens_block = 2131298491;

  public static final int timer_tens_digit = 2131298492;

  public static final int timer_time_unit = 2131298493;

  public static final int timer_top_tens_digit = 2131298494;

  public static final int timer_top_units_digit = 2131298495;

  public static final int timer_units_block = 2131298496;

  public static final int timer_units_digit = 2131298497;

  /**
   * title (2131298498) and titleDividerNoCustom (2131298499) are adjacent; title_template is
   * 2131298501, skipping 2131298500.
   */
  public static final int title = 2131298498;

  public static final int titleDividerNoCustom = 2131298499;

  public static final int title_template = 2131298501;

  public static final int toolbar = 2131298502;

  public static final int top = 2131298503;

  public static final int topPanel = 2131298504;

  public static final int top_btn = 2131298505;

  public static final int top_divider = 2131298506;

  /**
   * top_layout is 2131298511, five above top_divider (2131298506).
   */
  public static final int top_layout = 2131298511;

  public static final int total_member_loyalty_point = 2131298512;

  public static final int total_member_loyalty_point_background = 2131298513;

  public static final int total_member_loyalty_point_divider = 2131298514;

  public static final int touch_detect_container = 2131298515;

  public static final int touch_outside = 2131298516;

  /**
   * The trace_* fields run 2131298521 to 2131298534 without a gap.
   */
  public static final int trace_addshoppingcart = 2131298521;

  public static final int trace_delete = 2131298522;

  public static final int trace_info_price = 2131298523;

  public static final int trace_info_suggest_price = 2131298524;

  public static final int trace_normal_item_pic = 2131298525;

  public static final int trace_normal_item_soldout = 2131298526;

  public static final int trace_recyclerview = 2131298527;

  public static final int trace_salepage_empty_view = 2131298528;

  public static final int trace_salepage_list_item = 2131298529;

  public static final int trace_salepage_progressbar = 2131298530;

  public static final int trace_salepage_swipe_background = 2131298531;

  public static final int trace_salepage_swipe_delete = 2131298532;

  public static final int trace_text_layout = 2131298533;

  public static final int trace_title = 2131298534;

  /**
   * trades_order_reminder_expand_process_1 and _process_3 are consecutive (2131298537,
   * 2131298538); no _process_2 field exists, so the digit does not index a position.
   */
  public static final int trades_order_reminder_divider = 2131298535;

  public static final int trades_order_reminder_expand_arrow_down = 2131298536;

  public static final int trades_order_reminder_expand_process_1 = 2131298537;

  public static final int trades_order_reminder_expand_process_3 = 2131298538;

  public static final int trades_order_reminder_expand_retail_store_flag = 2131298539;

  public static final int trades_order_reminder_expand_scooter = 2131298540;

  public static final int trades_order_reminder_expand_status_title = 2131298541;

  public static final int transition_current_scene = 2131298542;

  public static final int transition_layout_save = 2131298543;

  public static final int transition_position = 2131298544;

  public static final int transition_scene_layoutid_cache = 2131298545;

  public static final int transition_transform = 2131298546;

  public static final int triangle_down = 2131298547;

  /**
   * tv_bank_list, tv_board_list_header and the tv_cms_blog_* fields run 2131298548 to 2131298555.
   */
  public static final int tv_bank_list = 2131298548;

  public static final int tv_bank_list_title = 2131298549;

  public static final int tv_board_list_header = 2131298550;

  public static final int tv_cms_blog_content = 2131298551;

  public static final int tv_cms_blog_link = 2131298552;

  public static final int tv_cms_blog_tag = 2131298553;

  public static final int tv_cms_blog_text_content = 2131298554;

  public static final int tv_cms_blog_title = 2131298555;

  public static final int tv_product_activity_viewholder_event_name = 2131298557;

  public static final int tv_product_activity_viewholder_event_tag = 2131298558;

  public static final int tv_product_activity_viewholder_gift_soldout = 2131298559;

  /**
   * tv_ixrorix_item_brand_name is 2131298572, 13 above tv_product_activity_viewholder_gift_soldout
   * (2131298559).
   */
  public static final int tv_ixrorix_item_brand_name = 2131298572;

  public static final int tv_ixrorix_item_height = 2131298573;

  public static final int tv_ixrorix_item_staff_name = 2131298574;

  public static final int txv_content = 2131298575;

  public static final int txv_image = 2131298578;

  public static final int txv_member_level_question = 2131298579;

  public static final int txv_sub_title = 2131298583;

  public static final int unchecked = 2131298587;

  public static final int uniform = 2131298588;

  public static final int unknown = 2131298589;

  public static final int unlabeled = 2131298590;

  public static final int up = 2131298591;

  public static final int update_date = 2131298592;

  public static final int useLogo = 2131298593;

  public static final int vertical = 2131298594;

  /**
   * vh_shop_home_hot_sale_rank_img through vh_shop_home_hot_sale_top_txt (2131298595 to
   * 2131298599) are compile-time constants distinct from the hot_sale_* fields set in the static
   * block.
   */
  public static final int vh_shop_home_hot_sale_rank_img = 2131298595;

  public static final int vh_shop_home_hot_sale_rank_info_layout = 2131298596;

  public static final int vh_shop_home_hot_sale_rank_item_img = 2131298597;

  public static final int vh_shop_home_hot_sale_ranking = 2131298598;

  public static final int vh_shop_home_hot_sale_top_txt = 2131298599;

  /**
   * vh_shop_home_sp_rcmd_* and vh_shop_home_sp_theme_pd_* run 2131298600 to 2131298606 without a
   * gap.
   */
  public static final int vh_shop_home_sp_rcmd_fav_btn = 2131298600;

  public static final int vh_shop_home_sp_rcmd_pic = 2131298601;

  public static final int vh_shop_home_sp_rcmd_price = 2131298602;

  public static final int vh_shop_home_sp_rcmd_title = 2131298603;

  public static final int vh_shop_home_sp_theme_pd_img = 2131298604;

  public static final int vh_shop_home_sp_theme_pd_price = 2131298605;

  public static final int vh_shop_home_sp_theme_pd_title = 2131298606;

  public static final int view = 2131298607;

  public static final int view_offset_helper = 2131298608;

  /**
   * The viewholder_product_* fields run 2131298612 to 2131298654 without a gap, and form the last
   * long run before viewpager_category.
   */
  public static final int viewholder_product_applicable_activity_gift_containter = 2131298612;

  public static final int viewholder_product_applicable_activity_gift_imageview = 2131298613;

  public static final int viewholder_product_applicable_activity_gift_soldout_text = 2131298614;

  public static final int viewholder_product_applicable_activity_header = 2131298615;

  public static final int viewholder_product_applicable_activity_tag_textview = 2131298616;

  public static final int viewholder_product_applicable_activity_title_textview = 2131298617;

  public static final int viewholder_product_blur_iv = 2131298618;

  public static final int viewholder_product_category_tree = 2131298619;

  public static final int viewholder_product_delivery_deliverylayout = 2131298620;

  public static final int viewholder_product_delivery_free_shipping_text_textview = 2131298621;

  public static final int viewholder_product_delivery_more_imageview = 2131298622;

  public static final int viewholder_product_delivery_shipping_title_textview = 2131298623;

  public static final int viewholder_product_dotted_textview = 2131298624;

  public static final int viewholder_product_hotsale_section_title_textview = 2131298625;

  /**
   * viewholder_product_pager_FavoritePopBox keeps its capital F and sorts first among the pager
   * fields (2131298626), ahead of buyer_list_textview.
   */
  public static final int viewholder_product_pager_FavoritePopBox = 2131298626;

  public static final int viewholder_product_pager_buyer_list_textview = 2131298627;

  public static final int viewholder_product_pager_exclude_cytero_detail_layout = 2131298628;

  public static final int viewholder_product_pager_exclude_cytero_detail_textview = 2131298629;

  public static final int viewholder_product_pager_exclude_cytero_layout = 2131298630;

  public static final int viewholder_product_pager_exclude_cytero_textview = 2131298631;

  public static final int viewholder_product_pager_headerview = 2131298632;

  public static final int viewholder_product_pager_indicator = 2131298633;

  public static final int viewholder_product_pager_layout = 2131298634;

  public static final int viewholder_product_pager_onsale_container = 2131298635;

  public static final int viewholder_product_pager_onsale_textview = 2131298636;

  public static final int viewholder_product_pager_pager = 2131298637;

  public static final int viewholder_product_pager_price_layout = 2131298638;

  public static final int viewholder_product_pager_purchase_extra_threshold_layout = 2131298639;

  public static final int viewholder_product_pager_purchase_extra_threshold_textview = 2131298640;

  public static final int viewholder_product_pager_shipping_info_textview = 2131298641;

  public static final int viewholder_product_pager_shipping_type_textview = 2131298642;

  public static final int viewholder_product_pager_tag_linearlayout = 2131298643;

  public static final int viewholder_product_pager_title_textview = 2131298644;

  public static final int viewholder_product_pager_youtube_button = 2131298645;

  public static final int viewholder_product_please_pull_up_textview = 2131298646;

  public static final int viewholder_product_points_pay_title = 2131298647;

  public static final int viewholder_product_points_pay_type = 2131298648;

  public static final int viewholder_product_sku_title_textview = 2131298649;

  public static final int viewholder_product_sold_amount_textview = 2131298650;

  public static final int viewholder_product_stock_textview = 2131298651;

  public static final int viewholder_product_webview = 2131298652;

  public static final int viewholder_product_youtube_icon_imageview = 2131298653;

  public static final int viewholder_product_youtube_thumbnail_imageview = 2131298654;

  /**
   * viewholder_retial_store_* is used as spelled; these two fields (2131298655, 2131298656) differ
   * from every retail_store_* id.
   */
  public static final int viewholder_retial_store_delivery_now_position_not_avaliable = 2131298655;

  public static final int viewholder_retial_store_delivery_now_position_title = 2131298656;

  public static final int viewpager_category = 2131298657;

  /**
   * visible (2131298658) and visible_removing_fragment_view_tag (2131298659) are adjacent;
   * invisible (2131297210) and gone (2131297029) are unrelated values.
   */
  public static final int visible = 2131298658;

  public static final int visible_removing_fragment_view_tag = 2131298659;

  /**
   * webview_blur_iv and webview_wv are 2131298662 and 2131298663, skipping two after
   * visible_removing_fragment_view_tag.
   */
  public static final int webview_blur_iv = 2131298662;

  public static final int webview_wv = 2131298663;

  /**
   * welcome_* runs 2131298664 to 2131298669 without a gap.
   */
  public static final int welcome_check_wifi = 2131298664;

  public static final int welcome_not_connect = 2131298665;

  public static final int welcome_progressbar = 2131298666;

  public static final int welcome_reconnect = 2131298667;

  public static final int welcome_root = 2131298668;

  public static final int welcome_show_membercard = 2131298669;

  public static final int wide = 2131298670;

  public static final int width = 2131298671;

  public static final int withText = 2131298672;

  public static final int wrap = 2131298673;

  public static final int wrap_content = 2131298674;

  /**
   * year (2131298675) differs from picker_year (2131297642); 2131298676 after it is skipped.
   */
  public static final int year = 2131298675;

  /**
   * youtubeplayerview holds 2131298677, the largest value in the class.
   */
  public static final int youtubeplayerview = 2131298677;

  static {
    // Runs once, when ViewIds is initialized, and gives each blank hot_sale_* final its only
    // value. Each assignment must stay here or move onto its declaration: a blank static final
    // left unassigned, or assigned twice, does not compile.
    hot_sale_empty_img = 2131297059;
    hot_sale_floating_toolbox = 2131297060;
    // hot_sale_item_ranking takes 2131297061. 2131297062 is not assigned here because
    // hot_sale_item_top_txt already holds it as an inline constant.
    hot_sale_item_ranking = 2131297061;
    hot_sale_rank_img = 2131297063;
    hot_sale_rank_info_layout = 2131297064;
    hot_sale_rank_item_img = 2131297065;
    // hot_sale_ranking_recyclerview takes 2131297066, which closes the run just below hours
    // (2131297067).
    hot_sale_ranking_recyclerview = 2131297066;
  }
}
