/*
 * Holder that keeps its row as a typed CouponHistoryItemView so binders reach its fields without
 * casting.
 */
package couponhistory.holder;

import couponhistory.item.CouponHistoryItemView;

public class ItemViewHolder extends BaseViewHolder {

    public CouponHistoryItemView item;

    public ItemViewHolder(CouponHistoryItemView view) {
        super(view);
        item = view;
    }
}
