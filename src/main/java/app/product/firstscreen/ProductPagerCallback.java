/*
 * Gallery click listener for the product gallery adapter that keeps a final reference to the
 * product first-screen fragment.
 */
package app.product.firstscreen;

public class ProductPagerCallback implements ProductGalleryAdapter.GalleryClickListener {

    public final ProductFirstScreenFragment fragment;

    public ProductPagerCallback(ProductFirstScreenFragment fragment) {
        this.fragment = fragment;
    }
}
