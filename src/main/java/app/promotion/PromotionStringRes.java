/*
 * Gives promotion code the string ids of the generated R class under unchanged names. Each id
 * names one string resource; the text it yields is chosen at lookup time from the folder that
 * matches the device locale, so one id here can show different text per language.
 */
package app.promotion;

/**
 * String resource ids under the names its users read, taken from the generated R.
 */
public final class PromotionStringRes {

    /**
     * No instances; only the static ids are used.
     */
    private PromotionStringRes() {
    }

    /**
     * Copied from R at class initialization, so its value equals
     * R.string.add_to_shopping_cart_fail exactly.
     */
    public static final int add_to_shopping_cart_fail = com.torlanix.R.string.add_to_shopping_cart_fail;
    public static final int exclusive_promotion_discount_actionbar_title = com.torlanix.R.string.exclusive_promotion_discount_actionbar_title;
    /**
     * Names beginning fa_ are plain ids like the rest; nothing in this class treats them
     * differently.
     */
    public static final int fa_promotion_detail = com.torlanix.R.string.fa_promotion_detail;
    public static final int fa_promotion_list = com.torlanix.R.string.fa_promotion_list;
    public static final int fa_promotion_list_tab_come_to_end = com.torlanix.R.string.fa_promotion_list_tab_come_to_end;
    public static final int fa_promotion_list_tab_crm = com.torlanix.R.string.fa_promotion_list_tab_crm;
    public static final int fa_promotion_list_tab_new = com.torlanix.R.string.fa_promotion_list_tab_new;
    /**
     * This class carries only the id; any format arguments the string expects are the caller's to
     * pass.
     */
    public static final int promote_selling_qty_message = com.torlanix.R.string.promote_selling_qty_message;
    public static final int promotion_detail_crm_member_tag = com.torlanix.R.string.promotion_detail_crm_member_tag;
    public static final int promotion_discount_actionbar_title = com.torlanix.R.string.promotion_discount_actionbar_title;
    public static final int promotion_discount_calculation_description = com.torlanix.R.string.promotion_discount_calculation_description;
    /**
     * The coming-to-end tag and header are separate resources, so editing one leaves the other
     * unchanged.
     */
    public static final int promotion_discount_coming_to_end_tag = com.torlanix.R.string.promotion_discount_coming_to_end_tag;
    public static final int promotion_discount_header_coming_to_end = com.torlanix.R.string.promotion_discount_header_coming_to_end;
    public static final int promotion_discount_header_newest = com.torlanix.R.string.promotion_discount_header_newest;
    public static final int promotion_discount_newest_tag = com.torlanix.R.string.promotion_discount_newest_tag;
    public static final int promotion_header_freegift_target = com.torlanix.R.string.promotion_header_freegift_target;
    public static final int promotion_member_level = com.torlanix.R.string.promotion_member_level;
    public static final int promotion_more_target = com.torlanix.R.string.promotion_more_target;
    /**
     * Eleven ids from here on share the strings_promote_ prefix; as all are ints, swapping two of
     * them compiles and shows the wrong text.
     */
    public static final int strings_promote_all_category = com.torlanix.R.string.strings_promote_all_category;
    public static final int strings_promote_crm_member = com.torlanix.R.string.strings_promote_crm_member;
    public static final int strings_promote_one_dollar_discount_rate = com.torlanix.R.string.strings_promote_one_dollar_discount_rate;
    public static final int strings_promote_promote_activity_infp = com.torlanix.R.string.strings_promote_promote_activity_infp;
    public static final int strings_promote_promote_activity_title = com.torlanix.R.string.strings_promote_promote_activity_title;
    public static final int strings_promote_reward_points_activity_title = com.torlanix.R.string.strings_promote_reward_points_activity_title;
    public static final int strings_promote_salepage_count = com.torlanix.R.string.strings_promote_salepage_count;
    /**
     * The four total_ ids differ only in qty or price and in discount price or rate, so check the
     * exact name when editing.
     */
    public static final int strings_promote_total_price_discount_price = com.torlanix.R.string.strings_promote_total_price_discount_price;
    public static final int strings_promote_total_price_discount_rate = com.torlanix.R.string.strings_promote_total_price_discount_rate;
    public static final int strings_promote_total_qty_discount_price = com.torlanix.R.string.strings_promote_total_qty_discount_price;
    public static final int strings_promote_total_qty_discount_rate = com.torlanix.R.string.strings_promote_total_qty_discount_rate;
    public static final int strings_promotion_discount_click_back_to_previous_page = com.torlanix.R.string.strings_promotion_discount_click_back_to_previous_page;
    /**
     * The last id; additions go here under the same name as in R.
     */
    public static final int strings_promotion_discount_is_end = com.torlanix.R.string.strings_promotion_discount_is_end;
}
