/*
 * Supplies layout ids for the category tree, the product first screen and its view holders, the
 * language switch, shop info and similar screens, each copied unchanged from com.torlanix.R.layout
 * so callers can inflate by these names. The class keeps no state and has nothing but static
 * fields and a private constructor, so every value is fixed once the class is initialised.
 */
package app;

/**
 * Layout resource ids under the names its users read, taken from the generated R.
 */
public final class LayoutRes {

    /**
     * The private constructor stops instantiation; the class is only read through its static
     * fields.
     */
    private LayoutRes() {
    }

    /**
     * Each field holds exactly the int that R.layout holds under the same name, so a value from
     * here compares equal to the one from R; renaming or removing that layout in R stops this line
     * from compiling.
     */
    public static final int category_tree_child_view = com.torlanix.R.layout.category_tree_child_view;
    public static final int category_tree_expand_view = com.torlanix.R.layout.category_tree_expand_view;
    public static final int category_tree_view = com.torlanix.R.layout.category_tree_view;
    public static final int fragment_product_first_screen = com.torlanix.R.layout.fragment_product_first_screen;
    /**
     * Names on the right must match R's field names letter for letter; the left-hand name is the
     * only one callers here see, so changing it means changing every caller too.
     */
    public static final int invisible_sale_page = com.torlanix.R.layout.invisible_sale_page;
    public static final int product_plus_web_activity = com.torlanix.R.layout.product_plus_web_activity;
    public static final int product_salepage_gallery_picture = com.torlanix.R.layout.product_salepage_gallery_picture;
    public static final int settings_licenses_fragment = com.torlanix.R.layout.settings_licenses_fragment;
    public static final int shop_info_webview_layout = com.torlanix.R.layout.shop_info_webview_layout;
    public static final int shop_intro_tab_layout = com.torlanix.R.layout.shop_intro_tab_layout;
    public static final int switch_lang_fragment = com.torlanix.R.layout.switch_lang_fragment;
    public static final int switch_lang_radio_option = com.torlanix.R.layout.switch_lang_radio_option;
    /**
     * The fields run in alphabetical order, the viewholder_product_ ones included; the order
     * carries no meaning and moving a line changes no value.
     */
    public static final int viewholder_product_ad = com.torlanix.R.layout.viewholder_product_ad;
    /**
     * The detail, footer and header layouts of the applicable activity are three separate ids, so
     * each part has to be inflated with its own id.
     */
    public static final int viewholder_product_applicable_activity_detail = com.torlanix.R.layout.viewholder_product_applicable_activity_detail;
    public static final int viewholder_product_applicable_activity_footer = com.torlanix.R.layout.viewholder_product_applicable_activity_footer;
    public static final int viewholder_product_applicable_activity_header = com.torlanix.R.layout.viewholder_product_applicable_activity_header;
    public static final int viewholder_product_awoo_tag_module = com.torlanix.R.layout.viewholder_product_awoo_tag_module;
    public static final int viewholder_product_board_module = com.torlanix.R.layout.viewholder_product_board_module;
    public static final int viewholder_product_delivery = com.torlanix.R.layout.viewholder_product_delivery;
    public static final int viewholder_product_dotted_textview = com.torlanix.R.layout.viewholder_product_dotted_textview;
    public static final int viewholder_product_empty = com.torlanix.R.layout.viewholder_product_empty;
    public static final int viewholder_product_pager = com.torlanix.R.layout.viewholder_product_pager;
    public static final int viewholder_product_please_pull_up = com.torlanix.R.layout.viewholder_product_please_pull_up;
    public static final int viewholder_product_simple_header = com.torlanix.R.layout.viewholder_product_simple_header;
    public static final int viewholder_product_sku = com.torlanix.R.layout.viewholder_product_sku;
}
