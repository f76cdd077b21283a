/*
 * Toggles the basket panel on click, based on the layout's current visibility: visible animates to
 * Close and invisible animates to Open. Any other value, such as GONE, leaves the panel as it is.
 */
package app.infomodule.detail.basket;

import android.view.View;

import com.torlanix.module.infomodule.ui.detail.ui.InfoBasketLayout;

public class BasketClickListener implements View.OnClickListener {

    public final InfoBasketLayout basketLayout;

    public BasketClickListener(final InfoBasketLayout basketLayout) {
        this.basketLayout = basketLayout;
    }

    @Override
    public void onClick(final View v) {
        switch (InfoBasketLayout.visibilityOf(basketLayout)) {
            case View.VISIBLE:
                basketLayout.animateToState(InfoBasketLayout.ExpandState.Close);
                break;

            case View.INVISIBLE:
                // The list is made visible before the Open animation starts, so the panel can be
                // seen while it expands.
                basketLayout.recyclerViewLayout.setVisibility(View.VISIBLE);
                basketLayout.animateToState(InfoBasketLayout.ExpandState.Open);
                break;
        }
    }

}
