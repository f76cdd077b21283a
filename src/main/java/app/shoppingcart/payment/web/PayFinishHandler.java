/*
 * URL handler that finishes the hosting activity and then applies its exit transition, in the same
 * order MolpayFailHandler uses after OK is tapped.
 */
package app.shoppingcart.payment.web;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.dialog.CoroutineUtils;
import app.webview.UrlHandler;

public class PayFinishHandler implements UrlHandler {

    public PayFinishHandler() {
    }

    @Override
    public void handle(FragmentActivity activity, Fragment targetFragment, WebView webView, @NonNull String url) throws Exception {
        activity.finish();
        CoroutineUtils.applyExitTransition(activity);
    }
}
