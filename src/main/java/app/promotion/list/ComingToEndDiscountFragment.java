/*
 * Pages through discounts sorted "ComingToEnd" with items type "All", keeping offset as the start
 * index of the next load-more page.
 */
package app.promotion.list;

import e.a.promotion.PromotionSortType;

public class ComingToEndDiscountFragment extends PromotionDiscountListFragment {

    public int offset = 0;

    @Override
    public void onLoadMore() {
        PromotionSortType sortType = PromotionSortType.ComingToEnd;
        this.loadDiscounts("ComingToEnd", offset, true, "All");
        // After a reload sets offset to maxCount, say 50, this call asks for items from 50 and
        // moves offset on to 100.
        offset += this.maxCount;
    }

    @Override
    public void reloadPromotions() {
        this.showProgress();
        PromotionSortType sortType = PromotionSortType.ComingToEnd;
        this.loadDiscounts("ComingToEnd", 0, false, "All");
        offset = this.maxCount;
    }

    @Override
    public void onRefresh() {
        adapter.clearItems();
        PromotionSortType sortType = PromotionSortType.ComingToEnd;
        this.loadDiscounts("ComingToEnd", 0, false, "All");
        offset = this.maxCount;
    }
}
