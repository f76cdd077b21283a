/*
 * Gallery page listener for the product gallery adapter that keeps a final reference to the
 * product first-screen fragment.
 */
package app.product.firstscreen;

public class ProductPagerEventCallback implements ProductGalleryAdapter.GalleryPageListener {

    public final ProductFirstScreenFragment fragment;

    public ProductPagerEventCallback(ProductFirstScreenFragment fragment) {
        this.fragment = fragment;
    }
}
