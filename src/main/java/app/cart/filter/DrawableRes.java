package app.cart.filter;

/**
 * Drawable resource ids under the names its users read, taken from the generated R.
 */
public final class DrawableRes {

    private DrawableRes() {
    }

    public static final int shipping_bg_radio_is_lowest = com.torlanix.R.drawable.shipping_bg_radio_is_lowest;
}
