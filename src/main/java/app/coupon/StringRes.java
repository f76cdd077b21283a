/*
 * Gathers the string ids the coupon views show, each copied from R.string under the same name. A
 * value is only an id: Context.getString or Resources.getString turns it into text for the current
 * locale at call time, so the text follows a language change with no change here.
 */
package app.coupon;

/**
 * String resource ids under the names its users read, taken from the generated R.
 */
public final class StringRes {

    /**
     * Private so the class stays a holder of static ids.
     */
    private StringRes() {
    }

    /**
     * Kept in name order, like the other id classes of this package.
     */
    public static final int all_coupon_redeemed = com.torlanix.R.string.all_coupon_redeemed;
    public static final int coupon_list_item_status_invalidate = com.torlanix.R.string.coupon_list_item_status_invalidate;
    public static final int coupon_list_item_status_out_of_stock = com.torlanix.R.string.coupon_list_item_status_out_of_stock;
    public static final int coupon_list_item_take = com.torlanix.R.string.coupon_list_item_take;
    public static final int coupon_list_item_take_end_time = com.torlanix.R.string.coupon_list_item_take_end_time;
    /**
     * Whether a string takes format arguments is set in its resource, not here, so a getString
     * call must match that resource's placeholders.
     */
    public static final int coupon_list_item_use_countdown = com.torlanix.R.string.coupon_list_item_use_countdown;
    public static final int coupon_list_item_use_end_time = com.torlanix.R.string.coupon_list_item_use_end_time;
    public static final int coupon_point_exchange_list_point_exchange = com.torlanix.R.string.coupon_point_exchange_list_point_exchange;
    public static final int coupon_point_exchange_success_giftcoupon_checkdetail = com.torlanix.R.string.coupon_point_exchange_success_giftcoupon_checkdetail;
    public static final int coupon_point_exchange_success_giftcoupon_not_use = com.torlanix.R.string.coupon_point_exchange_success_giftcoupon_not_use;
    public static final int coupon_point_exchange_success_giftcoupon_use = com.torlanix.R.string.coupon_point_exchange_success_giftcoupon_use;
    public static final int coupon_redemption_countdown = com.torlanix.R.string.coupon_redemption_countdown;
    public static final int coupon_rule_member_level_hint = com.torlanix.R.string.coupon_rule_member_level_hint;
    public static final int coupon_rule_price_threshold_store_assigned = com.torlanix.R.string.coupon_rule_price_threshold_store_assigned;
    public static final int coupon_rule_price_threshold_unassigned = com.torlanix.R.string.coupon_rule_price_threshold_unassigned;
    public static final int coupon_tag_offline = com.torlanix.R.string.coupon_tag_offline;
    public static final int coupon_tag_offline_and_online = com.torlanix.R.string.coupon_tag_offline_and_online;
    public static final int coupon_tag_online = com.torlanix.R.string.coupon_tag_online;
    public static final int gift_coupon_not_yet_started = com.torlanix.R.string.gift_coupon_not_yet_started;
    public static final int gift_item_take_countdown = com.torlanix.R.string.gift_item_take_countdown;
    public static final int gift_item_use_countdown = com.torlanix.R.string.gift_item_use_countdown;
    public static final int my_coupon_already_exchange = com.torlanix.R.string.my_coupon_already_exchange;
    public static final int my_coupon_already_pick = com.torlanix.R.string.my_coupon_already_pick;
    /**
     * The name ok is used as it stands; it still points at the single R.string.ok entry, the same
     * id that any other class reading that field gets.
     */
    public static final int ok = com.torlanix.R.string.ok;
    public static final int take_gift_right_now = com.torlanix.R.string.take_gift_right_now;
}
