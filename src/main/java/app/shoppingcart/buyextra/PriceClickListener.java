/*
 * Click listener that TelreMexAdapter sets on a card's suggested-price text; each click is passed
 * to BuyExtraSalePageView.addToCart with that card's view.
 */
package app.shoppingcart.buyextra;

import android.view.View;

public class PriceClickListener implements View.OnClickListener {
    public final BuyExtraSalePageView salePageView;

    public PriceClickListener(BuyExtraSalePageView salePageView) {
        this.salePageView = salePageView;
    }

    @Override
    public void onClick(View v) {
        BuyExtraSalePageView.addToCart(salePageView);
    }
}
