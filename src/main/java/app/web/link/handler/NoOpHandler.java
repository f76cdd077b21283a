/*
 * Takes a URL and does nothing with it; UrlRouter returns it for analytics: URLs and for
 * dynamic-link fallbacks that are not http or https.
 */
package app.web.link.handler;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.webview.UrlHandler;

public class NoOpHandler implements UrlHandler {
    @Override
    public void handle(FragmentActivity activity, Fragment fragment, WebView webView, @NonNull String url) {
    }
}
