/*
 * Tests the cart's pick-up store row against the shared stub server. The test turns on the
 * retail-store setting, writes a pick-up shipping type and the stub's first store id into the
 * store prefs, signs in and loads the member's location, all before the cart opens. The row's time
 * must match the stub's nearest serving time, and its edit button must open the store selection
 * with the pager on its second tab. The pager method finds that pager by searching the view tree.
 */
package com.torlanix.module.shoppingcart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.torlanix.R;
import com.torlanix.StartAppScreenshot;
import com.torlanix.stubserver.StoreEndpoints;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.time.LocalTime;
import java.util.Arrays;

import app.coupon.CouponTakeTest;
import app.prefs.misc.RetailStorePrefs;
import app.retailstore.select.RetailStoreManager;
import app.settings.AppConfig;
import io.reactivex.disposables.CompositeDisposable;

/** The cart's store row, in a class of its own: the retail-store setting and the store prefs stay in the sandbox. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CartRetailStoreTest {

    /**
     * In a shop with retail stores, the member's pick-up store (picked on the store selection's map, and
     * sent back as the home does) shows in the cart's first step with the time the cart serves for it; its
     * edit button opens the store selection at the pick-up tab.
     */
    @Test
    public void cartShowsTheMembersStoreAndEditsItAtItsTab() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        // The setting is switched on before the prefs are written and the cart is opened, so the
        // cart builds its first step with the store row in it.
        AppConfig.INSTANCE.getSetting().setRetailStoreFeatureEnable(true);
        JsonObject store = server.data.getAsJsonArray("stores").get(0).getAsJsonObject();
        RetailStorePrefs prefs = RetailStorePrefs.getInstance(app);
        prefs.setSelectedShippingType("RetailStorePickup");
        prefs.setLocationId(store.get("id").getAsInt());
        CouponTakeTest.signIn(server, app);
        boolean[] loaded = {false};
        // The callback only raises a flag, and a one-element array lets the lambda write it. The
        // wait on the next line polls that flag until the load has finished.
        new RetailStoreManager(app).loadMemberLocation(new CompositeDisposable(), () -> loaded[0] = true);
        assertNotNull("the member's store was not loaded", StartAppScreenshot.waitFor(() -> loaded[0] ? prefs : null));
        // Loading completes even if the stub answered without the store, so this check tells that
        // case apart.
        assertTrue("the stub did not take the store; stub requests: " + server.requests, prefs.isLocationStoreEnable());

        // The expected time is taken both before and after the cart opens, because the nearest
        // serving time moves if the clock crosses a slot boundary in between. Either value is
        // accepted.
        String before = StoreEndpoints.nearestTime(store, "RetailStorePickup", LocalTime.now());
        Activity cart = ShoppingCartTest.openCartWith(server, server.shop.productList().get(1), 1);
        // The row counts as present only when the time view exists, is shown and has text, so a
        // row still waiting for its time does not pass.
        TextView time = StartAppScreenshot.waitFor(() -> {
            TextView shown = cart.findViewById(R.id.shoppingcart_retail_store_selector_shipping_time);
            return shown != null && shown.isShown() && shown.getText().length() > 0 ? shown : null;
        });
        assertNotNull("no store row; stub requests: " + server.requests, time);
        String after = StoreEndpoints.nearestTime(store, "RetailStorePickup", LocalTime.now());
        assertTrue(time.getText() + " is not the served time", Arrays.asList(before, after).contains(time.getText().toString()));
        TextView title = cart.findViewById(R.id.shoppingcart_retail_store_selector_title_text), edit = cart.findViewById(R.id.shoppingcart_retail_store_selector_edit_img);
        // The half-width check makes sure the edit control sits beside the time rather than
        // stretching across the row.
        assertTrue("the store row's title or edit has no word, or the edit spans the row", title.isShown() && title.length() > 0
                && edit.isShown() && edit.length() > 0 && edit.getWidth() < time.getWidth() / 2);

        cart.findViewById(R.id.shoppingcart_retail_store_selector_edit_img).performClick();
        // The click only records the intent, so the selection screen is started from the next
        // started activity.
        Activity select = ShoppingCartTest.open(cart, shadowOf(cart).getNextStartedActivity());
        ViewPager pager = StartAppScreenshot.waitFor(() -> pager(select.getWindow().getDecorView()));
        assertNotNull("the store selection shows no tabs", pager);
        assertEquals(1, pager.getCurrentItem()); // Pickup
    }

    static ViewPager pager(View view) {
        // This is a depth-first search. The loop never runs for a non-group view or for a
        // ViewPager itself, so the first pager met in child order is returned before its own
        // children are searched. Null means there is none in the tree.
        for (int i = 0; view instanceof ViewGroup && !(view instanceof ViewPager) && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewPager found = pager(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof ViewPager ? (ViewPager) view : null;
    }
}
