/*
 * Click listener that TelreMexAdapter sets on a card's title text; each click is passed to
 * BuyExtraSalePageView.addToCart with that card's view.
 */
package app.shoppingcart.buyextra;

import android.view.View;

public class TitleClickListener implements View.OnClickListener {
    public final BuyExtraSalePageView salePageView;

    public TitleClickListener(BuyExtraSalePageView salePageView) {
        this.salePageView = salePageView;
    }

    @Override
    public void onClick(View v) {
        BuyExtraSalePageView.addToCart(salePageView);
    }
}
