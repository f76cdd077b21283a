/*
 * Wraps a promotion detail as the list row of view type 1; PromoteDetailViewHolder reads its data
 * through the detail field.
 */
package hotsale.ranking.model;

import com.torlanix.data.model.promotion.v2.PromotionV2Detail;

public class PromoteDetailItem implements PromoteItem<PromotionV2Detail> {

    public PromotionV2Detail detail;

    public PromoteDetailItem(PromotionV2Detail detail) {
        this.detail = detail;
    }

    @Override
    public int getViewType() {
        return 1;
    }
}
