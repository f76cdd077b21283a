/*
 * Hands a mailto: URL unchanged to an email app through a SENDTO intent, so the address and any
 * parameters stay inside the URI.
 */
package app.web.link.handler;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.webview.UrlHandler;

public class MailtoHandler implements UrlHandler {
    @Override
    public void handle(FragmentActivity activity, Fragment fragment, WebView webView, @NonNull String url) {
        activity.startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(url)));
    }
}
