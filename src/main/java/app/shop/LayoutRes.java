package app.shop;

/**
 * Layout resource ids under the names its users read, taken from the generated R.
 */
public final class LayoutRes {

    private LayoutRes() {
    }

    public static final int search_filter_main_layout = com.torlanix.R.layout.search_filter_main_layout;
}
