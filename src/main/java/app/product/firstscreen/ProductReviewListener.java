package app.product.firstscreen;

import app.core.base.ui.ranking.RankingItemBinder;
import app.product.applicable.ApplicableModelHolder;

/**
 * Turns an ApplicableModelHolder click into the fragment's activity click with its model.
 */
public class ProductReviewListener implements RankingItemBinder {

    public final ProductFragment fragment;

    public ProductReviewListener(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void bind(Object applicableModelHolder, int position) {
        // Any model of another type throws ClassCastException.
        fragment.onActivityClick(((ApplicableModelHolder) applicableModelHolder).model);
    }
}
