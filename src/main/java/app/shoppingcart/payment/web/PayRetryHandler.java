/*
 * URL handler that asks the presenter to refresh whenever it is invoked. It reads none of its
 * arguments, and it skips the call when the presenter is null.
 */
package app.shoppingcart.payment.web;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.shoppingcart.callbacks.CartListener;
import app.webview.UrlHandler;

public class PayRetryHandler implements UrlHandler {

    public CartListener presenter;

    public PayRetryHandler(CartListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handle(FragmentActivity activity, Fragment targetFragment, WebView webView, @NonNull String url) throws Exception {
        if (presenter != null) {
            presenter.onRefresh();
        }
    }
}
