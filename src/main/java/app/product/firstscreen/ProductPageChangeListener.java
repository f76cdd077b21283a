/*
 * On click, shows the fragment's loading view and logs a product-page page-change event labelled
 * as a click to the second page. When the loading view is null, nothing happens and no event is
 * logged.
 */
package app.product.firstscreen;

import app.core.ResourceIds2;
import app.analytics2.AnalyticsEvents;
import app.ui.viewholder.RankingItemBinder;

public class ProductPageChangeListener implements RankingItemBinder {

    public final ProductFirstScreenFragment fragment;

    public ProductPageChangeListener(ProductFirstScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Object pullUpModel, int position) {
        if (fragment.loadingView != null) {
            fragment.loadingView.showLoading();
            // The category, action and label strings are resolved through the fragment's context.
            AnalyticsEvents.trackEventWithLabel(fragment.getContext().getString(ResourceIds2.ga_category_product_page),
                    fragment.getContext().getString(ResourceIds2.ga_action_product_page_page_change),
                    fragment.getContext().getString(ResourceIds2.ga_label_product_page_page_change_click_to_second));
        }
    }
}
