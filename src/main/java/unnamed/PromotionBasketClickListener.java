/*
 * Routes clicks on a PromotionBasketLayout's controls to the layout, choosing the action by mode.
 */
package unnamed;

import android.view.View;

import com.torlanix.module.promotion.ui.v3.basket.PromotionBasketLayout;

public final class PromotionBasketClickListener implements View.OnClickListener {
    /**
     * Values other than 0, 1 and 2 throw NullPointerException when clicked.
     */
    public final int mode;
    /**
     * Cast to PromotionBasketLayout on each click; mode 0 reads its mListener field directly, so a
     * null listener there throws.
     */
    public final Object layout;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // Mode 0 tells the layout's listener loading has started; mode 1 closes the basket;
            // mode 2 sends the basket to the shopping cart.
            case 0: {
                ((PromotionBasketLayout)this.layout).mListener.onLoadStarted();
                break;
            }
            case 1: {
                ((PromotionBasketLayout)this.layout).setBasketState(PromotionBasketLayout.BasketState.CloseBasket);
                break;
            }
            case 2: {
                ((PromotionBasketLayout)this.layout).submitBasketItems();
                break;
            }
            default:
                throw null;
        }
    }

    public PromotionBasketClickListener(int mode, Object layout) {
        this.mode = mode;
        this.layout = layout;
    }
}
