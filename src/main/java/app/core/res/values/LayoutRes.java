package app.core.res.values;

/**
 * Layout resource ids under the names its users read, taken from the generated R.
 */
public final class LayoutRes {

    private LayoutRes() {
    }

    public static final int product_info_image_pager_view = com.torlanix.R.layout.product_info_image_pager_view;
    public static final int product_info_title_and_price_layout = com.torlanix.R.layout.product_info_title_and_price_layout;
}
