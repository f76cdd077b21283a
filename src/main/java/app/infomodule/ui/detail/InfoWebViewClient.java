/*
 * Routes a URL from a detail web view: login URLs go to a navigation handler and all others to a
 * resolved-URL handler, each with the host fragment's activity.
 */
package app.infomodule.ui.detail;

import android.webkit.WebView;

import app.ui.dialog.AppUtils;
import app.web.link.handler.NaviUrlHandler;
import app.web.link.handler.ResolvedUrlHandler;
import app.webview.UrlHandler;
import app.webview.UrlUtilsKt;

public class InfoWebViewClient implements InfoDetailAdapter.ContentClickListener {

    public final InfoModuleDetailFragment host;

    public InfoWebViewClient(InfoModuleDetailFragment host) {
        this.host = host;
    }

    public boolean handleUrlLoading(WebView view, String nextUrl) {

        final UrlHandler handler =
                UrlUtilsKt.isLoginUrl(nextUrl) ? new NaviUrlHandler()
                        : new ResolvedUrlHandler();

        // Returns true once the handler finishes; any exception is logged by its message and
        // reported as false.
        try {
            handler.handle(host.getActivity(), null, view, nextUrl);

            return true;
        } catch (Exception e) {

            AppUtils.logCaller(e.getMessage());

            return false;
        }
    }
}
