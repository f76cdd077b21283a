/*
 * Routes a URL tapped in a web view. A URL that the app's deep-link resolver recognises opens
 * natively, and an ActivityAddToCart URL drives an AddToCartPresenter with its salePageId.
 * Referral URLs open in the in-app web view, and anything else goes to CoroutineUtils.openUrl.
 * Nothing happens when the activity has no app provider.
 */
package app.web.link.handler;

import android.net.Uri;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.deeplink.DeepLinkResolver;
import app.salepage.ui.addtocart.AddToCartPresenter;
import app.salepage.ui.addtocart.SalePageCartView;
import app.salepage.ui.addtocart.SalePageState;
import app.common.ui.feature.FeatureMarker;
import app.home.ui.ActivityAddToCartTrack;
import app.module.api.attach.AttachListener;
import app.theme.UiHelper;
import app.ui.dialog.CoroutineUtils;
import app.webview.UrlHandler;

public class CartAddHandler
  implements UrlHandler
{
  /**
   * Passed as the cart view to each presenter that handle builds.
   */
  public SalePageCartView cartRouter;

  public CartAddHandler(SalePageCartView cartRouter)
  {
    this.cartRouter = cartRouter;
  }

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
    else if (url.contains("ActivityAddToCart"))
    {
      // Integer.valueOf throws NumberFormatException when salePageId is missing or not a number,
      // e.g. salePageId=abc, and the exception leaves handle through its throws clause.
      Integer salePageId = Integer.valueOf(Uri.parse(url).getQueryParameter("salePageId"));
      AddToCartPresenter presenter = new AddToCartPresenter(new ActivityAddToCartTrack(), this.cartRouter, new SalePageState());
      presenter.salePageId = salePageId;
      presenter.onAddToCartClicked();
    }
    else if (CoroutineUtils.isReferralUrl(url, false))
      CoroutineUtils.startWebView(activity, url, false);
    else
      CoroutineUtils.openUrl(activity, url);
  }
}
