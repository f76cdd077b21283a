/*
 * Handles a tap on a hot-sale ranking item on the product page. It logs a click event and a
 * select-content event that ties the tapped sale page to the one being viewed, then opens the
 * tapped sale page.
 */
package app.product.adapter;

import androidx.fragment.app.FragmentActivity;

import app.analytics2.AnalyticsEvents;
import app.ui.viewholder.RankingItemBinder;
import app.core.ResourceIds2;
import app.product.awoo.model.HotSaleModel;
import app.ui.dialog.CoroutineUtils;
import app.navigation2.Navigator;

public class HotSaleClickListener implements RankingItemBinder {
    public final ProductSecondScreenFragment fragment;

    public HotSaleClickListener(ProductSecondScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Object entity, int type) {
        HotSaleModel hotSaleModel = (HotSaleModel) entity;
        FragmentActivity activity = fragment.getActivity();

        // When the fragment is no longer attached to an activity, nothing is logged or opened.
        if (activity != null) {
            AnalyticsEvents.trackEvent(fragment.getContext().getString(ResourceIds2.ga_category_product_page), fragment.getContext().getString(ResourceIds2.ga_action_product_page_click_related));
            // Both ids are sent as strings. The tapped page's id and title come from the ranking
            // item, and the viewed page's id comes from the fragment.
            AnalyticsEvents.selectContent(
                    fragment.getString(ResourceIds2.fa_category_hot_sale_ranking),
                    String.valueOf(hotSaleModel.rankingItem.getSalePageId()),
                    hotSaleModel.rankingItem.getTitle(),
                    fragment.getString(ResourceIds2.fa_sale_page),
                    String.valueOf(fragment.salePageId),
                    null);
            Navigator.openProductPage(activity, hotSaleModel.rankingItem.getSalePageId(), null);
        }
    }
}
