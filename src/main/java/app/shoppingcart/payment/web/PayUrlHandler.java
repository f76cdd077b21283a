/*
 * URL handler that forwards the full URL to the presenter's showError, so the URL text is what
 * reaches the error display. With a null presenter it does nothing.
 */
package app.shoppingcart.payment.web;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.shoppingcart.callbacks.CartListener;
import app.webview.UrlHandler;

public class PayUrlHandler implements UrlHandler {

    public CartListener presenter;

    public PayUrlHandler(CartListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handle(FragmentActivity activity, Fragment targetFragment, WebView webView, @NonNull String url) throws Exception {
        if (presenter != null) {
            presenter.showError(url);
        }
    }
}
