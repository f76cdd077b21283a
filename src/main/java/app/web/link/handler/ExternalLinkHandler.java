/*
 * Passes the URL unchanged to CoroutineUtils.startWebView with false as its last argument;
 * UrlRouter returns this handler for referral URLs that the deep-link resolver does not handle.
 */
package app.web.link.handler;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.dialog.CoroutineUtils;
import app.webview.UrlHandler;

public class ExternalLinkHandler implements UrlHandler {
    @Override
    public void handle(FragmentActivity activity, Fragment fragment, WebView webView,
                       @NonNull String url) throws Exception {
        // Opens the URL in the app's web view.
        CoroutineUtils.startWebView(activity, url, false);
    }
}
