/*
 * Re-exports seven layout ids of the generated R class, so these layouts can be inflated without
 * naming R at the call site.
 */
package app.resources.string;

/**
 * Layout resource ids under the names its users read, taken from the generated R.
 */
public final class LayoutResIds {

    private LayoutResIds() {
    }

    public static final int action_view_cart = com.torlanix.R.layout.action_view_cart;
    public static final int action_view_search = com.torlanix.R.layout.action_view_search;
    public static final int action_view_share = com.torlanix.R.layout.action_view_share;
    public static final int login_input_custom_layout = com.torlanix.R.layout.login_input_custom_layout;
    public static final int product_info_image_view = com.torlanix.R.layout.product_info_image_view;
    /**
     * The same R id is also exported by CommonLayoutRes, CommonLayoutResources and
     * app.resources.string.LayoutRes, so all four fields are equal.
     */
    public static final int swipe_refresh_widget = com.torlanix.R.layout.swipe_refresh_widget;
    public static final int torlanix_empty_view = com.torlanix.R.layout.torlanix_empty_view;
}
