/*
 * Advances the shop banner to its next item through its click strategy; clicks are ignored while
 * no strategy is set.
 */
package app.home.ui;

import android.view.View;

public class RightArrowClickListener implements View.OnClickListener{

    public final ShopBannerView banner;

    public RightArrowClickListener(ShopBannerView banner) {
        this.banner = banner;
    }

    @Override
    public void onClick(final View v) {
        if (banner.clickStrategy != null) {
            banner.clickStrategy.next();
        }
    }
}
