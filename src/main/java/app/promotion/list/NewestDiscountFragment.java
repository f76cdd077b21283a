/*
 * Pages through "Newest" discounts of items type "All", with offset as the start of the next
 * load-more, reset to maxCount by each reload or refresh; it also sets the action bar title when
 * used on its own.
 */
package app.promotion.list;

import app.promotion.PromotionStringRes;
import e.a.promotion.PromotionSortType;

public class NewestDiscountFragment extends PromotionDiscountListFragment {

    public int offset = 0;

    @Override
    public void onLoadMore() {
        PromotionSortType sortType = PromotionSortType.Newest;
        this.loadDiscounts("Newest", offset, true, "All");
        offset += this.maxCount;
    }

    @Override
    public void reloadPromotions() {
        this.showProgress();
        PromotionSortType sortType = PromotionSortType.Newest;
        this.loadDiscounts("Newest", 0, false, "All");
        offset = this.maxCount;
    }

    @Override
    public void onRefresh() {
        adapter.clearItems();
        PromotionSortType sortType = PromotionSortType.Newest;
        this.loadDiscounts("Newest", 0, false, "All");
        offset = this.maxCount;
    }

    @Override
    public void onStart() {
        super.onStart();
        // With no parent fragment it is shown directly, not as a pager tab, so it sets its own
        // title.
        if (getParentFragment() == null) {
            setTitleRes(PromotionStringRes.exclusive_promotion_discount_actionbar_title);
        }
    }
}
