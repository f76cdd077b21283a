/*
 * WebView that logs animation end, layout, zoomIn and zoomOut while keeping WebView's behaviour
 * and return values unchanged.
 */
package com.torlanix.product.productplus.viewholders;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import app.ui.dialog.AppUtils;

public class ProductWebView extends WebView {

    public ProductWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        AppUtils.logCaller(" ---> webview onAnimationEnd");
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        AppUtils.logCaller(" ---> webview onLayout");
    }

    @Override
    public boolean zoomIn() {
        // The super result is kept and returned as is, so callers still learn whether the zoom
        // step happened; zoomOut logs under the same "isZoomed" label.
        boolean isZoomIn = super.zoomIn();
        AppUtils.logCaller(" ---> webview isZoomed :" + isZoomIn);
        return isZoomIn;
    }

    @Override
    public boolean zoomOut() {
        boolean isZoomOut = super.zoomOut();
        AppUtils.logCaller(" ---> webview isZoomed :" + isZoomOut);
        return isZoomOut;
    }
}
