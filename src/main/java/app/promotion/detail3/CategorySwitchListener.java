/*
 * Reacts to a category picked in the category dialog. It closes the dialog, shows progress, makes
 * the picked category current, drops the loaded sale pages, reloads them for that category and
 * logs the switch. onItemClick does nothing.
 */
package app.promotion.detail3;

import app.core.TorlaNixApp;
import app.core.ResourceIds2;
import app.analytics2.AnalyticsEvents;
import e.a.category.tree.CategoryAdapter;
import app.category.tree.item.CategoryWrapper;
import app.settings.AppConfig;
import app.promotion.PromotionResources;
import hotsale.ranking.model.PromoteSalePageItem;

import com.torlanix.retrofit.TorlaNixApiClient;

public class CategorySwitchListener implements CategoryAdapter.CategoryListener {
	public final PromoteDetailFragment host;

	public CategorySwitchListener(PromoteDetailFragment host) {
		this.host = host;
	}

	@Override
	public void onItemClick(int position) {

	}

	@Override
	public void onItemExpand(CategoryWrapper category, int index) {
		host.dataHolder.dialog.dismiss();
		PromoteDetailFragment.showProgress(host);
		host.tracker = category;
		// Every category header item is replaced by a fresh one for the new category, so the
		// header shows it.
		for (int i = 0; i < host.displayedItems.size(); i++) {
			if (host.displayedItems.get(i) instanceof PromoteSalePageItem) {
				host.displayedItems.set(i, new PromoteSalePageItem(host.tracker));
			}
		}
		// removeAll must run before clear; if allItems were emptied first, nothing would be
		// removed from the visible list.
		host.displayedItems.removeAll(host.allItems);
		host.allItems.clear();
		host.adapter.notifyDataSetChanged();
		// Only sale-page promotions filter by category id; shop-wide ones request category 0.
		int type = host.pageType == TargetType2.PromotionSalePage ? host.tracker.getCategory().getCategoryId() : 0;
		int mRankIconSize = TorlaNixApp.appContext.getResources().obtainTypedArray(PromotionResources.rank_icons).length();
		host.disposables.compositeDisposable.add(TorlaNixApiClient.getPromoteSalePages(
				AppConfig.INSTANCE.getShopId(), host.promotionId, type, 0, 100
		).subscribeWith(new PromoteSalePageAppendSubscriber(host, mRankIconSize)));

		// The label is id/name, for example 12/Shoes.
		String label = host.tracker.getCategory().getCategoryId() + "/" + host.tracker.getCategory().getName();
		AnalyticsEvents.trackEventWithLabel(
				host.getString(ResourceIds2.ga_promote_switch_category),
				host.getString(ResourceIds2.ga_promote_switch_category_action), label
		);
	}
}
