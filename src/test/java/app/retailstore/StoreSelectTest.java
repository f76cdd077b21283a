package app.retailstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torlanix.PlayServicesApp;
import com.torlanix.StartAppScreenshot;
import com.torlanix.stubserver.CatalogEndpoints;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import app.R;
import app.core.ResourceIds;
import app.coupon.CouponTakeTest;
import app.navigation2.Navigator;
import app.prefs.misc.RetailStorePrefs;
import app.retailstore.select.RetailStoreManager;
import app.salepage.TelreMexFragmentTest;
import app.salepage.list2.ServiceType;
import app.settings.AppConfig;
import app.ui.dialog.CoroutineUtils;
import app.ui.helper.ShopType;
import e.a.q3.pagetype.ListMode;

/**
 * The store selection opened at its pick-up tab, as the cart's and the home's store selectors
 * open it, lists the stub shop's stores; choosing one opens the map (the test device has the Play
 * services app, with the maps renderer's stand-in), which marks them all, and confirming a store there
 * records it as the pick-up store and closes the page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = PlayServicesApp.class)
public class StoreSelectTest {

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

    /** Chooses the named store of the selection's list: its map opens, whose confirm button this gives. */
    static View choose(Activity page, String name) throws Exception {
        View row = waitFor(() -> find(page.getWindow().getDecorView(), name));
        assertNotNull(name + " not listed; stub requests: " + StubServer.shared().requests, row);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        View confirm = waitFor(() -> find(page.findViewById(ResourceIds.retail_store_map_confirm_btn_view)));
        assertNotNull("the chosen store's map did not open", confirm);
        return confirm;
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

    /** A product page of a service's sale page tells how much of that service the cart holds. */
    @Test
    public void aServicesProductPageShowsItsShoppingPrice() throws Exception {
        StubServer server = StubServer.shared();
        server.shop.resetCart();
        server.shop.addToCart(102, 1002, 2);
        startApp();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.openProductPage(from, 102, null);
        Intent product = shadowOf(from).getNextStartedActivity();
        Activity page = StoreDetailTest.open(product.setClassName(from, from.getPackageManager().resolveActivity(product, 0).activityInfo.name));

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
        startApp();
        AppConfig.INSTANCE.getSetting().setRetailStoreFeatureEnable(true);
        try {
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            CoroutineUtils.createCategoryListRequest(0, ShopType.Shop, ListMode.s, null, ServiceType.RetailStore).onAttach(from);
            View root = TelreMexFragmentTest.open(from).getWindow().getDecorView();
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

    /** Starts the app as a user does: the splash, which reads the shop's app settings. */
    public static void startApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartAppScreenshot.bindRootCheckService(app);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup();
        assertTrue("the splash started nothing", StartAppScreenshot.waitFor(() -> shadowOf(app).getNextStartedActivity() != null));
    }

    /** Opens the store selection at its pick-up tab (or another) through the Navigator's route and the manifest. */
    static Activity openPickup() throws Exception {
        return open(1);
    }

    public static Activity open(int tab) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.retailStoreSelectRoute(new ArrayList<>(Arrays.asList("Delivery", "Pickup")), tab,
                RetailStoreManager.NavigationTarget.Back.getValue()).onAttach(from);
        Intent route = shadowOf(from).getNextStartedActivity();
        ResolveInfo target = app.getPackageManager().resolveActivity(route, 0);
        assertNotNull("no activity declared for " + route.getData(), target);
        route.setClassName(app, target.activityInfo.name);
        return Robolectric.buildActivity(
                Class.forName(target.activityInfo.name).asSubclass(Activity.class), route).setup().get();
    }

    /** Runs the main looper (the network answers on other threads) until found, up to 30 s. */
    public static <T> T waitFor(Supplier<T> found) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = found.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(50);
        }
        return null;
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
