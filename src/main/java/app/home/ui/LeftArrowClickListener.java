/*
 * Steps the shop banner back to its previous item through its click strategy; clicks are ignored
 * while no strategy is set.
 */
package app.home.ui;

import android.view.View;

public class LeftArrowClickListener implements View.OnClickListener {

    public final ShopBannerView banner;

    public LeftArrowClickListener(ShopBannerView banner) {
        this.banner = banner;
    }

    @Override
    public void onClick(View v) {
        if (banner.clickStrategy != null) {
            banner.clickStrategy.previous();
        }
    }
}
