/*
 * Handles a tap on a recommended product card on the product page's second screen. It casts the
 * tapped item to ProductAwooModel and records a select-content analytics event that links the
 * tapped sale page to the sale page being viewed. It then opens the tapped product's page.
 */
package app.product.adapter;

import androidx.fragment.app.FragmentActivity;

import app.analytics2.AnalyticsEvents;
import app.ui.viewholder.RankingItemBinder;
import app.core.ResourceIds2;
import app.product.awoo.model.ProductAwooModel;
import app.ui.dialog.CoroutineUtils;
import app.navigation2.Navigator;

public class AwooProductClickListener implements RankingItemBinder {
    public final ProductSecondScreenFragment fragment;

    public AwooProductClickListener(ProductSecondScreenFragment productSecondScreenFragment) {
        fragment = productSecondScreenFragment;
    }

    @Override
    public void onItemClick(Object entity, int type) {
        ProductAwooModel awooModel = (ProductAwooModel) entity;
        FragmentActivity activity = fragment.getActivity();

        // getActivity() is null once the fragment is detached, so the tap is then dropped without
        // logging or navigating.
        if (activity != null) {
            AnalyticsEvents.selectContent(
                    fragment.getContext().getString(ResourceIds2.ga_action_product_page_click_awoo_product),
                    String.valueOf(awooModel.getSalePage().getSalePageId()),
                    awooModel.getSalePage().getTitle(),
                    fragment.getContext().getString(ResourceIds2.fa_sale_page),
                    String.valueOf(fragment.salePageId),
                    null);
            Navigator.openProductPage(activity, awooModel.getSalePage().getSalePageId(), null);
        }
    }

}
