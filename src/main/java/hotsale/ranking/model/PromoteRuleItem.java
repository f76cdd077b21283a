/*
 * Wraps a promotion detail as the row of view type 4; it has the same payload as the detail and
 * extra rows and differs only in that number.
 */
package hotsale.ranking.model;

import com.torlanix.data.model.promotion.v2.PromotionV2Detail;

public class PromoteRuleItem implements PromoteItem<PromotionV2Detail> {
    public PromotionV2Detail detail;

    public PromoteRuleItem(PromotionV2Detail detail) {
        this.detail = detail;
    }

    @Override
    public int getViewType() {
        return 4;
    }
}
