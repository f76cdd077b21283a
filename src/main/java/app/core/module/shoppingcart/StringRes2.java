/*
 * Gathers the string ids the shopping cart shows, each copied from R.string under the same name.
 * Passing one to Context.getString gives the text for the device's current locale, so the constant
 * itself is never the text.
 */
package app.core.module.shoppingcart;

/**
 * String resource ids under the names its users read, taken from the generated R.
 */
public final class StringRes2 {

    /**
     * Private so nobody creates an instance; the class holds only static ids.
     */
    private StringRes2() {
    }

    public static final int molpay_fail_error_message = com.torlanix.R.string.molpay_fail_error_message;
    /**
     * The shopping_cart_preview_type_ ids sit together in name order, as the rest of the list
     * does.
     */
    public static final int shopping_cart_preview_type_normal = com.torlanix.R.string.shopping_cart_preview_type_normal;
    public static final int shopping_cart_preview_type_partial_pickup = com.torlanix.R.string.shopping_cart_preview_type_partial_pickup;
    public static final int shopping_cart_preview_type_preorder = com.torlanix.R.string.shopping_cart_preview_type_preorder;
    public static final int shopping_cart_preview_type_product_count = com.torlanix.R.string.shopping_cart_preview_type_product_count;
    public static final int shopping_cart_preview_type_retail_store = com.torlanix.R.string.shopping_cart_preview_type_retail_store;
    public static final int shoppingcart_store_normal_time = com.torlanix.R.string.shoppingcart_store_normal_time;
    public static final int shoppingcart_store_title = com.torlanix.R.string.shoppingcart_store_title;
    public static final int shoppingcart_store_weekend_time = com.torlanix.R.string.shoppingcart_store_weekend_time;
}
