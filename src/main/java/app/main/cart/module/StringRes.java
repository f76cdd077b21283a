/*
 * Exposes cart string ids copied one-to-one from R.string, so each constant equals R's id and
 * resolves the same text for the current locale.
 */
package app.main.cart.module;

/**
 * String resource ids under the names its users read, taken from the generated R.
 */
public final class StringRes {

    /**
     * No instances; only the static ids are used.
     */
    private StringRes() {
    }

    /**
     * Same name as its R field, so a search for the resource name finds both.
     */
    public static final int shopping_cart_pay_use_ntd = com.torlanix.R.string.shopping_cart_pay_use_ntd;
    public static final int shoppingcart_free_shipping_fee = com.torlanix.R.string.shoppingcart_free_shipping_fee;
    public static final int shoppingcart_normal_shipping_fee = com.torlanix.R.string.shoppingcart_normal_shipping_fee;
    public static final int shoppingcart_shipping_qty_product = com.torlanix.R.string.shoppingcart_shipping_qty_product;
    public static final int shoppingcart_summary_shipping_fee_wording = com.torlanix.R.string.shoppingcart_summary_shipping_fee_wording;
}
