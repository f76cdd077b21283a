/*
 * Loads the URL fixed at construction into the given web view, leaving out the URL passed to
 * handle; UrlRouter builds it with a decoded dynamic-link fallback.
 */
package app.web.link.handler;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.webview.UrlHandler;

public class WebUrlHandler
  implements UrlHandler
{
  public String url;

  public WebUrlHandler(@NonNull String url)
  {
    this.url = url;
  }

  @Override
  public void handle(FragmentActivity activity, Fragment fragment, WebView webView, @NonNull String requestUrl)
  {
    webView.loadUrl(this.url);
  }
}
