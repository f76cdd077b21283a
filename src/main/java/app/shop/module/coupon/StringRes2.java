/*
 * Re-exports the string ids of the generated R class listed here as static final int fields under
 * the same names. Each field holds the value of the R field it reads, so passing either one to
 * getString gives the same text. A string renamed or removed in R stops this class from compiling,
 * rather than failing at a call site.
 */
package app.shop.module.coupon;

/**
 * String resource ids under the names its users read, taken from the generated R.
 */
public final class StringRes2 {

    /**
     * Private and never called inside the class, which only holds constants.
     */
    private StringRes2() {
    }

    public static final int coupon_branch_store = com.torlanix.R.string.coupon_branch_store;
    /**
     * Several strings come as a plain id and a _for_gift_coupon id: here, and for the pick-up,
     * exchange time, usable place and use period titles. These fields make no choice between the
     * two; the caller picks one.
     */
    public static final int coupon_button_store_checkout_to_receive_for_gift_coupon = com.torlanix.R.string.coupon_button_store_checkout_to_receive_for_gift_coupon;
    public static final int coupon_button_store_pick_up = com.torlanix.R.string.coupon_button_store_pick_up;
    public static final int coupon_button_store_pick_up_for_gift_coupon = com.torlanix.R.string.coupon_button_store_pick_up_for_gift_coupon;
    public static final int coupon_detail_no_action_reason_after_time = com.torlanix.R.string.coupon_detail_no_action_reason_after_time;
    public static final int coupon_detail_page_shipping_coupon_title = com.torlanix.R.string.coupon_detail_page_shipping_coupon_title;
    public static final int coupon_detail_usingtime_not_now = com.torlanix.R.string.coupon_detail_usingtime_not_now;
    public static final int coupon_detail_usingtime_now = com.torlanix.R.string.coupon_detail_usingtime_now;
    /**
     * coupon_exchange_point_wording_1, coupon_exchange_point_wording_2 and
     * coupon_exchange_points_wording are three separate R entries, so changing one leaves the
     * others as they are.
     */
    public static final int coupon_exchange_point_wording_1 = com.torlanix.R.string.coupon_exchange_point_wording_1;
    public static final int coupon_exchange_point_wording_2 = com.torlanix.R.string.coupon_exchange_point_wording_2;
    public static final int coupon_exchange_points_wording = com.torlanix.R.string.coupon_exchange_points_wording;
    public static final int coupon_offline_dialog_confirm_use_msg = com.torlanix.R.string.coupon_offline_dialog_confirm_use_msg;
    /**
     * The point exchange list has its own ok and cancel ids. These are separate from
     * dialog_btn_yes and dialog_btn_no below, and from CommonStrings.ok and CommonStrings.cancel
     * in app.shop.
     */
    public static final int coupon_point_exchange_list_cancel = com.torlanix.R.string.coupon_point_exchange_list_cancel;
    public static final int coupon_point_exchange_list_ok = com.torlanix.R.string.coupon_point_exchange_list_ok;
    public static final int coupon_point_exchange_list_point_to_exchange = com.torlanix.R.string.coupon_point_exchange_list_point_to_exchange;
    public static final int coupon_take_login_dialog_message = com.torlanix.R.string.coupon_take_login_dialog_message;
    public static final int coupon_using_min_price = com.torlanix.R.string.coupon_using_min_price;
    public static final int detail_action_used = com.torlanix.R.string.detail_action_used;
    /**
     * Four limitation texts follow, which differ by _zero and _no_limit. Each is its own R entry,
     * and this class does not decide which one applies.
     */
    public static final int detail_item_content_limitation = com.torlanix.R.string.detail_item_content_limitation;
    public static final int detail_item_content_limitation_no_limit = com.torlanix.R.string.detail_item_content_limitation_no_limit;
    public static final int detail_item_content_limitation_zero = com.torlanix.R.string.detail_item_content_limitation_zero;
    public static final int detail_item_content_limitation_zero_no_limit = com.torlanix.R.string.detail_item_content_limitation_zero_no_limit;
    public static final int detail_item_content_use_range = com.torlanix.R.string.detail_item_content_use_range;
    /**
     * Each detail_item_title_ field is a separate id for one row title. Reordering them here has
     * no effect, because each is bound by name to its R field.
     */
    public static final int detail_item_title_description = com.torlanix.R.string.detail_item_title_description;
    public static final int detail_item_title_exchange_point = com.torlanix.R.string.detail_item_title_exchange_point;
    public static final int detail_item_title_exchange_time = com.torlanix.R.string.detail_item_title_exchange_time;
    public static final int detail_item_title_exchange_time_for_gift_coupon = com.torlanix.R.string.detail_item_title_exchange_time_for_gift_coupon;
    public static final int detail_item_title_gift_features = com.torlanix.R.string.detail_item_title_gift_features;
    public static final int detail_item_title_limitation = com.torlanix.R.string.detail_item_title_limitation;
    public static final int detail_item_title_name = com.torlanix.R.string.detail_item_title_name;
    public static final int detail_item_title_notice = com.torlanix.R.string.detail_item_title_notice;
    public static final int detail_item_title_points = com.torlanix.R.string.detail_item_title_points;
    public static final int detail_item_title_take_period = com.torlanix.R.string.detail_item_title_take_period;
    public static final int detail_item_title_usable_place = com.torlanix.R.string.detail_item_title_usable_place;
    public static final int detail_item_title_usable_place_for_gift_coupon = com.torlanix.R.string.detail_item_title_usable_place_for_gift_coupon;
    public static final int detail_item_title_use_period = com.torlanix.R.string.detail_item_title_use_period;
    public static final int detail_item_title_use_period_for_gift_coupon = com.torlanix.R.string.detail_item_title_use_period_for_gift_coupon;
    public static final int detail_item_title_use_range = com.torlanix.R.string.detail_item_title_use_range;
    public static final int detail_item_title_use_rule = com.torlanix.R.string.detail_item_title_use_rule;
    public static final int detail_notice_pointexchagne_gift_coupon = com.torlanix.R.string.detail_notice_pointexchagne_gift_coupon;
    public static final int detail_store_info_store_title = com.torlanix.R.string.detail_store_info_store_title;
    public static final int dialog_btn_no = com.torlanix.R.string.dialog_btn_no;
    public static final int dialog_btn_yes = com.torlanix.R.string.dialog_btn_yes;
    /**
     * fa_e_coupon_detail and fa_gift_e_coupon_detail are a plain and a gift pair, like the pairs
     * above.
     */
    public static final int fa_e_coupon_detail = com.torlanix.R.string.fa_e_coupon_detail;
    public static final int fa_gift_e_coupon_detail = com.torlanix.R.string.fa_gift_e_coupon_detail;
    /**
     * There are two not-yet-started texts, one for gift collection and one for gift coupons, kept
     * as separate ids.
     */
    public static final int gift_collection_not_yet_started = com.torlanix.R.string.gift_collection_not_yet_started;
    public static final int gift_coupon_detail_page_title = com.torlanix.R.string.gift_coupon_detail_page_title;
    public static final int gift_coupon_not_yet_started = com.torlanix.R.string.gift_coupon_not_yet_started;
    public static final int gift_member_tier_level_content = com.torlanix.R.string.gift_member_tier_level_content;
    public static final int gift_member_tier_level_title = com.torlanix.R.string.gift_member_tier_level_title;
    public static final int login_to_view_points = com.torlanix.R.string.login_to_view_points;
    /**
     * title_coupon_detail and gift_coupon_detail_page_title are separate page title ids, and
     * coupon_detail_page_shipping_coupon_title above is a third.
     */
    public static final int title_coupon_detail = com.torlanix.R.string.title_coupon_detail;
}
