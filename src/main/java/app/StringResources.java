package app;

/**
 * String resource ids under the names its users read, taken from the generated R.
 */
public final class StringResources {

    private StringResources() {
    }

    public static final int ga_action_product_page_applicable_activity = com.torlanix.R.string.ga_action_product_page_applicable_activity;
    public static final int ga_category_product_page = com.torlanix.R.string.ga_category_product_page;
    public static final int product_features = com.torlanix.R.string.product_features;
}
