/*
 * Collects int identifiers as public constants; GooglePayProcessor passes gateway_processor_name
 * to Context.getString to read the gateway name for its tokenization settings.
 */
package payment.core;

public final class ResourceIds {
  /**
   * Each field initialised with a constant expression is a compile-time constant, so javac copies
   * its value into every class that reads it, and changing a value here requires recompiling those
   * readers as well.
   */
  public static final int app_name = 2131820636;

  public static final int search_menu_title = 2131822558;

  public static final int status_bar_notification_info_overflow = 2131823073;

  public static final int want_to_use_android_pay = 2131823150;

  public static final int google_service_error = 2131821719;

  /**
   * This field is blank final and gets its value in the static block below, so it is not a
   * compile-time constant: readers load it from this class at run time. The class initialiser must
   * therefore finish before the value is seen, which the JVM guarantees on first access.
   */
  public static final int gateway_processor_name;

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

  public static final int wallet_buy_button_place_holder = 2131823149;

  static {
    // The value must name a string resource in the running app, because Context.getString throws
    // for an id it cannot resolve.
    gateway_processor_name = 2131821693;
  }
}
