/*
 * On a click on an enabled SKU title, logs an add-to-cart analytics event labelled with the sale
 * page id. It then notifies the fragment's sale page load listener with the current sale page
 * wrapper. Clicks on disabled items are ignored.
 */
package app.product.firstscreen;

import app.analytics2.AnalyticsEvents;
import app.ui.viewholder.RankingItemBinder;
import app.home.ui.AddToCartAction;
import app.home.ui.ProductPageAddToCartTrack;
import app.home.ui.ShopSettingsProvider;
import app.productlist.item.SkuTitleModel;

public class ProductTrackingListener implements RankingItemBinder {

    public final ProductFirstScreenFragment fragment;

    public ProductTrackingListener(ProductFirstScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Object model, int position) {
        if (((SkuTitleModel) model).enabled) {
            ShopSettingsProvider provider;
            // The fragment's shopping-cart flag picks the event source: AddToCartAction when it is
            // set, ProductPageAddToCartTrack otherwise.
            if (fragment.isShoppingCart) {
                provider = new AddToCartAction();
            } else {
                provider = new ProductPageAddToCartTrack();
            }
            AnalyticsEvents.trackEventWithLabel(provider.getFourthValue(), provider.getThirdValue(), String.valueOf(fragment.salePageId));

            // Skipped when no listener is set; the analytics event has already been logged by
            // then.
            if (fragment.salePageLoadListener != null) {
                fragment.salePageLoadListener.onSalePageLoaded(fragment.salePageWrapper);
            }
        }
    }
}
