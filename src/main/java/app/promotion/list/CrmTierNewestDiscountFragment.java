/*
 * Uses the same paging as the other sorted lists but asks for "Newest" discounts with items type
 * "CrmMemberTierTotalPrice"; reload and refresh fetch from offset 0 and load-more appends from
 * offset.
 */
package app.promotion.list;

import e.a.promotion.PromotionConditionType;
import e.a.promotion.PromotionSortType;

public class CrmTierNewestDiscountFragment extends PromotionDiscountListFragment {

    public int offset = 0;

    @Override
    public void onLoadMore() {
        PromotionSortType sortType = PromotionSortType.Newest;
        PromotionConditionType conditionType = PromotionConditionType.CrmMemberTierTotalPrice;
        loadDiscounts("Newest", offset, true, "CrmMemberTierTotalPrice");
        offset += this.maxCount;
    }

    @Override
    public void reloadPromotions() {
        this.showProgress();
        PromotionSortType sortType = PromotionSortType.Newest;
        PromotionConditionType conditionType = PromotionConditionType.CrmMemberTierTotalPrice;
        this.loadDiscounts("Newest", 0, false, "CrmMemberTierTotalPrice");
        // The first page covers indexes 0 to maxCount - 1, so the next load-more must start at
        // maxCount.
        offset = this.maxCount;
    }

    @Override
    public void onRefresh() {
        // Clears the shown items before fetching, where reloadPromotions shows the progress bar
        // instead.
        adapter.clearItems();
        PromotionSortType sortType = PromotionSortType.Newest;
        PromotionConditionType conditionType = PromotionConditionType.CrmMemberTierTotalPrice;
        this.loadDiscounts("Newest", 0, false, "CrmMemberTierTotalPrice");
        offset = this.maxCount;
    }
}
