package com.torlanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torlanix.StartAppScreenshot;
import com.torlanix.data.model.layout.LayoutTemplateData;
import com.torlanix.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.analytics2.AnalyticsEvents;
import app.settings.AppConfig;
import app.salepage.TelreMexFragmentTest;
import app.ui.dialog.CoroutineUtils;

/**
 * The content host (ContentFragmentHolderActivity, through the manifest's filter) shows the
 * fragment that a home layout item's target names (LAYOUT_TEMPLATE_TARGET, as the home's section
 * list starts it): a category item lists that category's products from the server.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ContentHostTest {

    @After
    public void endScreens() {
        StartAppScreenshot.endStarted();
    }

    @Test
    public void aLayoutItemOpensTheFragmentOfItsTarget() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        AnalyticsEvents.init(app);
        JsonObject product = server.shop.productList().get(0);
        LayoutTemplateData item = new Gson().fromJson("{\"Title\":\"Bags\",\"TargetInfo\":{\"TargetType\":\"SalePageCategory\","
                + "\"TargetId\":\"" + product.get("categoryId").getAsInt() + "\"}}", LayoutTemplateData.class);

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CoroutineUtils.startLayoutTemplate(from, server.shop.shopId, item);
        Activity host = StartAppScreenshot.open(from);
        String title = product.get("title").getAsString();
        assertNotNull(title + " not listed in the host; stub requests: " + server.requests,
                StartAppScreenshot.waitFor(() -> TelreMexFragmentTest.listed(host.getWindow().getDecorView(), title)));
    }

    /**
     * A dynamic link (the splash's FDL flag) that no page of the app takes opens in the web view
     * when it is of the shop's own site; an address of another site is not loaded.
     */
    @Test
    public void aDynamicLinkOpensOnlyTheShopsOwnSiteInTheWebView() throws Exception {
        Activity main = StartAppScreenshot.startFromLauncher();
        String own = "https://" + AppConfig.INSTANCE.getWebServer2() + "/V2/NoSuchPage";
        assertEquals(own, webViewUrlFor(main, own));
        assertNull(webViewUrlFor(main, "https://elsewhere.example/page"));
    }

    /** The address that the content host, given the link as a dynamic link, opens in the web view. */
    private static String webViewUrlFor(Activity from, String link) {
        Intent intent = new Intent(from, ContentFragmentHolderActivity.class).setData(Uri.parse(link))
                .putExtra("com.torlanix.welcomepageactivity.from.fdl", true);
        Activity host = StartAppScreenshot.start(Robolectric.buildActivity(ContentFragmentHolderActivity.class, intent)).get();
        Intent web = shadowOf(host).getNextStartedActivity();
        return web == null ? null
                : web.getBundleExtra("com.torlanix.extra.targetArguments").getString("com.torlanix.extra.url");
    }
}
