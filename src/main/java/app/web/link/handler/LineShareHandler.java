/*
 * Shares the configured share text through Line. The text is URL-encoded as UTF-8 and appended to
 * the line_share_content string, and the result is opened with a view intent. shareConfig must be
 * set before handle is called, as UrlRouter does.
 */
package app.web.link.handler;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.core.ResourceIds2;
import app.webview.UrlHandler;
import app.webview.WebViewFragment.ShareInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class LineShareHandler implements UrlHandler {
    public ShareInfo shareConfig;

    @Override
    public void handle(FragmentActivity activity, Fragment fragment, WebView webView, @NonNull String url) {
        String shareText = this.shareConfig.shareText;
        try {
            // E.g. "Sale now" becomes Sale+now; if encoding throws, the raw text is appended
            // instead.
            shareText = URLEncoder.encode(shareText, "utf-8");
        } catch (UnsupportedEncodingException ex) {
            String message = "shareToLine " + ex;
        }
        Uri uri = Uri.parse(activity.getString(ResourceIds2.line_share_content) + shareText);
        activity.startActivity(new Intent("android.intent.action.VIEW", uri));
    }
}
