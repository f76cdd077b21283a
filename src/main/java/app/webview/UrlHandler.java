package app.webview;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public interface UrlHandler {

    /**
     * Handle browser url
     * @throws Exception When onFailure, then open on browser.
     */
    void handle(
            FragmentActivity activity,
            Fragment fragment,
            WebView webView,
            @NonNull String url) throws Exception;
}
