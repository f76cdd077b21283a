package app.infomodule.detail.viewholder;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebView;
import android.webkit.WebViewClient;


/**
 * Routes every URL load through the holder's listener, which must be the detail screen's
 * InfoWebViewClient or the cast throws ClassCastException.
 */
public class InfoWebViewClient extends WebViewClient {

    public final VideoViewHolder holder;

    public InfoWebViewClient(VideoViewHolder holder) {
        this.holder = holder;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The handler's return value decides whether the WebView skips loading the URL itself.
        return ((app.infomodule.ui.detail.InfoWebViewClient) holder.listener).handleUrlLoading(view, url);
    }
}
