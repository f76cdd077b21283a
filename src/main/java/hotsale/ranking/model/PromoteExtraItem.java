/*
 * Wraps a promotion detail as the row of view type 5; it has the same payload as the detail and
 * rule rows and differs only in that number.
 */
package hotsale.ranking.model;

import com.torlanix.data.model.promotion.v2.PromotionV2Detail;

public class PromoteExtraItem implements PromoteItem<PromotionV2Detail> {
    public PromotionV2Detail detail;

    public PromoteExtraItem(PromotionV2Detail detail) {
        this.detail = detail;
    }

    @Override
    public int getViewType() {
        return 5;
    }
}
