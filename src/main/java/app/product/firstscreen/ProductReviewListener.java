/*
 * Forwards an item click to the fragment's onActivityClick with the model held by the clicked
 * ApplicableModelHolder.
 */
package app.product.firstscreen;

import app.ui.viewholder.RankingItemBinder;
import app.product.applicable.ApplicableModelHolder;

public class ProductReviewListener implements RankingItemBinder {

    public final ProductFirstScreenFragment fragment;

    public ProductReviewListener(ProductFirstScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Object applicableModelHolder, int position) {
        // The clicked item must be an ApplicableModelHolder or the cast throws. The position is
        // ignored.
        fragment.onActivityClick(((ApplicableModelHolder) applicableModelHolder).model);
    }
}
