package app.product.firstscreen;

/**
 * Keeps a fragment reference for pager callbacks.
 */
public class ProductPagerCallback implements ProductPageListeners.ProductPagerListener {

    public final ProductFragment fragment;

    public ProductPagerCallback(ProductFragment fragment) {
        this.fragment = fragment;
    }
}
