package app.retailstore;

import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torlanix.PlayServicesApp;
import com.torlanix.StartAppScreenshot;
import com.torlanix.base.helper.NyLocationManagerV2;
import com.torlanix.stubserver.CatalogEndpoints;
import com.torlanix.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import app.R;
import app.core.ResourceIds;
import app.coupon.CouponTakeTest;
import app.navigation2.Navigator;
import app.prefs.misc.RetailStorePrefs;
import app.salepage.list2.ServiceType;
import app.salepage.TelreMexFragmentTest;
import app.settings.AppConfig;
import app.ui.dialog.CoroutineUtils;
import app.ui.helper.ShopType;
import e.a.q3.pagetype.ListMode;

/**
 * The store selection opened at its pick-up tab, as a user opens it (the retail home's store channel,
 * then the retail store entry's button), lists the stub shop's stores; choosing one opens the map (the test device has the Play
 * services app, with the maps renderer's stand-in), which marks them all, and confirming a store there
 * records it as the pick-up store and closes the page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = PlayServicesApp.class)
public class StoreSelectTest {

    @After
    public void endScreens() {
        StartAppScreenshot.endStarted();
        AppConfig.INSTANCE.getSetting().setRetailStoreFeatureEnable(false);
        RetailStorePrefs.getInstance(RuntimeEnvironment.getApplication()).setLocationId(0); // the next test starts with no store
    }

    @Test
    public void listsTheServedStoresAndRecordsTheChosenOne() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        Activity page = openPickup();

        View root = page.getWindow().getDecorView();
        JsonObject last = null;
        for (Object s : server.data.getAsJsonArray("stores")) {
            last = (JsonObject) s;
            String name = last.get("name").getAsString();
            assertNotNull(name + " not listed; stub requests: " + server.requests, waitFor(() -> find(root, name)));
        }
        String chosen = last.get("name").getAsString();
        View confirm = choose(page, chosen);
        // The map marks every store and shows the chosen one; a tap on another's marker chooses that one.
        View detail = page.findViewById(ResourceIds.retail_store_map_store_name);
        assertNotNull("the chosen store is not shown", waitFor(() -> find(detail, chosen)));
        for (Object s : server.data.getAsJsonArray("stores")) {
            assertEquals(s + " not marked", 1, markers(page, (JsonObject) s).size());
        }
        JsonObject first = server.data.getAsJsonArray("stores").get(0).getAsJsonObject();
        markers(page, first).get(0).performClick();
        assertNotNull("the tapped store is not shown", waitFor(() -> find(detail, first.get("name").getAsString())));
        confirm.performClick();
        assertNotNull("the page did not close", waitFor(() -> page.isFinishing() ? page : null));
        assertEquals(first.get("id").getAsInt(), RetailStorePrefs.getInstance(app).getLocationId());
        assertEquals(first.get("name").getAsString(), RetailStorePrefs.getInstance(app).getLocationStoreName());
    }

    /** A member's confirmed store that the server can't take is told as a network error, the page staying open. */
    @Test
    public void aStoreTheServerCantTakeIsToldAsANetworkError() throws Exception {
        StubServer server = StubServer.shared();
        CouponTakeTest.signIn(server, RuntimeEnvironment.getApplication());
        Activity page = openPickup();
        View confirm = choose(page, server.data.getAsJsonArray("stores").get(0).getAsJsonObject().get("name").getAsString());
        StubServer.Handler arrange = server.restHandlers.put("POST /webapi/LocationV2/ArrangeAvailableLocation", request -> "down");
        try {
            confirm.performClick();
            assertEquals(page.getString(R.string.network_error), waitFor(ShadowToast::getTextOfLatestToast));
            assertFalse(page.isFinishing());
        } finally {
            server.restHandlers.put("POST /webapi/LocationV2/ArrangeAvailableLocation", arrange);
        }
    }

    /** Chooses the named store of the selection's list: its map opens, whose confirm button this gives. */
    static View choose(Activity page, String name) throws Exception {
        View row = waitFor(() -> find(page.getWindow().getDecorView(), name));
        assertNotNull(name + " not listed; stub requests: " + StubServer.shared().requests, row);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        assertNotNull("the chosen store's map shows no confirm", waitFor(() -> find(page.findViewById(
                ResourceIds.retail_store_map_confirm_btn_view), page.getString(R.string.retail_store_map_confirm))));
        return page.findViewById(ResourceIds.retail_store_map_confirm_btn_view);
    }

    /** The map's markers of a store: each marker's view says where it is. */
    static ArrayList<View> markers(Activity page, JsonObject store) {
        ArrayList<View> found = new ArrayList<>();
        page.findViewById(ResourceIds.retail_store_map_view).findViewsWithText(found, new LatLng(store.get("latitude").getAsDouble(),
                store.get("longitude").getAsDouble()).toString(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found;
    }

    /** At the delivery tab a member picks an address of their book: the store of its city delivers there. */
    @Test
    public void aBookAddressIsDeliveredByItsCitysStore() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        CouponTakeTest.signIn(server, app);
        Activity page = open(0);
        String address = server.data.getAsJsonArray("addressBooks").get(0).getAsJsonObject().get("address").getAsString();
        View row = waitFor(() -> find(page.getWindow().getDecorView(), address));
        assertNotNull("the member's address book is not listed; stub requests: " + server.requests, row);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        assertNotNull("the page did not close; stub requests: " + server.requests, waitFor(() -> page.isFinishing() ? page : null));
        JsonObject taichung = StoreFindTest.store(1);
        assertEquals(taichung.get("id").getAsInt(), RetailStorePrefs.getInstance(app).getLocationId());
        assertEquals(address, RetailStorePrefs.getInstance(app).getDeliveryAddress());
    }

    /** At the delivery tab, typing an address lists the places it may be (Places); a pick is delivered by its city's store. */
    @Test
    public void aTypedAddressIsSuggestedAndDeliveredByItsCitysStore() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        Activity page = open(0);
        View root = page.getWindow().getDecorView();
        EditText field = page.findViewById(R.id.retail_store_address_select_fragment_edittext);
        field.requestFocus();
        field.setText("gongyi");
        String picked = null;
        for (Object p : server.data.getAsJsonArray("places")) {
            String address = ((JsonObject) p).get("address").getAsString();
            if (address.contains("Gongyi")) {
                picked = picked == null ? address : picked;
                assertNotNull(address + " not suggested; stub requests: " + server.requests, waitFor(() -> find(root, address)));
            } else {
                assertNull(address + " suggested", find(root, address));
            }
        }
        ((View) find(root, picked).getParent()).performClick();
        assertNotNull("the page did not close; stub requests: " + server.requests, waitFor(() -> page.isFinishing() ? page : null));
        assertEquals(StoreFindTest.store(1).get("id").getAsInt(), RetailStorePrefs.getInstance(app).getLocationId());
        assertEquals(picked, RetailStorePrefs.getInstance(app).getDeliveryAddress());
    }

    /** A location manager tied to the selection once it shows starts at once, as the page is already resumed. */
    @Test
    public void aLocationManagerTiedToTheShowingSelectionStartsAtOnce() throws Exception {
        Lifecycle lifecycle = ((LifecycleOwner) openPickup()).getLifecycle();
        assertEquals(Lifecycle.State.RESUMED, lifecycle.getCurrentState());
        NyLocationManagerV2 manager = new NyLocationManagerV2(permissions -> true, location -> { }, lifecycle);
        manager.stopLocationUpdates();
    }

    /** A product page of a service's sale page tells how much of that service the cart holds. */
    @Test
    public void aServicesProductPageShowsItsShoppingPrice() throws Exception {
        StubServer server = StubServer.shared();
        server.shop.resetCart();
        server.shop.addToCart(102, 1002, 2);
        Activity main = StartAppScreenshot.startFromLauncher();
        Navigator.openProductPage(main, 102, null);
        Activity page = StartAppScreenshot.open(main);

        String price = String.valueOf(2 * server.shop.products.get(102).get("price").getAsLong());
        View hint = waitFor(() -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return find(page.getWindow().getDecorView(), price); });
        assertNotNull("no shopping price shown; stub requests: " + server.requests, hint);
        assertEquals(page.getString(R.string.shopping_price_with_service_type, "Store delivery"),
                ((TextView) ((View) hint.getParent()).findViewById(R.id.service_shopping_title)).getText().toString());
    }

    /** In a retail-store shop, a service's product list shows the sale pages that service sells, and no others. */
    @Test
    public void aServicesProductListShowsOnlyItsProducts() throws Exception {
        StubServer server = StubServer.shared();
        AppConfig.INSTANCE.getSetting().setRetailStoreFeatureEnable(true);
        try {
            Activity main = StartAppScreenshot.startFromLauncher();
            CoroutineUtils.createCategoryListRequest(0, ShopType.Shop, ListMode.s, null, ServiceType.RetailStore).onAttach(main);
            View root = StartAppScreenshot.open(main).getWindow().getDecorView();
            JsonArray sold = server.data.getAsJsonObject("storeServices").getAsJsonArray("RetailStore");
            for (JsonObject product : server.shop.productList()) {
                String title = product.get("title").getAsString();
                if (sold.contains(product.get("salePageId"))) {
                    assertNotNull(title + " not listed; stub requests: " + server.requests, waitFor(() -> TelreMexFragmentTest.listed(root, title)));
                }
            }
            for (JsonObject product : server.shop.productList()) {
                if (!sold.contains(product.get("salePageId"))) {
                    assertNull(product.get("title") + " is not the service's", TelreMexFragmentTest.listed(root, product.get("title").getAsString()));
                }
            }
            View bar = root.findViewById(app.core.R.id.recyclerview_category); // its category bar: the categories of its products only
            Set<String> barred = new HashSet<>();
            server.shop.productList().stream().filter(p -> sold.contains(p.get("salePageId")))
                    .forEach(p -> barred.add(CatalogEndpoints.categoryName(server, p.get("categoryId").getAsInt())));
            for (String category : barred) {
                assertNotNull(category + " is not in the bar", waitFor(() -> find(bar, category)));
            }
            for (JsonObject product : server.shop.productList()) {
                String category = CatalogEndpoints.categoryName(server, product.get("categoryId").getAsInt());
                assertEquals(category + " in the bar", barred.contains(category), find(bar, category) != null);
            }
        } finally {
            AppConfig.INSTANCE.getSetting().setRetailStoreFeatureEnable(false);
        }
    }

    /** Opens the store selection at its pick-up tab, as a user opens it. */
    static Activity openPickup() throws Exception {
        return open(1);
    }

    /**
     * Opens the store selection at its delivery (0) or pick-up (1) tab as a user opens it in a retail
     * shop with no store chosen: the home's store channel, then that button of the retail store entry.
     */
    public static Activity open(int tab) throws Exception {
        AppConfig.INSTANCE.getSetting().setRetailStoreFeatureEnable(true);
        Activity main = StartAppScreenshot.startFromLauncher();
        RetailStoreEntryTest.tapStoreChannel(StubServer.shared(), main.getWindow().getDecorView());
        Activity entry = StartAppScreenshot.open(main);
        entry.findViewById(tab == 0 ? R.id.retail_store_entry_delivery_card_view : R.id.retail_store_entry_pickup_card_view).performClick();
        return StartAppScreenshot.open(entry);
    }

    public static View find(View view) {
        return view != null && view.isShown() ? view : null;
    }

    public static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
