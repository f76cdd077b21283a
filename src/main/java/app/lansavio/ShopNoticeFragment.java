/*
 * Shows the shopping notice HTML through the WebViewFragment base. onCreate copies the HTML from
 * the key ShopInformationObserver fills into "com.torlanix.extra.html", then sets the page title.
 * Tapped links go to NaviUrlHandler for login URLs and to ResolvedUrlHandler otherwise.
 */
package app.lansavio;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.core.ResourceIds2;
import app.ui.dialog.AppUtils;
import app.webview.UrlHandler;
import app.webview.UrlUtilsKt;
import app.webview.WebViewFragment;
import app.web.link.handler.NaviUrlHandler;
import app.web.link.handler.ResolvedUrlHandler;

public class ShopNoticeFragment extends WebViewFragment {

    static final String SHOPPING_INFO_NOTICE_HTML = "com.torlanix.lansavio.shopping.info.notice.html";

    public class ShoppingNoticeWebViewClient extends WebClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webview, String url) {
            UrlHandler urlHandler;

            if (UrlUtilsKt.isLoginUrl(url)) {
                urlHandler = new NaviUrlHandler();
            } else {
                urlHandler = new ResolvedUrlHandler();
            }

            try {
                urlHandler.handle(ShopNoticeFragment.this.getActivity(), null, webview, url);
            } catch (Exception e) {
                AppUtils.logCaller(e.getMessage());
                // If a handler throws, false lets the WebView load the URL itself; true means the
                // handler dealt with it.
                return false;
            }
            return true;
        }

    }

    @Override
    public WebViewClient createWebViewClient() {
        return new ShoppingNoticeWebViewClient();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Bundle.getString returns "" both when the key is missing and when the observer stored
        // null for a response with no notice.
        String html = getArguments().getString(SHOPPING_INFO_NOTICE_HTML, "");
        getArguments().putString("com.torlanix.extra.html", html);
        setPageTitle(getString(ResourceIds2.sidebar_intro));
        // The argument is rewritten before super.onCreate, so it is already in place when the base
        // class's onCreate runs.
        super.onCreate(savedInstanceState);
    }
    
}
