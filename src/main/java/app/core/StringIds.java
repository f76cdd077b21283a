/*
 * Holds string resource ids in a final, non-instantiable holder. Each int must go through
 * Context.getString or Resources.getString to yield text. Passing it to the TextView.setText(int)
 * overload also resolves it.
 */
package app.core;

/**
 * String resource ids under the names its users read, taken from the generated R.
 */
public final class StringIds {

    private StringIds() {
    }

    /**
     * Values equal their R.string fields, so ok here holds the same int as CoreStringRes.ok.
     */
    public static final int actionbar_select_retail_store = com.torlanix.R.string.actionbar_select_retail_store;
    public static final int actionbar_select_retail_store_name = com.torlanix.R.string.actionbar_select_retail_store_name;
    public static final int actionbar_title_location_wizard_pair = com.torlanix.R.string.actionbar_title_location_wizard_pair;
    public static final int bubble_hint_retail_store = com.torlanix.R.string.bubble_hint_retail_store;
    public static final int bubble_hint_select_retail_store = com.torlanix.R.string.bubble_hint_select_retail_store;
    public static final int fa_retail_store_delivery_trades_order = com.torlanix.R.string.fa_retail_store_delivery_trades_order;
    public static final int ga_coupon_location_wizard_pair = com.torlanix.R.string.ga_coupon_location_wizard_pair;
    /**
     * Strings read by id follow the current locale, so the same id can give different text once
     * the language setting changes and the text is read again.
     */
    public static final int location_wizard_delay_time_message = com.torlanix.R.string.location_wizard_delay_time_message;
    public static final int location_wizard_not_support_bluetooth_message = com.torlanix.R.string.location_wizard_not_support_bluetooth_message;
    public static final int location_wizard_not_support_bluetooth_title = com.torlanix.R.string.location_wizard_not_support_bluetooth_title;
    public static final int location_wizard_time_out_title = com.torlanix.R.string.location_wizard_time_out_title;
    public static final int no_member_cellphone = com.torlanix.R.string.no_member_cellphone;
    public static final int ok = com.torlanix.R.string.ok;
}
