/*
 * Row of view type 6 that wraps a CategoryWrapper for one sale-page entry in the promotion list.
 */
package hotsale.ranking.model;

import app.category.tree.item.CategoryWrapper;

public class PromoteSalePageItem implements PromoteItem<PromoteSalePageItem> {
    public CategoryWrapper item;

    public PromoteSalePageItem(CategoryWrapper item) {
        this.item = item;
    }

    @Override
    public int getViewType() {
        return 6;
    }
}
