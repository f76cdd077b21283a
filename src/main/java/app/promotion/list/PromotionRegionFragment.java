/*
 * Loads regional discounts page by page, with offset holding the start index of the next load-more
 * request.
 */
package app.promotion.list;

import e.a.promotion.PromotionSortType;

public class PromotionRegionFragment extends PromotionDiscountListFragment {
    public int offset = 0;

    @Override
    public void reloadPromotions() {
        showProgress();
        // A full reload, refresh and load-more all sort by ComingToEnd.
        loadDiscounts(PromotionSortType.ComingToEnd.toString(), 0, false, "region");
        offset = maxCount;
    }

    @Override
    public void onRefresh() {
        adapter.clearItems();
        loadDiscounts(PromotionSortType.ComingToEnd.toString(), 0, false, "region");
        offset = maxCount;
    }

    @Override
    public void onLoadMore() {
        loadDiscounts(PromotionSortType.ComingToEnd.toString(), offset, true, "region");
        // Advances right after the request is issued. For example, with maxCount 20, a reload or
        // refresh sets offset to 20, and load-more calls then fetch from 20, 40 and so on.
        offset += maxCount;
    }
}
