/*
 * A Robolectric test that opens the store list through Navigator.openShoppingCartStoreList with
 * the All list type. It starts the activity that the recorded intent resolves to, then polls the
 * screen until every store in the stub's data file appears under its formatted title.
 */
package com.torlanix.module.shoppingcart;

import static com.torlanix.module.shoppingcart.ShoppingCartTest.find;
import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.google.gson.JsonElement;
import com.torlanix.R;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.navigation2.Navigator;
import app.shoppingcart.checkout.storelist.StoreListType;

/**
 * The store list that the checkout's store pick-up row opens, through the Navigator's route,
 * lists the stores that take pick-up orders.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PickupStoreListTest {

    @Test
    public void listsTheStoresThatTakePickupOrders() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        Activity from = Robolectric.setupActivity(Activity.class);
        // The All type's value asks for the list without narrowing it to one kind of store.
        Navigator.openShoppingCartStoreList(from, StoreListType.All.getValue());
        Intent route = shadowOf(from).getNextStartedActivity();
        ResolveInfo target = app.getPackageManager().resolveActivity(route, 0);
        assertNotNull("no activity declared for " + route.getData(), target);
        // Names the resolved class on the intent, then builds that activity through create, start
        // and resume.
        route.setClassName(app, target.activityInfo.name);
        Activity list = Robolectric.buildActivity(
                Class.forName(target.activityInfo.name).asSubclass(Activity.class), route).setup().get();

        View root = list.getWindow().getDecorView();
        // Every store in the data file is expected on the list, so a store added to the file must
        // also be served to this list.
        for (JsonElement store : server.data.getAsJsonArray("stores")) {
            // The title is formatted from the string resource with city then name, so a store is
            // found only when shown in exactly this form.
            String name = list.getString(R.string.shoppingcart_store_title, store.getAsJsonObject().get("city").getAsString(),
                    store.getAsJsonObject().get("name").getAsString());
            // Each store is polled separately, so a failure names the first store that is missing.
            assertNotNull(name + " not listed; stub requests: " + server.requests, waitFor(() -> find(root, name)));
        }
    }
}
