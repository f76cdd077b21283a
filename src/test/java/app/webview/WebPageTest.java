package app.webview;

import static app.retailstore.StoreDetailTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.torlanix.StartAppScreenshot;
import com.torlanix.product.ProductPageActivity;
import com.torlanix.stubserver.StubServer;
import com.torlanix.web.WebViewContentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.config.model.PaymentMethod;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.navigation2.Navigator;
import app.settings.AppConfig;

/**
 * A page of the shop's own web site opens in the app's web view screen: the shop and the app
 * layout are asked for in its address, and the page gets the app's JavaScript bridge. Links in it
 * to the shop's own pages open the app's native screens.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WebPageTest {

    @Test
    public void aShopPageOpensInTheWebViewScreen() throws Exception {
        StubServer server = StubServer.shared();
        String url = "https://localhost:" + server.port() + "/shop/introduce/" + AppConfig.INSTANCE.getShopId() + "?t=1";
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.webPage(url, null).onAttach(from);
        Activity page = open(shadowOf(from).getNextStartedActivity());
        assertTrue(page instanceof WebViewContentActivity);

        WebView webView = page.findViewById(ResourceIds.webview_wv);
        String loaded = shadowOf(webView).getLastLoadedUrl();
        assertNotNull("the page loaded nothing", loaded);
        Uri uri = Uri.parse(loaded);
        assertEquals(Uri.parse(url).getPath(), uri.getPath());
        assertEquals("1", uri.getQueryParameter("t"));
        assertEquals(String.valueOf(AppConfig.INSTANCE.getShopId()), uri.getQueryParameter("shopId"));
        assertEquals("app", uri.getQueryParameter("layout"));
        assertTrue(shadowOf(webView).getJavascriptInterface("Android") instanceof WebBridge);
    }

    /** A page's script call Android.TriggerAppBrowser(url) reaches the page's bridge, which opens the url in the phone's browser. */
    @Test
    public void aPagesScriptOpensALinkInTheBrowser() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.webPage("https://localhost:" + StubServer.shared().port() + "/shop/introduce/" + AppConfig.INSTANCE.getShopId(), null).onAttach(from);
        Activity page = open(shadowOf(from).getNextStartedActivity());
        WebView webView = page.findViewById(ResourceIds.webview_wv);

        String link = "https://example.com/terms";
        ((WebBridge) shadowOf(webView).getJavascriptInterface("Android")).TriggerAppBrowser(link);
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertNotNull("the bridge opened nothing", browser);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals(link, browser.getDataString());
    }

    /** A page's fullscreen video, once left, gives the screen back to the page. */
    @Test
    public void leavingAFullscreenVideoShowsThePageAgain() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.webPage("https://localhost:" + StubServer.shared().port() + "/shop/introduce/" + AppConfig.INSTANCE.getShopId(), null).onAttach(from);
        Activity page = open(shadowOf(from).getNextStartedActivity());
        WebView webView = page.findViewById(ResourceIds.webview_wv);

        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        chrome.onShowCustomView(new View(page), () -> { });
        chrome.onHideCustomView();
        assertEquals("the page stays hidden", View.VISIBLE, webView.getVisibility());
    }

    /**
     * A product link in a shop page goes to the app's own product page (UrlRouter, then the
     * deep-link resolver, which knows the shop's official domain from the app settings the splash reads).
     */
    @Test
    public void aProductLinkInAShopPageOpensTheProductPage() throws Exception {
        StubServer server = StubServer.shared();
        Activity page = shopPage(server);
        WebView webView = page.findViewById(ResourceIds.webview_wv);

        int id = server.shop.productList().get(0).get("salePageId").getAsInt();
        String link = "https://localhost:" + server.port() + "/SalePage/Index/" + id;
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link));
        Intent product = shadowOf(page).getNextStartedActivity();
        assertNotNull("the link did not open a native page", product);
        assertEquals(ProductPageActivity.class.getName(),
                page.getPackageManager().resolveActivity(product, 0).activityInfo.name);
    }

    /** A link to the shop's wallet in a shop page opens the wallet's pay-type dialog when its app is on the phone. */
    @Test
    public void aWalletLinkInAShopPageOpensItsPayTypeDialog() throws Exception {
        StubServer server = StubServer.shared();
        FragmentActivity page = (FragmentActivity) shopPage(server);
        PackageInfo wallet = new PackageInfo();
        wallet.packageName = AppConfig.INSTANCE.findRedirectInfo(PaymentMethod.PXPay).getPackageName();
        shadowOf(page.getPackageManager()).installPackage(wallet);
        WebView webView = page.findViewById(ResourceIds.webview_wv);

        String link = "https://localhost:" + server.port() + "/v2/shop/customlinkrelay?type=pxpay";
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link));
        assertTrue("the pay-type dialog did not open", StartAppScreenshot.waitFor(() ->
                page.getSupportFragmentManager().findFragmentByTag("com.torlanix.px.PXPayPayTypeSelectDialogFragment") != null));
        DialogFragment dialog = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("com.torlanix.px.PXPayPayTypeSelectDialogFragment");
        View choices = dialog.requireDialog().getWindow().getDecorView();
        assertTrue(StartAppScreenshot.findText(choices, page.getString(ResourceIds2.costum_view_pxpay_pay_type_membercard)));
        assertTrue(StartAppScreenshot.findText(choices, page.getString(ResourceIds2.costum_view_pxpay_pay_type_creditcard)));
    }

    /** Starts the app as a user does (the splash), then opens a page of the shop's web site. */
    public static Activity shopPage(StubServer server) throws Exception {
        StartAppScreenshot.startFromLauncher();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.webPage("https://localhost:" + server.port() + "/shop/introduce/" + AppConfig.INSTANCE.getShopId(), null).onAttach(from);
        return open(shadowOf(from).getNextStartedActivity());
    }
}
