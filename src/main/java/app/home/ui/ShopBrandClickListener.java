/*
 * Opens the configured brand web page when the brand view is tapped, logging an analytics event
 * for the home-page brand entry first.
 */
package app.home.ui;

import android.view.View;

import com.torlanix.ui.ShopBrandView;

import app.analytics2.AnalyticsEvents;
import app.core.ResourceIds2;
import app.settings.AppConfig;

public class ShopBrandClickListener implements View.OnClickListener {
    public final ShopBrandView shopBrandView;

    public ShopBrandClickListener(ShopBrandView shopBrandView) {
        this.shopBrandView = shopBrandView;
    }

    @Override
    public void onClick(View v) {
        String brandWebUrl = AppConfig.INSTANCE.getBrandWebUrl();
        // An empty brand URL makes the click do nothing: no tracking, no navigation.
        if (!brandWebUrl.isEmpty()) {

            AnalyticsEvents.trackResultWay(shopBrandView.getContext().getString(ResourceIds2.fa_home),
                    shopBrandView.getContext().getString(ResourceIds2.fa_app_brand_001), 1, null);

            ShopBrandView.openUrl(this.shopBrandView, brandWebUrl);
        }
    }
}
