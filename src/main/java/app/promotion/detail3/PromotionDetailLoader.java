/*
 * Turns the promotion detail response into the page's header rows and then the first sale page
 * request. On success it resets the fragment's lists and adapter, sets the theme colour and basket
 * bar, and appends header items in a fixed order. It also records titles and analytics, then
 * returns the sale page request for category 0. On any other return code it shows the error dialog
 * and returns an empty Flowable, so nothing further loads. Almost all state lives on the host
 * fragment.
 */
package app.promotion.detail3;

import app.core.ResourceIds2;
import app.analytics2.AnalyticsEvents;
import app.api.ApiCode;
import e.a.category.tree.CategoryTreeView;
import app.category.tree.item.CategoryDataWrapper;
import app.category.tree.item.CategoryWrapper;
import app.settings.AppConfig;
import app.settings.CmsPreferences;
import app.theme.ColorResources;
import app.theme.ThemeColorManager;
import app.core.module.promotion.PromotionColorRes;
import app.promotion.PromotionStringRes;
import app.promotion.detail.dialog.CategoryDialog;
import hotsale.ranking.model.PromoteDetailItem;
import hotsale.ranking.model.PromoteExtraItem;
import hotsale.ranking.model.PromoteMemberLevelItem;
import hotsale.ranking.model.PromotePicItem;
import hotsale.ranking.model.PromoteRuleItem;
import hotsale.ranking.model.PromoteSalePageItem;
import hotsale.ranking.model.PromoteSpacerItem;
import e.a.promotion.PromotionConditionType;

import com.torlanix.data.model.category.Category;
import com.torlanix.data.model.promotion.v2.PromoteSalePage;
import com.torlanix.data.model.promotion.v2.PromotionTargetMemberTierList;
import com.torlanix.data.model.promotion.v2.PromotionV2Detail;
import com.torlanix.retrofit.TorlaNixApiClient;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class PromotionDetailLoader implements Function<PromotionV2Detail, Flowable<PromoteSalePage>> {
	public final PromoteDetailFragment host;

	public PromotionDetailLoader(PromoteDetailFragment host) {
		this.host = host;
	}

	@Override
	public Flowable<PromoteSalePage> apply(@NonNull PromotionV2Detail promotionV2Detail) throws Exception {
		Flowable<PromoteSalePage> returnFlowable;
		// API0001 is the success code checked here; everything below expects getData() to be
		// non-null.
		if (ApiCode.API0001.name().equals(promotionV2Detail.getReturnCode())) {
			host.displayedItems.clear();
			host.allItems.clear();
			host.adapter = new PromoteDetailAdapter();
			// Header rows built below, in order: image, member level, title, rule, detail, then
			// the category header or a spacer. Only the title and detail rows are always added.
			if (promotionV2Detail.getData().isHasPromotionImage()) {
				host.displayedItems.add(new PromotePicItem(promotionV2Detail.getData().getPromotionImageUrl()));
				host.levelShown = true;
			}

			int color = ThemeColorManager.getInstance().getMainThemeColorOr(ColorResources.getNaviBgColor(), PromotionColorRes.default_main_theme_color);
			host.callback.setColor(color);
			PromotionConditionType cType = PromotionConditionType.CrmMemberTierTotalPrice;
			if (cType.name().equals(promotionV2Detail.getData().getTypeDef())) {
				// Takes the first tier's card name, so CRM tier promotions need a non-empty tier
				// list. The name goes to both the basket bar and a member level row.
				String crmGradeName = ((PromotionTargetMemberTierList) promotionV2Detail.getData().getPromotionTargetMemberTierList().get(0)).getCrmShopMemberCardName();
				host.basketLayout.setIsCrmMemberPromotion(true);
				host.basketLayout.setCrmMemberLevel(crmGradeName);
				host.basketLayout.setup(host.getActivity(), host.promotionId, AppConfig.INSTANCE.getShopId(), host.fromShoppingCart);
				host.displayedItems.add(new PromoteMemberLevelItem(crmGradeName));
			} else {
				host.basketLayout.setup(host.getActivity(), host.promotionId, AppConfig.INSTANCE.getShopId(), host.fromShoppingCart);
			}

			host.displayedItems.add(new PromoteExtraItem(promotionV2Detail));

			host.pageSubtitle = promotionV2Detail.getData().getName();
			// For example, promotion 123 named Sale gives pageTitle 123/Sale.
			host.pageTitle = host.promotionId + "/" + host.pageSubtitle;
			host.reportMessage(host.getString(ResourceIds2.ga_promote_detail_page));
			AnalyticsEvents.trackEvent(
					host.getString(ResourceIds2.ga_promote_enter_detail_page),
					host.getString(ResourceIds2.ga_promote_enter_detail_label)
			);

			// The rule row, which CountDownViewHolder binds, is added only for non-regular
			// promotions.
			if (!promotionV2Detail.getData().isRegular()) {
				host.displayedItems.add(new PromoteRuleItem(promotionV2Detail));
			}
			host.displayedItems.add(new PromoteDetailItem(promotionV2Detail));

			// The target type is matched case-insensitively, so shop and Shop both select Shop.
			// With neither match, pageType is left unchanged and no row is added.
			if (TargetType2.PromotionSalePage.name().equalsIgnoreCase(promotionV2Detail.getData().getTargetTypeDef())) {
				host.pageType = TargetType2.PromotionSalePage;
				// Without a CMS version name, no category dialog or category header is built, and
				// dataHolder keeps whatever it held.
				if (CmsPreferences.getInstance().hasVersionName()) {
					List<Category> categories = promotionV2Detail.getData().getCategory();
					ArrayList<CategoryWrapper> wrappers = new ArrayList<>();
					Category allCategory = new Category();
					// Each response category is wrapped in order. The synthetic entry below gets
					// id 0 and the promotion-wide total as its count.
					for (Category category : categories) {
						wrappers.add(new CategoryDataWrapper(category));
					}
					allCategory.setCount(promotionV2Detail.getData().getTotalSalePageCountForAllCategory());
					allCategory.setCategoryId(0);
					allCategory.setName(host.getString(PromotionStringRes.strings_promote_all_category));
					// The "all categories" entry goes first and starts out selected
					wrappers.add(0, host.tracker = new CategoryDataWrapper(allCategory));
					CategoryDialog categoryDialog = host.dataHolder = new CategoryDialog(host.getContext(), wrappers);
					CategorySwitchListener switchListener = new CategorySwitchListener(host);
					CategoryTreeView treeView = categoryDialog.categoryView;
					// The tree view and its adapter both report to the same
					// CategorySwitchListener.
					treeView.listener = switchListener;
					treeView.adapter.listener = switchListener;
					host.displayedItems.add(new PromoteSalePageItem(host.tracker));
				}
			} else if (TargetType2.Shop.name().equalsIgnoreCase(promotionV2Detail.getData().getTargetTypeDef())) {
				host.pageType = TargetType2.Shop;
				host.displayedItems.add(new PromoteSpacerItem());
			}

			// The initial load always uses category 0, matching the all-categories entry selected
			// above.
			returnFlowable = TorlaNixApiClient.getPromoteSalePages(AppConfig.INSTANCE.getShopId(),
					host.promotionId, 0, 0, 100);
		} else {
			// showErrorDialog receives the response message, and the empty Flowable completes
			// without emitting.
			PromoteDetailFragment.showErrorDialog(host, promotionV2Detail.getMessage());
			returnFlowable = Flowable.empty();
		}

		return returnFlowable;
	}
}
