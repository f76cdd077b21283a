/*
 * Routes each link the web view would navigate to through the app's URL handlers instead of
 * loading it in place, sending login URLs to a navigation handler and all others to a resolving
 * one.
 */
package app.product.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.dialog.AppUtils;
import app.webview.UrlUtilsKt;
import app.web.link.handler.NaviUrlHandler;
import app.web.link.handler.ResolvedUrlHandler;
import app.webview.UrlHandler;

public class ProductPlusWebViewClient extends WebViewClient {

	public final ProductPlusWebActivity2 activity;

	public ProductPlusWebViewClient(ProductPlusWebActivity2 activity){
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {

		UrlHandler handler;
		if (UrlUtilsKt.isLoginUrl(url)) {
			handler = new NaviUrlHandler();
		} else {
			handler = new ResolvedUrlHandler();
		}

		// Returning true tells the web view the app took the link; if the handler throws, false
		// lets the web view load the URL itself.
		try {
			handler.handle(activity, null, view, url);
		} catch (Exception e) {
			AppUtils.logCaller(e.getMessage());
			return false;
		}

		return true;
	}

}
