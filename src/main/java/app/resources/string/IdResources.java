/*
 * Exposes view ids from the generated com.torlanix.R.id class as static int constants in this
 * package. Each field is set to the R field of the same name. The class holds no state or
 * behaviour beyond these values, and callers pass them wherever an Android view id int is
 * expected.
 */
package app.resources.string;

/**
 * View id resource ids under the names its users read, taken from the generated R.
 */
public final class IdResources {

    /**
     * The private constructor stops instantiation, since the class only holds static constants.
     */
    private IdResources() {
    }

    /**
     * Each right-hand side names its R field directly, so removing or renaming an id in the
     * resources breaks this file at compile time rather than at run time.
     */
    public static final int action_navi_close = com.torlanix.R.id.action_navi_close;
    public static final int action_navi_product_share = com.torlanix.R.id.action_navi_product_share;
    public static final int action_navi_reload = com.torlanix.R.id.action_navi_reload;
    public static final int action_navi_share = com.torlanix.R.id.action_navi_share;
    public static final int action_view_cart_icon = com.torlanix.R.id.action_view_cart_icon;
    public static final int action_view_close_icon = com.torlanix.R.id.action_view_close_icon;
    public static final int action_view_reload_icon = com.torlanix.R.id.action_view_reload_icon;
    public static final int action_view_search_icon = com.torlanix.R.id.action_view_search_icon;
    public static final int action_view_share_icon = com.torlanix.R.id.action_view_share_icon;
    /**
     * These two ids hold distinct values, so each maps to its own view; swapping their right-hand
     * sides would compile but point lookups at the other view.
     */
    public static final int bg_navi_number_tint_border = com.torlanix.R.id.bg_navi_number_tint_border;
    public static final int bg_navi_number_tint_layer = com.torlanix.R.id.bg_navi_number_tint_layer;
    public static final int btn_cancel = com.torlanix.R.id.btn_cancel;
    public static final int btn_ok = com.torlanix.R.id.btn_ok;
    public static final int bubble_text = com.torlanix.R.id.bubble_text;
    /**
     * contentContainer keeps the camel-case spelling of its resource name, unlike its snake-case
     * neighbours.
     */
    public static final int contentContainer = com.torlanix.R.id.contentContainer;
    public static final int content_frame = com.torlanix.R.id.content_frame;
    public static final int id_et_input = com.torlanix.R.id.id_et_input;
    public static final int id_img_eye = com.torlanix.R.id.id_img_eye;
    public static final int pager = com.torlanix.R.id.pager;
    /**
     * A field name used twice would not compile, but two names holding the same R id would, so
     * check each right-hand side when adding entries.
     */
    public static final int product_comingsoon_label = com.torlanix.R.id.product_comingsoon_label;
    public static final int product_info_fav_chkbox = com.torlanix.R.id.product_info_fav_chkbox;
    public static final int product_info_image_indicator = com.torlanix.R.id.product_info_image_indicator;
    public static final int product_info_image_soldout = com.torlanix.R.id.product_info_image_soldout;
    public static final int product_info_image_view_pager = com.torlanix.R.id.product_info_image_view_pager;
    public static final int product_info_img = com.torlanix.R.id.product_info_img;
    public static final int product_info_price = com.torlanix.R.id.product_info_price;
    public static final int product_info_suggest_price = com.torlanix.R.id.product_info_suggest_price;
    public static final int product_info_title = com.torlanix.R.id.product_info_title;
    public static final int product_inner_constraint_layout = com.torlanix.R.id.product_inner_constraint_layout;
    public static final int slidingtab_tab = com.torlanix.R.id.slidingtab_tab;
    public static final int toolbar = com.torlanix.R.id.toolbar;
    /**
     * Ids with the torlanix_ prefix keep it here, since no field is renamed away from its resource
     * name.
     */
    public static final int torlanix_empty_big_title = com.torlanix.R.id.torlanix_empty_big_title;
    public static final int torlanix_empty_btn = com.torlanix.R.id.torlanix_empty_btn;
    public static final int torlanix_empty_imgview = com.torlanix.R.id.torlanix_empty_imgview;
    public static final int torlanix_empty_small_title = com.torlanix.R.id.torlanix_empty_small_title;
    public static final int txv_content = com.torlanix.R.id.txv_content;
    public static final int txv_image = com.torlanix.R.id.txv_image;
    public static final int txv_sub_title = com.torlanix.R.id.txv_sub_title;
}
