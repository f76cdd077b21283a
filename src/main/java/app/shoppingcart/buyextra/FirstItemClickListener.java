/*
 * Click listener that TelreMexAdapter sets on a buy-extra card's image; each click is passed to
 * BuyExtraSalePageView.addToCart with that card's view.
 */
package app.shoppingcart.buyextra;

import android.view.View;

public class FirstItemClickListener implements View.OnClickListener {
    public final BuyExtraSalePageView salePageView;

    public FirstItemClickListener(BuyExtraSalePageView salePageView) {
        this.salePageView = salePageView;
    }

    @Override
    public void onClick(View v) {
        BuyExtraSalePageView.addToCart(salePageView);
    }
}
