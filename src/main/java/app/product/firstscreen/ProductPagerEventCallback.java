package app.product.firstscreen;

/**
 * Pager event listener that keeps the fragment reference.
 */
public class ProductPagerEventCallback implements ProductPageListeners.ProductPagerEventListener {

    public final ProductFragment fragment;

    public ProductPagerEventCallback(ProductFragment fragment) {
        this.fragment = fragment;
    }
}
