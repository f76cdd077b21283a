/*
 * Handles a tap on the basket calculate area by tracking it, disabling both controls, and opening
 * or closing the item list.
 */
package app.promotion.basket.click;

import android.view.View;

import com.torlanix.module.promotion.ui.basket.view.BasketLayout;

import app.promotion.detail3.PromoteDetailFragment;

public class BasketCalculateClickListener implements View.OnClickListener {
    public final BasketLayout layout;

    public BasketCalculateClickListener(BasketLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        ((PromoteDetailFragment.BasketItemListener) layout.itemClickListener).track("basketCalculateLayout");

        // Both the switch and calculate controls are disabled before the animation starts.
        layout.switchLayout.setEnabled(false);
        layout.calculateLayout.setEnabled(false);

        // Any visibility other than VISIBLE, such as GONE or INVISIBLE, opens the basket.
        if (layout.itemLayout.getVisibility() != View.VISIBLE) {
            layout.animateBasket(BasketLayout.BasketState.OpenBasket);
        } else {
            layout.animateBasket(BasketLayout.BasketState.CloseBasket);
        }
    }
}
