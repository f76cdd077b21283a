/*
 * Receives a threshold buy-extra result and stores it on the owning BuyExtraComponent2. It asks
 * the cart to refresh, and the view to redraw, only when the result matched.
 */
package app.shoppingcart.buyextra;

import com.torlanix.data.model.shoppingcart.buyextra.BuyExtraData;

public class BuyExtraComponentListener implements BuyExtraComponent.ResultListener {

    public final BuyExtraComponent2 component;

    public BuyExtraComponentListener(BuyExtraComponent2 component) {
        this.component = component;
    }

    @Override
    public void onResult(BuyExtraData buyExtraData, boolean isMatched) {
        // Data and flag are stored even when not matched, so hasData and isSelected reflect the
        // latest response either way.
        component.buyExtraData  = buyExtraData;
        component.matched       = isMatched;

        if (isMatched) {
            component.cart.onRefreshRequested();
            if (component.buyExtraView != null) {
                component.buyExtraView.updateView(buyExtraData, component.totalAmount);
            }
        }
    }

}
