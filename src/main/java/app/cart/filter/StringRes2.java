/*
 * String ids for most of the cart's text: add-to-cart results, network and system errors, checkout
 * and delivery labels, the coupon selector's rules and hints, loyalty points, promotions, gifts,
 * Google Pay and third-party app prompts, and shipping coupons. Each field is copied unchanged
 * from com.torlanix.R.string when the class is initialised, and there is no other state.
 */
package app.cart.filter;

/**
 * String resource ids under the names its users read, taken from the generated R.
 */
public final class StringRes2 {

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private StringRes2() {
    }

    /**
     * Each value is the same int as the R.string field with the same name, so removing or renaming
     * that string in R breaks this line at compile time.
     */
    public static final int add_cart_success = com.torlanix.R.string.add_cart_success;
    public static final int alert_system_busy = com.torlanix.R.string.alert_system_busy;
    public static final int checkout_delivery_shipping_method = com.torlanix.R.string.checkout_delivery_shipping_method;
    public static final int dialog_back_btn = com.torlanix.R.string.dialog_back_btn;
    public static final int fa_confirm_cart_list = com.torlanix.R.string.fa_confirm_cart_list;
    public static final int fa_shopping_cart = com.torlanix.R.string.fa_shopping_cart;
    /**
     * The top and down icon strings are separate ids, so a caller that toggles between them has to
     * swap the id itself.
     */
    public static final int icon_common_down = com.torlanix.R.string.icon_common_down;
    public static final int icon_common_top = com.torlanix.R.string.icon_common_top;
    public static final int icon_discount_event = com.torlanix.R.string.icon_discount_event;
    public static final int icon_my_coupon = com.torlanix.R.string.icon_my_coupon;
    public static final int offline_network_disable_msg = com.torlanix.R.string.offline_network_disable_msg;
    public static final int promotion_mutually_exclusive_dialog_message = com.torlanix.R.string.promotion_mutually_exclusive_dialog_message;
    public static final int promotion_mutually_exclusive_dialog_title = com.torlanix.R.string.promotion_mutually_exclusive_dialog_title;
    public static final int select_coupon_caculate_description = com.torlanix.R.string.select_coupon_caculate_description;
    public static final int send_to_cart_fail = com.torlanix.R.string.send_to_cart_fail;
    public static final int setting_network_disable_msg = com.torlanix.R.string.setting_network_disable_msg;
    /**
     * The same id is also held by StringRes in this package, and both fields compare equal.
     */
    public static final int shopping_cart_payment_description_title = com.torlanix.R.string.shopping_cart_payment_description_title;
    public static final int shoppingcart_can_book_pickup_date = com.torlanix.R.string.shoppingcart_can_book_pickup_date;
    public static final int shoppingcart_checkout_and_delivery = com.torlanix.R.string.shoppingcart_checkout_and_delivery;
    public static final int shoppingcart_checkout_method = com.torlanix.R.string.shoppingcart_checkout_method;
    public static final int shoppingcart_checkout_radio_bubble_hint = com.torlanix.R.string.shoppingcart_checkout_radio_bubble_hint;
    public static final int shoppingcart_checkout_top_bar_hint_free = com.torlanix.R.string.shoppingcart_checkout_top_bar_hint_free;
    public static final int shoppingcart_checkout_total_price = com.torlanix.R.string.shoppingcart_checkout_total_price;
    public static final int shoppingcart_circular_added = com.torlanix.R.string.shoppingcart_circular_added;
    public static final int shoppingcart_continue = com.torlanix.R.string.shoppingcart_continue;
    /**
     * Field order is alphabetical and has no effect; lines can be moved without changing any
     * value.
     */
    public static final int shoppingcart_coupon_selector_dispatch_fail = com.torlanix.R.string.shoppingcart_coupon_selector_dispatch_fail;
    public static final int shoppingcart_coupon_selector_gift_coupon_card_title = com.torlanix.R.string.shoppingcart_coupon_selector_gift_coupon_card_title;
    /**
     * The four referral-code strings cover every pairing of scope (all or sale page) with kind
     * (amount or percent), so the caller picks one of four by both values.
     */
    public static final int shoppingcart_coupon_selector_referral_code_all_amount = com.torlanix.R.string.shoppingcart_coupon_selector_referral_code_all_amount;
    public static final int shoppingcart_coupon_selector_referral_code_all_percent = com.torlanix.R.string.shoppingcart_coupon_selector_referral_code_all_percent;
    public static final int shoppingcart_coupon_selector_referral_code_salepage_amount = com.torlanix.R.string.shoppingcart_coupon_selector_referral_code_salepage_amount;
    public static final int shoppingcart_coupon_selector_referral_code_salepage_percent = com.torlanix.R.string.shoppingcart_coupon_selector_referral_code_salepage_percent;
    public static final int shoppingcart_coupon_selector_remove_referral_code_success = com.torlanix.R.string.shoppingcart_coupon_selector_remove_referral_code_success;
    /**
     * The rule strings pair assigned or unassigned with no threshold, a piece threshold or a plain
     * threshold, giving six ids, plus separate gift-threshold and self-choose ids.
     */
    public static final int shoppingcart_coupon_selector_rule_assigned_no_threshold = com.torlanix.R.string.shoppingcart_coupon_selector_rule_assigned_no_threshold;
    public static final int shoppingcart_coupon_selector_rule_assigned_piece_threshold = com.torlanix.R.string.shoppingcart_coupon_selector_rule_assigned_piece_threshold;
    public static final int shoppingcart_coupon_selector_rule_assigned_threshold = com.torlanix.R.string.shoppingcart_coupon_selector_rule_assigned_threshold;
    public static final int shoppingcart_coupon_selector_rule_gift_threshold = com.torlanix.R.string.shoppingcart_coupon_selector_rule_gift_threshold;
    public static final int shoppingcart_coupon_selector_rule_self_choose = com.torlanix.R.string.shoppingcart_coupon_selector_rule_self_choose;
    public static final int shoppingcart_coupon_selector_rule_unassigned_no_threshold = com.torlanix.R.string.shoppingcart_coupon_selector_rule_unassigned_no_threshold;
    public static final int shoppingcart_coupon_selector_rule_unassigned_piece_threshold = com.torlanix.R.string.shoppingcart_coupon_selector_rule_unassigned_piece_threshold;
    public static final int shoppingcart_coupon_selector_rule_unassigned_threshold = com.torlanix.R.string.shoppingcart_coupon_selector_rule_unassigned_threshold;
    /**
     * The coupon, gift coupon and shipping coupon titles are three distinct ids, one per coupon
     * kind.
     */
    public static final int shoppingcart_coupon_selector_title_coupon = com.torlanix.R.string.shoppingcart_coupon_selector_title_coupon;
    public static final int shoppingcart_coupon_selector_title_gift_coupon = com.torlanix.R.string.shoppingcart_coupon_selector_title_gift_coupon;
    public static final int shoppingcart_coupon_selector_title_shipping_coupon = com.torlanix.R.string.shoppingcart_coupon_selector_title_shipping_coupon;
    /**
     * The unusable hints each name one reason (no gift stock, piece threshold, referral code,
     * threshold, unmapping, shipping not accepted), so each reason needs its own lookup.
     */
    public static final int shoppingcart_coupon_selector_unusable_gift_hint_no_stock = com.torlanix.R.string.shoppingcart_coupon_selector_unusable_gift_hint_no_stock;
    public static final int shoppingcart_coupon_selector_unusable_hint_piece_threshold = com.torlanix.R.string.shoppingcart_coupon_selector_unusable_hint_piece_threshold;
    public static final int shoppingcart_coupon_selector_unusable_hint_referral_code = com.torlanix.R.string.shoppingcart_coupon_selector_unusable_hint_referral_code;
    public static final int shoppingcart_coupon_selector_unusable_hint_threshold = com.torlanix.R.string.shoppingcart_coupon_selector_unusable_hint_threshold;
    public static final int shoppingcart_coupon_selector_unusable_hint_unmapping = com.torlanix.R.string.shoppingcart_coupon_selector_unusable_hint_unmapping;
    public static final int shoppingcart_coupon_selector_unusable_shipping_unacceptable = com.torlanix.R.string.shoppingcart_coupon_selector_unusable_shipping_unacceptable;
    public static final int shoppingcart_coupon_selector_upper_bound_limit = com.torlanix.R.string.shoppingcart_coupon_selector_upper_bound_limit;
    public static final int shoppingcart_declaration_title = com.torlanix.R.string.shoppingcart_declaration_title;
    public static final int shoppingcart_designate_promotion_number_hint = com.torlanix.R.string.shoppingcart_designate_promotion_number_hint;
    public static final int shoppingcart_free_shipping_fee = com.torlanix.R.string.shoppingcart_free_shipping_fee;
    public static final int shoppingcart_freezer_title = com.torlanix.R.string.shoppingcart_freezer_title;
    public static final int shoppingcart_gift_selling_qty = com.torlanix.R.string.shoppingcart_gift_selling_qty;
    public static final int shoppingcart_gift_sold_out = com.torlanix.R.string.shoppingcart_gift_sold_out;
    public static final int shoppingcart_go_home = com.torlanix.R.string.shoppingcart_go_home;
    /**
     * The Google Pay message comes with its own negative and positive button titles, three ids in
     * all.
     */
    public static final int shoppingcart_google_pay_not_available = com.torlanix.R.string.shoppingcart_google_pay_not_available;
    public static final int shoppingcart_google_pay_not_available_negative_title = com.torlanix.R.string.shoppingcart_google_pay_not_available_negative_title;
    public static final int shoppingcart_google_pay_not_available_positive_title = com.torlanix.R.string.shoppingcart_google_pay_not_available_positive_title;
    /**
     * The loyalty point strings are split between dialog and footer: remaining point appears in
     * both forms under different ids.
     */
    public static final int shoppingcart_loyalty_point_atmost_point = com.torlanix.R.string.shoppingcart_loyalty_point_atmost_point;
    public static final int shoppingcart_loyalty_point_atmost_point_alarm = com.torlanix.R.string.shoppingcart_loyalty_point_atmost_point_alarm;
    public static final int shoppingcart_loyalty_point_converted_currency = com.torlanix.R.string.shoppingcart_loyalty_point_converted_currency;
    public static final int shoppingcart_loyalty_point_converted_point = com.torlanix.R.string.shoppingcart_loyalty_point_converted_point;
    public static final int shoppingcart_loyalty_point_footer_remaining_point = com.torlanix.R.string.shoppingcart_loyalty_point_footer_remaining_point;
    public static final int shoppingcart_loyalty_point_footer_usable_point = com.torlanix.R.string.shoppingcart_loyalty_point_footer_usable_point;
    public static final int shoppingcart_loyalty_point_footer_used_point = com.torlanix.R.string.shoppingcart_loyalty_point_footer_used_point;
    public static final int shoppingcart_loyalty_point_know_more = com.torlanix.R.string.shoppingcart_loyalty_point_know_more;
    public static final int shoppingcart_loyalty_point_remaining_point = com.torlanix.R.string.shoppingcart_loyalty_point_remaining_point;
    public static final int shoppingcart_mysalepage_condition_qty = com.torlanix.R.string.shoppingcart_mysalepage_condition_qty;
    public static final int shoppingcart_not_match_promotion = com.torlanix.R.string.shoppingcart_not_match_promotion;
    public static final int shoppingcart_oversea_weight_msg = com.torlanix.R.string.shoppingcart_oversea_weight_msg;
    /**
     * The promotion match and non-match texts are two separate strings.
     */
    public static final int shoppingcart_promotion_match = com.torlanix.R.string.shoppingcart_promotion_match;
    public static final int shoppingcart_promotion_non_match = com.torlanix.R.string.shoppingcart_promotion_non_match;
    public static final int shoppingcart_reachqty_rule_title = com.torlanix.R.string.shoppingcart_reachqty_rule_title;
    public static final int shoppingcart_refrigerator_title = com.torlanix.R.string.shoppingcart_refrigerator_title;
    public static final int shoppingcart_regular_order_select_period = com.torlanix.R.string.shoppingcart_regular_order_select_period;
    public static final int shoppingcart_salepage_qty_num = com.torlanix.R.string.shoppingcart_salepage_qty_num;
    public static final int shoppingcart_step2_api_error_message = com.torlanix.R.string.shoppingcart_step2_api_error_message;
    /**
     * The third-party prompt's message, confirm and cancel texts are three separate ids.
     */
    public static final int shoppingcart_third_party_not_install_cancel = com.torlanix.R.string.shoppingcart_third_party_not_install_cancel;
    public static final int shoppingcart_third_party_not_install_confirm = com.torlanix.R.string.shoppingcart_third_party_not_install_confirm;
    public static final int shoppingcart_third_party_not_install_message = com.torlanix.R.string.shoppingcart_third_party_not_install_message;
    /**
     * The buy-extra difference and threshold strings are separate ids.
     */
    public static final int shoppingcart_threshold_buy_extra_difference = com.torlanix.R.string.shoppingcart_threshold_buy_extra_difference;
    public static final int shoppingcart_threshold_buy_extra_threshold = com.torlanix.R.string.shoppingcart_threshold_buy_extra_threshold;
    /**
     * The used shipping coupon strings cover three cases (amount, free shipping, percent), one id
     * each.
     */
    public static final int shoppingcart_used_shipping_coupon_amount = com.torlanix.R.string.shoppingcart_used_shipping_coupon_amount;
    public static final int shoppingcart_used_shipping_coupon_free_shipping = com.torlanix.R.string.shoppingcart_used_shipping_coupon_free_shipping;
    public static final int shoppingcart_used_shipping_coupon_percent = com.torlanix.R.string.shoppingcart_used_shipping_coupon_percent;
}
