/*
 * Handles a tap on a shop brand view by reading a server address from app config; when it is
 * non-empty it logs an analytics event and opens that address through the brand view.
 */
package app.home.ui;

import android.view.View;

import com.torlanix.ui.ShopBrandView;

import app.core.ResourceIds2;
import app.analytics2.AnalyticsEvents;
import app.settings.AppConfig;

public class BrandClickListener implements View.OnClickListener
{
    public final ShopBrandView brandView;

    public BrandClickListener(ShopBrandView brandView) {this.brandView = brandView;}

    @Override
    public void onClick(View v) {
        String api2ApiServer = AppConfig.INSTANCE.getApi2Server2();
        // An empty address turns the click into a no-op, with no event logged.
        if (!api2ApiServer.isEmpty()) {
            AnalyticsEvents.trackResultWay(brandView.getContext().getString(ResourceIds2.fa_home),
                brandView.getContext().getString(ResourceIds2.fa_app_brand_002), 2, null);
            ShopBrandView.openUrl(brandView, api2ApiServer);
        }
    }
}
