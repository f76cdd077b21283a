package com.torlanix.web;

import android.view.ScaleGestureDetector;

import app.core.ResourceIds2;
import app.product.webview.ProductPlusWebActivity2;

/**
 * Shows the shop's introduction HTML (passed in the intent) under the shop information title.
 */
public class ShopInformationWebActivity extends ProductPlusWebActivity2 {

    @Override
    public void setupToolbar() {
        setActionBarTitle2(getString(ResourceIds2.shop_information));
    }

    @Override
    public void onScale(ScaleGestureDetector scaleGestureDetector) {
    }

    @Override
    public void onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
    }
}
