/*
 * Background drawable ids for the cart's designate-payment promotion and its "other" rows, each
 * copied unchanged from com.torlanix.R.drawable.
 */
package app.cart.filter;

/**
 * Drawable resource ids under the names its users read, taken from the generated R.
 */
public final class DrawableRes2 {

    /**
     * Private so the class is never instantiated.
     */
    private DrawableRes2() {
    }

    public static final int bg_shoppingcart_designate_payment_promotion = com.torlanix.R.drawable.bg_shoppingcart_designate_payment_promotion;
    public static final int bg_shoppingcart_designate_payment_promotion_selected = com.torlanix.R.drawable.bg_shoppingcart_designate_payment_promotion_selected;
    /**
     * The bottom, middle, single and top backgrounds are distinct ids; nothing here picks among
     * them, so the caller must choose one per row.
     */
    public static final int bg_shoppingcart_other_bottom = com.torlanix.R.drawable.bg_shoppingcart_other_bottom;
    public static final int bg_shoppingcart_other_middle = com.torlanix.R.drawable.bg_shoppingcart_other_middle;
    public static final int bg_shoppingcart_other_single = com.torlanix.R.drawable.bg_shoppingcart_other_single;
    public static final int bg_shoppingcart_other_top = com.torlanix.R.drawable.bg_shoppingcart_other_top;
}
