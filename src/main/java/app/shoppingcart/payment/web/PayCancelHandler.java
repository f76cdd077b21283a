/*
 * URL handler that asks the cart presenter to dismiss when invoked. It acts only on the presenter
 * and does nothing when the presenter is null.
 */
package app.shoppingcart.payment.web;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.shoppingcart.callbacks.CartListener;
import app.webview.UrlHandler;

public class PayCancelHandler implements UrlHandler {

    public CartListener presenter;

    public PayCancelHandler(CartListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handle(FragmentActivity activity, Fragment targetFragment, WebView webView, @NonNull String url) throws Exception {
        // A handler built with null never fails here; it simply takes no action.
        if (presenter != null) {
            presenter.onDismiss();
        }
    }
}
