/*
 * Supplies the WebViewClient for the web activity's WebView. Only URL loading is customised; every
 * other callback keeps the default WebViewClient behaviour.
 */
package app.shoppingcart.activityhelpers;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torlanix.module.shoppingcart.ui.ShoppingCartProductPlusWebActivity;

public class ProductPlusWebViewClient extends WebViewClient {

    public final ShoppingCartProductPlusWebActivity activity;

    public ProductPlusWebViewClient(ShoppingCartProductPlusWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // returning true cancels every navigation, so the loaded page stays
        return true;
    }
}
