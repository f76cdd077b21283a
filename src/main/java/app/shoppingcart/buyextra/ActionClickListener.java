/*
 * Click listener that TelreMexAdapter sets on a buy-extra card's price text; each click is passed
 * to BuyExtraSalePageView.addToCart with that card's view.
 */
package app.shoppingcart.buyextra;

import android.view.View;

public class ActionClickListener implements View.OnClickListener {
    public final BuyExtraSalePageView salePageView;

    public ActionClickListener(BuyExtraSalePageView salePageView) {
        this.salePageView = salePageView;
    }

    @Override
    public void onClick(View v) {
        BuyExtraSalePageView.addToCart(salePageView);
    }
}
