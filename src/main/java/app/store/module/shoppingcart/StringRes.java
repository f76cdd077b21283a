/*
 * Gathers eight string resource ids for the shopping cart module as static int constants. Each one
 * is bound to the field of the same name in com.torlanix.R.string, so a resource can be named as
 * StringRes plus that name.
 */
package app.store.module.shoppingcart;

/**
 * String resource ids under the names its users read, taken from the generated R.
 */
public final class StringRes {

    /**
     * The private constructor and the final class together mean that no instance or subclass can
     * be made; only the static fields are used.
     */
    private StringRes() {
    }

    public static final int product_plus_exclude_cytero_discount = com.torlanix.R.string.product_plus_exclude_cytero_discount;
    public static final int product_plus_exclude_cytero_discount_selected = com.torlanix.R.string.product_plus_exclude_cytero_discount_selected;
    public static final int shopping_cart_exchange_gift_coupon = com.torlanix.R.string.shopping_cart_exchange_gift_coupon;
    public static final int shoppingcart_salepage_use_cytero_not_promotion = com.torlanix.R.string.shoppingcart_salepage_use_cytero_not_promotion;
    public static final int shoppingcart_salepage_use_promo_code_not_promotion = com.torlanix.R.string.shoppingcart_salepage_use_promo_code_not_promotion;
    public static final int shoppingcart_salepage_use_promotion_not_cytero = com.torlanix.R.string.shoppingcart_salepage_use_promotion_not_cytero;
    public static final int shoppingcart_unmapping_salepage_hint = com.torlanix.R.string.shoppingcart_unmapping_salepage_hint;
    public static final int shoppingcart_unmappint_next_checkout = com.torlanix.R.string.shoppingcart_unmappint_next_checkout;
}
