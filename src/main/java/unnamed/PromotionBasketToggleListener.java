/*
 * Toggles a promotion basket layout open or closed when clicked, chosen by a kind code. Both kinds
 * report a tracking event to the layout's listener and then flip the basket state. They differ
 * only in the event name: basketSwitch for kind 0 and basketCalculateLayout for kind 1.
 */
package unnamed;

import android.view.View;

import com.torlanix.module.promotion.ui.v3.basket.PromotionBasketLayout;

public final class PromotionBasketToggleListener implements View.OnClickListener {
    public final int kind;
    /**
     * Cast to PromotionBasketLayout on every click, so a different type fails only at click time.
     */
    public final Object layout;

    public PromotionBasketToggleListener(int kind, Object layout) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final void onClick(View it) {
        int i = this.kind;
        if (i == 0) {
            ((PromotionBasketLayout) this.layout).mListener.onTrackEvent("basketSwitch");
            // Visibility 8 is View.GONE, which leads to OpenBasket. VISIBLE (0) or INVISIBLE (4)
            // leads to CloseBasket.
            if (((PromotionBasketLayout) this.layout).getMCalculateShadow().getVisibility() == 8) {
                ((PromotionBasketLayout) this.layout).setBasketState(PromotionBasketLayout.BasketState.OpenBasket);
            } else {
                ((PromotionBasketLayout) this.layout).setBasketState(PromotionBasketLayout.BasketState.CloseBasket);
            }
        } else if (i == 1) {
            ((PromotionBasketLayout) this.layout).mListener.onTrackEvent("basketCalculateLayout");
            if (((PromotionBasketLayout) this.layout).getMCalculateShadow().getVisibility() == 8) {
                ((PromotionBasketLayout) this.layout).setBasketState(PromotionBasketLayout.BasketState.OpenBasket);
            } else {
                ((PromotionBasketLayout) this.layout).setBasketState(PromotionBasketLayout.BasketState.CloseBasket);
            }
        } else {
            // Kinds other than 0 or 1 reach this throw null, which raises a NullPointerException.
            throw null;
        }
    }
}
