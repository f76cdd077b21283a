package app.core.module.shoppingcart;

/**
 * View id resource ids under the names its users read, taken from the generated R.
 */
public final class ShoppingCartViewIds {

    private ShoppingCartViewIds() {
    }

    public static final int activity_main_toolbar = com.torlanix.R.id.activity_main_toolbar;
    public static final int shoppingcart_content_frame = com.torlanix.R.id.shoppingcart_content_frame;
    public static final int shoppingcart_progressbar = com.torlanix.R.id.shoppingcart_progressbar;
}
