/*
 * Opens the login page through Navigator, passing the tapped URL in a Bundle along with the
 * current fragment's class name, or null when there is no fragment.
 */
package app.web.link.handler;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.navigation2.Navigator;
import app.webview.UrlHandler;

public class WebViewFragmentHandler
  implements UrlHandler
{
  @Override
  public void handle(FragmentActivity activity, Fragment fragment, WebView webView, @NonNull String url)
  {
    Bundle bundle = new Bundle();
    bundle.putString("com.torlanix.extra.url", url);
    String fragmentName = null;
    if (fragment != null)
      fragmentName = fragment.getClass().getName();
    Navigator.openLoginPage(activity, fragmentName, "", bundle);
  }
}
