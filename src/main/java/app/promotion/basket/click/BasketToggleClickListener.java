/*
 * Handles a tap on the basket switch by logging basketSwitch, disabling both controls, and
 * animating the item list open or closed.
 */
package app.promotion.basket.click;

import android.view.View;

import com.torlanix.module.promotion.ui.basket.view.BasketLayout;

import app.promotion.detail3.PromoteDetailFragment;

public class BasketToggleClickListener implements View.OnClickListener {
    public final BasketLayout layout;

    public BasketToggleClickListener(BasketLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        ((PromoteDetailFragment.BasketItemListener) layout.itemClickListener).track("basketSwitch");
        // Both controls are disabled before animating, so taps on either are ignored while
        // disabled.
        layout.switchLayout.setEnabled(false);
        layout.calculateLayout.setEnabled(false);
        // The basket opens when the item list is not VISIBLE and closes otherwise.
        if (layout.itemLayout.getVisibility() != View.VISIBLE) {
            layout.animateBasket(BasketLayout.BasketState.OpenBasket);
        } else {
            layout.animateBasket(BasketLayout.BasketState.CloseBasket);
        }
    }
}
