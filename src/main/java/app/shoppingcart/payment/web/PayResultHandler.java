/*
 * URL handler that passes the intercepted URL itself to the presenter's showMessage. The URL
 * string is therefore the message the presenter receives, and a null presenter means no action.
 */
package app.shoppingcart.payment.web;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.shoppingcart.callbacks.CartListener;
import app.webview.UrlHandler;

public class PayResultHandler implements UrlHandler {

    public CartListener presenter;

    public PayResultHandler(CartListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handle(FragmentActivity activity, Fragment targetFragment, WebView webView, @NonNull String url) throws Exception {
        if (presenter != null) {
            presenter.showMessage(url);
        }
    }
}
