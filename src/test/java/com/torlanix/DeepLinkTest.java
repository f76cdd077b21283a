package com.torlanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.torlanix.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.api.ApiUrls;
import app.core.ResourceIds;
import app.coupon.CouponListTest;
import app.deeplink.DeepLinkResolver;
import app.module.api.attach.AttachListener;
import app.settings.AppConfig;
import app.theme.UiHelper;

/**
 * A shop link opened from outside (the manifest's DeepLinkActivity) goes through the splash to the
 * main screen, which opens the page that the link names: a product page by its id, a coupon's
 * detail, the member's order list.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DeepLinkTest {

    @After
    public void endScreens() {
        StartAppScreenshot.endStarted();
    }

    @Test
    public void aSalePageLinkOpensThatProductPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        mainFor("SalePage/101");
        assertNotNull("the main screen opened nothing for the link", StartAppScreenshot.waitFor(
                () -> shadowOf(app).peekNextStartedActivity() != null) ? "" : null);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals("com.torlanix.product.ProductPageActivity", page.getComponent().getClassName());
        assertEquals(101, page.getIntExtra(
                "com.torlanix.base.utils.navigator.argument.provider.ProductPageArgumentProvider.SalePageId", 0));
    }

    /** A coupon's link (CyteRo/<id>) opens that coupon's detail, which shows it. */
    @Test
    public void aCouponLinkOpensTheCouponsDetail() throws Exception {
        JsonObject coupon = StubServer.shared().data.getAsJsonArray("coupons").get(0).getAsJsonObject();
        Activity detail = StartAppScreenshot.open(mainFor("CyteRo/" + coupon.get("id").getAsString()));
        assertNotNull("the link's page does not show the coupon", StartAppScreenshot.waitFor(
                () -> CouponListTest.shown(detail.getWindow().getDecorView(), coupon.get("name").getAsString())));
    }

    /** The order list's link (TradesOrderList) opens the member's order list page of the shop's site. */
    @Test
    public void anOrderListLinkOpensTheOrderList() throws Exception {
        Activity page = StartAppScreenshot.open(mainFor("TradesOrderList"));
        WebView web = StartAppScreenshot.waitFor(() -> page.findViewById(ResourceIds.webview_wv));
        assertNotNull("the link's page shows no web page", web);
        String loaded = StartAppScreenshot.waitFor(() -> shadowOf(web).getLastLoadedUrl());
        assertTrue(loaded, loaded.startsWith(ApiUrls.tradesOrderListUrl()));
    }

    /** An invoice detail link of the shop's site (V2/Invoice/InvoiceDetail/<id>) is routed in the app. */
    @Test
    public void anInvoiceDetailLinkIsRouted() throws Exception {
        StubServer.shared();
        Activity main = StartAppScreenshot.startFromLauncher();
        AttachListener link = ((DeepLinkResolver) UiHelper.getAppProvider(main))
                .resolveUrl("https://" + AppConfig.INSTANCE.getWebServer2() + "/V2/Invoice/InvoiceDetail/1");
        assertNotNull("the invoice detail link is not routed", link);
    }

    /** The main screen that the shop's link to page (its type, then its id) reaches from outside, through the splash. */
    static Activity mainFor(String page) throws Exception {
        StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        StartAppScreenshot.bindRootCheckService(app);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(app.getString(R.string.ref_scheme) + "://" + page));
        ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
        assertNotNull("no activity takes the shop's links", target);
        link.setClassName(app, target.activityInfo.name);
        Activity entry = StartAppScreenshot.start(Robolectric.buildActivity(activityClass(link), link)).get();

        Intent splash = shadowOf(entry).getNextStartedActivity();
        StartAppScreenshot.start(Robolectric.buildActivity(activityClass(splash), splash));
        assertNotNull("the splash started nothing", StartAppScreenshot.waitFor(
                () -> shadowOf(app).peekNextStartedActivity() != null) ? "" : null);
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals("com.torlanix.MainActivity", main.getComponent().getClassName());
        return StartAppScreenshot.start(Robolectric.buildActivity(activityClass(main), main)).get();
    }

    static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }
}
