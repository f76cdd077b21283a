/*
 * Click handler for one promotion discount item. It gets the adapter listener from the view holder
 * and, if one is set, opens the promotion in the listener fragment's activity, then logs an
 * analytics event. Items whose isPromotionEngine is true use openNewPromotion, and others use
 * openPromotion, both with the promotion id and false. Modes 0 and 1 navigate the same way and
 * differ only in the analytics label. With no listener the click does nothing; an unknown mode
 * throws NullPointerException.
 */
package unnamed;

import android.view.View;

import app.core.ResourceIds2;
import app.analytics2.AnalyticsEvents;
import app.navigation2.Navigator;
import app.promotion.list.DiscountAdapterListener;
import app.promotion.list.PromotionDiscountAdapter;
import promotion.discount.model.PromotionDiscountSaleItemWrapper;
import promotion.discount.viewholder.PromotionDiscountItemViewHolder;

public final class PromotionItemClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Always cast to PromotionDiscountItemViewHolder; item is the PromotionDiscountSaleItemWrapper
     * for that row.
     */
    public final Object presenterHolder;
    public final Object item;

    @Override
    public final void onClick(View v) {
        PromotionDiscountAdapter.Listener listener;
        switch (this.mode) {
            case 0:
                listener = ((PromotionDiscountItemViewHolder) this.presenterHolder).getListener();
                // The listener is then cast to DiscountAdapterListener, so any other listener type
                // fails with ClassCastException.
                if (listener != null) {
                    PromotionDiscountSaleItemWrapper discountItem = (PromotionDiscountSaleItemWrapper) this.item;
                    if (discountItem.isPromotionEngine()) {
                        Navigator.openNewPromotion(((DiscountAdapterListener) listener).fragment.getActivity(), discountItem.getPromotionId(), false);
                    } else {
                        Navigator.openPromotion(((DiscountAdapterListener) listener).fragment.getActivity(), discountItem.getPromotionId(), false);
                    }
                    // Category, action and label strings come from the listener fragment's
                    // resources, and tracking runs after navigation has started; mode 0 uses the
                    // generic other-item label.
                    AnalyticsEvents.trackEventWithLabel(((DiscountAdapterListener) listener).fragment.getString(ResourceIds2.ga_category_promotion_discount_list), ((DiscountAdapterListener) listener).fragment.getString(ResourceIds2.ga_action_promotion_discount_list_click_item), ((DiscountAdapterListener) listener).fragment.getString(ResourceIds2.ga_label_promotion_discount_list_click_item_other));
                    return;
                }
                return;
            case 1:
                listener = ((PromotionDiscountItemViewHolder) this.presenterHolder).getListener();
                if (listener != null) {
                    PromotionDiscountSaleItemWrapper discountItem = (PromotionDiscountSaleItemWrapper) this.item;
                    if (discountItem.isPromotionEngine()) {
                        Navigator.openNewPromotion(((DiscountAdapterListener) listener).fragment.getActivity(), discountItem.getPromotionId(), false);
                    } else {
                        Navigator.openPromotion(((DiscountAdapterListener) listener).fragment.getActivity(), discountItem.getPromotionId(), false);
                    }
                    // Same as mode 0 except the label, which is the picture-click label.
                    AnalyticsEvents.trackEventWithLabel(((DiscountAdapterListener) listener).fragment.getString(ResourceIds2.ga_category_promotion_discount_list), ((DiscountAdapterListener) listener).fragment.getString(ResourceIds2.ga_action_promotion_discount_list_click_item), ((DiscountAdapterListener) listener).fragment.getString(ResourceIds2.ga_label_promotion_discount_list_click_item_picture));
                    return;
                }
                return;
            default:
                throw null;
        }
    }

    public PromotionItemClickListener(int mode, Object presenterHolder, Object item) {
        this.mode = mode;
        this.presenterHolder = presenterHolder;
        this.item = item;
    }
}
