/*
 * A Robolectric test of the shop information page. It is opened through a ContentRoute for
 * ShopInformationFragment with empty extras, and the expected supplier name, summary and first
 * customer service name are read from the shared StubServer's shopInformation data.
 */
package app.lansavio;

import static app.retailstore.StoreDetailTest.open;
import static app.retailstore.StoreSelectTest.find;
import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.cms.action.ContentRoute;
import app.core.ResourceIds;

/**
 * The shop's "about us" page, opened as the sidebar opens it, shows the shop's introduction and
 * supplier from the stub server in its first tab and the customer services in its last.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShopInformationTest {

    @Test
    public void showsTheShopsIntroductionAndCustomerServices() throws Exception {
        StubServer server = StubServer.shared();
        JsonObject info = server.data.getAsJsonObject("shopInformation");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The route is built for the fragment class and given an empty Bundle as extras before
        // onAttach starts the hosting activity from the bare host.
        ContentRoute route = ContentRoute.create(ShopInformationFragment.class);
        route.extras = new Bundle();
        route.onAttach(from);
        Activity page = open(shadowOf(from).getNextStartedActivity());
        View root = page.getWindow().getDecorView();

        // Waits until the supplier name view holds a match, then yields that TextView itself so
        // its text can be checked.
        TextView supplier = waitFor(() -> find(page.findViewById(ResourceIds.shop_info_supplier_name)) == null
                ? null : page.findViewById(ResourceIds.shop_info_supplier_name));
        assertNotNull("no introduction tab; stub requests: " + server.requests, supplier);
        assertTrue(supplier.getText().toString().contains(info.get("supplierName").getAsString()));
        WebView intro = page.findViewById(ResourceIds.shop_info_webview);
        // The summary is expected as the data of the WebView's last loadDataWithBaseURL call, as
        // recorded by Robolectric's shadow.
        assertEquals(info.get("summary").getAsString(), shadowOf(intro).getLastLoadDataWithBaseURL().data);

        TabLayout tabs = page.findViewById(ResourceIds.shop_intro_tabs);
        // The page has three tabs, and index 2 is the last one, which holds the customer services.
        assertEquals(3, tabs.getTabCount());
        tabs.getTabAt(2).select();
        // The customer service's name field is the text expected on that tab.
        String phone = info.getAsJsonArray("customerServices").get(0).getAsJsonObject().get("name").getAsString();
        assertNotNull("the customer services do not show the phone", waitFor(() -> find(root, phone)));
    }
}
