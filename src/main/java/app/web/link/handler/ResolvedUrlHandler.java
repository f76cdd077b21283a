/*
 * Sends a URL to the first of three places that fits: a native screen when the deep-link resolver
 * returns a listener, the in-app web view for referral URLs, or CoroutineUtils.openUrl for
 * everything else. Nothing happens when there is no app provider.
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
import app.ui.dialog.CoroutineUtils;
import app.webview.UrlHandler;

public class ResolvedUrlHandler
  implements UrlHandler
{
  @Override
  public void handle(FragmentActivity activity, Fragment fragment, WebView webView, @NonNull String url)
    throws Exception
  {
    FeatureMarker marker = UiHelper.getAppProvider(activity);
    if (marker == null)
      return;
    AttachListener listener = ((DeepLinkResolver)marker).resolveUrl(url);
    if (listener != null)
      listener.onAttach(activity);
    else if (CoroutineUtils.isReferralUrl(url, false))
      CoroutineUtils.startWebView(activity, url, false);
    else
      CoroutineUtils.openUrl(activity, url);
  }
}
