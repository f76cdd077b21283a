/*
 * Zooms the web activity's WebView in by one step per click on the view this listener is set on.
 * The boolean from zoomIn, which reports whether the zoom succeeded, is ignored.
 */
package app.shoppingcart.activityhelpers;

import android.view.View;

import com.torlanix.module.shoppingcart.ui.ShoppingCartProductPlusWebActivity;

public class ProductPlusZoomInListener implements View.OnClickListener {

    public final ShoppingCartProductPlusWebActivity activity;

    public ProductPlusZoomInListener(ShoppingCartProductPlusWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.webView.zoomIn();
    }
}
