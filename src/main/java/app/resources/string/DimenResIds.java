package app.resources.string;

/**
 * Dimension resource ids under the names its users read, taken from the generated R.
 */
public final class DimenResIds {

    private DimenResIds() {
    }

    public static final int indicatorHeight = com.torlanix.R.dimen.indicatorHeight;
    public static final int indicator_textSize = com.torlanix.R.dimen.indicator_textSize;
    public static final int product_page_shoppingcart_badge_margin_left = com.torlanix.R.dimen.product_page_shoppingcart_badge_margin_left;
    public static final int product_page_shoppingcart_badge_margin_top = com.torlanix.R.dimen.product_page_shoppingcart_badge_margin_top;
}
