/*
 * Hands every URL load in the article web view to the holder's listener, which must be an
 * InfoWebViewClient. Its handleUrlLoading result decides whether the web view goes on to load the
 * URL itself.
 */
package app.infomodule.detail.viewholder;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.infomodule.ui.detail.InfoWebViewClient;

public class ContentWebViewClient extends WebViewClient {

    public final ArticleViewHolder host;

    public ContentWebViewClient(ArticleViewHolder host) {
        this.host = host;
    }

    @SuppressWarnings("deprecation")
    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return ((InfoWebViewClient) host.listener).handleUrlLoading(view, url);
    }
}
