/*
 * Implements the favorite pop box click listener type and keeps a final reference to the product
 * first-screen fragment.
 */
package app.product.firstscreen;

import com.torlanix.base.views.custom.FavoritePopBox;

public class FavoritePopBoxListener implements FavoritePopBox.OnFavoriteClickListener {

    public final ProductFirstScreenFragment fragment;

    public FavoritePopBoxListener(ProductFirstScreenFragment fragment) {
        this.fragment = fragment;
    }
}
