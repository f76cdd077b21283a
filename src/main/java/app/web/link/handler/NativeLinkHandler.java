/*
 * Opens a link natively through the app's deep-link resolver. It uses the fallback URL given at
 * construction when that is non-empty, and the tapped URL otherwise. It does nothing when there is
 * no app provider or the resolver returns no listener.
 */
package app.web.link.handler;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.deeplink.DeepLinkResolver;
import app.common.ui.feature.FeatureMarker;
import app.module.api.attach.AttachListener;
import app.theme.UiHelper;
import app.webview.UrlHandler;

public class NativeLinkHandler
  implements UrlHandler
{
  /**
   * An empty string, not null, means no fallback, so the isEmpty check in handle works for an
   * instance made with the no-argument constructor.
   */
  public String fallbackUrl = "";

  public NativeLinkHandler()
  {
  }

  @Override
  public void handle(FragmentActivity activity, Fragment fragment, WebView webView, @NonNull String url)
    throws Exception
  {
    FeatureMarker marker = UiHelper.getAppProvider(activity);
    if (marker == null)
      return;
    String targetUrl = !this.fallbackUrl.isEmpty() ? this.fallbackUrl : url;
    AttachListener listener = ((DeepLinkResolver)marker).resolveUrl(targetUrl);
    if (listener == null)
      return;
    listener.onAttach(activity);
  }

  public NativeLinkHandler(String fallbackUrl)
  {
    this.fallbackUrl = fallbackUrl;
  }
}
