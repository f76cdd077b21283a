package com.torlanix;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torlanix.StartAppScreenshot;
import com.torlanix.data.model.layout.LayoutTemplateData;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.analytics2.AnalyticsEvents;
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
}
