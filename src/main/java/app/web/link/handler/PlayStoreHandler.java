/*
 * Opens a store URL, either a market: URI or a web address on the Play domain as matched by
 * UrlRouter, with a plain view intent.
 */
package app.web.link.handler;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.webview.UrlHandler;

public class PlayStoreHandler implements UrlHandler {
    @Override
    public void handle(FragmentActivity activity, Fragment fragment, WebView webView, @NonNull String url) {
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }
}
