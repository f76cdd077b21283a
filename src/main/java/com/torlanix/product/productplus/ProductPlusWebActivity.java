/*
 * Web-page screen that sets its toolbar title from a string resource and passes a string resource
 * to logEvent each time it starts. It answers the three scale callbacks only by logging the
 * callback name. All other page and web view handling is inherited from ProductPlusWebActivity2.
 */
package com.torlanix.product.productplus;

import android.view.ScaleGestureDetector;

import app.core.ResourceIds2;
import app.ui.dialog.AppUtils;
import app.product.webview.ProductPlusWebActivity2;

public class ProductPlusWebActivity extends ProductPlusWebActivity2 {

    @Override
    public void setupToolbar() {
        setActionBarTitle2(getString(ResourceIds2.product_plus_web_actionbar_title));
    }

    @Override
    public void onScale(ScaleGestureDetector scaleGestureDetector) {
        AppUtils.logCaller("---> onScale");
    }

    @Override
    public void onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        AppUtils.logCaller("---> onScaleBegin");
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        AppUtils.logCaller("---> onScaleEnd");
    }

    @Override
    public void onStart() {
        // super.onStart runs first, so the inherited start work is done before the event is
        // logged.
        super.onStart();
        logEvent(getString(ResourceIds2.product_plus_ga_screen_html));
    }
}
