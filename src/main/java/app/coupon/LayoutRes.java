/*
 * Gathers the layout ids the coupon views inflate, each copied from R.layout under the same name,
 * so a renamed or deleted layout file fails the build at this class rather than at a call site. A
 * value is a resource id for LayoutInflater.inflate or setContentView, not a view. It can change
 * whenever the resources are rebuilt, so it should never be stored or sent anywhere.
 */
package app.coupon;

/**
 * Layout resource ids under the names its users read, taken from the generated R.
 */
public final class LayoutRes {

    /**
     * Private and empty: the class only holds static ids and is never instantiated.
     */
    private LayoutRes() {
    }

    /**
     * Fields are kept in name order; adding a new layout at its place in that order keeps the list
     * easy to check against the layout folder.
     */
    public static final int coupon_detail_exchange_store = com.torlanix.R.layout.coupon_detail_exchange_store;
    public static final int coupon_exchange_entry = com.torlanix.R.layout.coupon_exchange_entry;
    public static final int coupon_history = com.torlanix.R.layout.coupon_history;
    public static final int coupon_history_item_footer_view = com.torlanix.R.layout.coupon_history_item_footer_view;
    public static final int coupon_history_item_line_view = com.torlanix.R.layout.coupon_history_item_line_view;
    public static final int coupon_intro_tab_layout = com.torlanix.R.layout.coupon_intro_tab_layout;
    public static final int coupon_list = com.torlanix.R.layout.coupon_list;
    public static final int coupon_list_item_empty = com.torlanix.R.layout.coupon_list_item_empty;
    public static final int coupon_list_item_header = com.torlanix.R.layout.coupon_list_item_header;
    public static final int coupon_list_item_separator = com.torlanix.R.layout.coupon_list_item_separator;
    public static final int coupon_main_fragment = com.torlanix.R.layout.coupon_main_fragment;
    public static final int coupon_point_exchange_empty = com.torlanix.R.layout.coupon_point_exchange_empty;
    /**
     * The coupon_ticket_ layouts sit together in that order, one field per layout file, and each
     * file must exist in the resources or R has no field to copy.
     */
    public static final int coupon_ticket_available = com.torlanix.R.layout.coupon_ticket_available;
    public static final int coupon_ticket_can_exchange = com.torlanix.R.layout.coupon_ticket_can_exchange;
    public static final int coupon_ticket_collected = com.torlanix.R.layout.coupon_ticket_collected;
    public static final int coupon_ticket_exchanged = com.torlanix.R.layout.coupon_ticket_exchanged;
    public static final int coupon_ticket_invalid = com.torlanix.R.layout.coupon_ticket_invalid;
    public static final int coupon_ticket_not_enough_point = com.torlanix.R.layout.coupon_ticket_not_enough_point;
    public static final int coupon_ticket_point_invalid = com.torlanix.R.layout.coupon_ticket_point_invalid;
    public static final int coupon_ticket_pre_load = com.torlanix.R.layout.coupon_ticket_pre_load;
    public static final int coupon_using_banner_barcode = com.torlanix.R.layout.coupon_using_banner_barcode;
    public static final int coupon_using_banner_code = com.torlanix.R.layout.coupon_using_banner_code;
    public static final int coupon_using_desc = com.torlanix.R.layout.coupon_using_desc;
    public static final int coupon_using_layout = com.torlanix.R.layout.coupon_using_layout;
    public static final int detail_item = com.torlanix.R.layout.detail_item;
    /**
     * Other packages also declare a class named LayoutRes with different fields, so the import
     * decides which set of ids a caller sees.
     */
    public static final int fragment_coupon_list = com.torlanix.R.layout.fragment_coupon_list;
    public static final int gift_ticket = com.torlanix.R.layout.gift_ticket;
    public static final int my_coupon = com.torlanix.R.layout.my_coupon;
    public static final int my_coupon_layout = com.torlanix.R.layout.my_coupon_layout;
    public static final int my_coupon_more_layout = com.torlanix.R.layout.my_coupon_more_layout;
    public static final int my_coupon_ticket_collected = com.torlanix.R.layout.my_coupon_ticket_collected;
    public static final int shop_coupon_detail_fragment = com.torlanix.R.layout.shop_coupon_detail_fragment;
}
