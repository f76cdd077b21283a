/*
 * Tests the store detail screens under Robolectric. Each test attaches a route to a bare host
 * activity and then builds whatever activity that route started, using open. Store data comes from
 * the stub server's "stores" array. listed reshapes one entry into the capitalised field names of
 * the app's store model, and openDetail hands that model to the detail as an extra instead of an
 * id. With the looper paused, screen content is checked by polling with waitFor and matching a
 * view's exact text. openMap and text are shared steps for tests that go on from a shown detail.
 */
package app.retailstore;

import static app.retailstore.StoreSelectTest.find;
import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torlanix.PlayServicesApp;
import com.torlanix.data.model.newo2o.LocationListDataList;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;

import app.cms.action.ContentRoute;
import app.core.ResourceIds;
import app.o2o.storedetail.StoreDetailFragment;
import app.o2o.storedetail.StoreMapFragment;
import app.settings.AppConfig;
import app.ui.dialog.CoroutineUtils;

/**
 * The physical store list, opened as the sidebar opens it, lists the stub shop's stores; a tap on
 * one opens its detail page, which shows that store's name, address and opening hours. A store
 * link opens the detail by id, fetched from the stub server.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = PlayServicesApp.class)
public class StoreDetailTest {

    /**
     * The shop-list route, attached to a plain activity, only records a started intent; open turns
     * that intent into the real list activity.
     */
    @Test
    public void aStoreOfTheListOpensItsDetail() throws Exception {
        StubServer server = StubServer.shared();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CoroutineUtils.createO2oShopListRequest(AppConfig.INSTANCE.getShopId()).onAttach(from);
        Activity list = open(shadowOf(from).getNextStartedActivity());

        // Index 1 is the second stub store. A row's text is the city and name joined by a slash,
        // for example city "A" and name "B" give "A/B", so find must match that whole string.
        JsonObject store = server.data.getAsJsonArray("stores").get(1).getAsJsonObject();
        String title = store.get("city").getAsString() + "/" + store.get("name").getAsString();
        View row = waitFor(() -> find(list.getWindow().getDecorView(), title));
        assertNotNull(title + " not listed; stub requests: " + server.requests, row);
        // find returns the matched TextView itself. Climbing until the parent is the RecyclerView
        // gives the item's top view, so the click goes to the row as a tap on it would.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();

        // The list starts the detail as a new activity rather than showing it in place, so the
        // list's next started intent is the one to build.
        Activity detail = open(shadowOf(list).getNextStartedActivity());
        View name = waitFor(() -> find(detail.getWindow().getDecorView(), store.get("name").getAsString()));
        assertNotNull("the detail does not show the store's name", name);
        // The address must match exactly, but the hours are checked with endsWith, so any text the
        // page puts before the hours still passes.
        assertEquals(store.get("address").getAsString(), text(detail, ResourceIds.o2o_store_detail_addr));
        assertTrue(text(detail, ResourceIds.id_tv_o2o_shop_normal_time).endsWith(store.get("hours").getAsString()));
    }

    /** A store link (/storedetail/{shop}/{id}) opens the detail by the store's id: it is fetched. */
    @Test
    public void aStoreByItsIdIsFetchedAndShown() throws Exception {
        StubServer server = StubServer.shared();
        JsonObject store = server.data.getAsJsonArray("stores").get(0).getAsJsonObject();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Only the store's id goes into the route. When nothing shows, the stub's logged requests
        // in the failure message tell whether a fetch was made.
        CoroutineUtils.createO2oShopDetailRequest(store.get("id").getAsInt()).onAttach(from);
        Activity detail = open(shadowOf(from).getNextStartedActivity());

        View name = waitFor(() -> find(detail.getWindow().getDecorView(), store.get("name").getAsString()));
        assertNotNull("the store was not shown; stub requests: " + server.requests, name);
        assertEquals(store.get("address").getAsString(), text(detail, ResourceIds.o2o_store_detail_addr));
    }

    /**
     * A tap on a store's address opens the store map, which marks that store; its navigate button sends the
     * store's place to a map app.
     */
    @Test
    public void aStoresAddressOpensItsMap() throws Exception {
        // StoreFindTest.store reads the same stub "stores" array, so index 0 here is the same
        // store as in the test above.
        JsonObject store = StoreFindTest.store(0);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CoroutineUtils.createO2oShopDetailRequest(store.get("id").getAsInt()).onAttach(from);
        Activity detail = open(shadowOf(from).getNextStartedActivity());
        assertNotNull("the store was not shown", waitFor(() -> find(detail.getWindow().getDecorView(), store.get("name").getAsString())));

        StoreMapFragment page = openMap(detail);
        FragmentActivity map = page.requireActivity();
        // Map markers carry the store name as content description, not as text, hence
        // FIND_VIEWS_WITH_CONTENT_DESCRIPTION. Returning null while nothing is found keeps waitFor
        // polling.
        assertNotNull("the store is not marked on the map", waitFor(() -> {
            ArrayList<View> marked = new ArrayList<>();
            map.getWindow().getDecorView().findViewsWithText(marked, store.get("name").getAsString(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            return marked.isEmpty() ? null : marked; }));
        // The listener is called directly with a null view, so this passes only while the listener
        // ignores its argument.
        page.navigateClickListener.onClick(null);
        Intent navigate = shadowOf(map).getNextStartedActivity();
        // For example, latitude 25.0, longitude 121.5 and address "1 Main St" must give
        // "geo:25.0,121.5?q=1%20Main%20St", since Uri.encode turns the spaces into %20.
        assertEquals("geo:" + store.get("latitude").getAsString() + "," + store.get("longitude").getAsString()
                + "?q=" + Uri.encode(store.get("address").getAsString()), navigate.getDataString());
    }

    /** A store whose gallery holds four pictures (the page has three picture places) shows its detail. */
    @Test
    public void aStoreWithFourGalleryPicturesShowsItsDetail() throws Exception {
        JsonObject store = StoreFindTest.store(0);
        JsonArray gallery = new JsonArray();
        // Builds four image URLs ending in 101.png to 104.png on the stub's default port. That is
        // one more than the page's three picture places.
        for (int i = 1; i <= 4; i++) {
            gallery.add("https://localhost:" + StubServer.DEFAULT_PORT + "/cdn/images/10" + i + ".png");
        }
        // listed starts the gallery empty; JsonObject.add then replaces that "GalleryLists" member
        // with the four URLs.
        JsonObject sent = listed(store);
        sent.add("GalleryLists", gallery);
        Activity detail = openDetail(sent);
        assertNotNull("the detail does not show the store's name",
                waitFor(() -> find(detail.getWindow().getDecorView(), store.get("name").getAsString())));
        assertEquals(store.get("address").getAsString(), text(detail, ResourceIds.o2o_store_detail_addr));
    }

    /** A store sent without its place (no latitude or longitude) still opens its map from its address. */
    @Test
    public void aStoreWithoutItsPlaceOpensItsMap() throws Exception {
        JsonObject store = StoreFindTest.store(0);
        JsonObject sent = listed(store);
        // Both place keys are removed, so after parsing the model keeps whatever default values it
        // has for them.
        sent.remove("Latitude");
        sent.remove("Longitude");
        Activity detail = openDetail(sent);
        assertNotNull("the store was not shown", waitFor(() -> find(detail.getWindow().getDecorView(), store.get("name").getAsString())));

        StoreMapFragment shown = openMap(detail);
        // The map counts as shown once the fragment's googleMap field is non-null; no marker is
        // checked here.
        assertNotNull("the map is not shown", waitFor(() -> shown.googleMap));
    }

    /** Taps the detail's address, which opens the store map; the map's page. */
    static StoreMapFragment openMap(Activity detail) throws Exception {
        // The detail's address view is the tap target, and the map comes up as a new activity
        // started by the detail.
        detail.findViewById(ResourceIds.o2o_store_detail_addr).performClick();
        FragmentActivity map = (FragmentActivity) open(shadowOf(detail).getNextStartedActivity());
        StoreMapFragment page = null;
        // Keeps the last StoreMapFragment among the map activity's fragments. page stays null if
        // there is none, which the assert below reports.
        for (Fragment f : map.getSupportFragmentManager().getFragments()) {
            page = f instanceof StoreMapFragment ? (StoreMapFragment) f : page;
        }
        assertNotNull("the store map did not open", page);
        return page;
    }

    /** A store as the store list sends it (the app's LocationListDataList). */
    static JsonObject listed(JsonObject store) {
        // A key missing from the stub store makes store.get return null, which JsonObject.add
        // stores as JSON null. The stub's hours fill both NormalTime and OperationTime.
        JsonObject sent = new JsonObject();
        sent.add("Id", store.get("id"));
        sent.add("Name", store.get("name"));
        sent.add("CityName", store.get("city"));
        sent.add("Address", store.get("address"));
        sent.add("Tel", store.get("tel"));
        sent.add("Latitude", store.get("latitude"));
        sent.add("Longitude", store.get("longitude"));
        sent.add("NormalTime", store.get("hours"));
        sent.add("OperationTime", store.get("hours"));
        sent.add("GalleryLists", new JsonArray());
        return sent;
    }

    /** Opens a store's detail as a tap on its row of the store list opens it. */
    static Activity openDetail(JsonObject sent) throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle extras = new Bundle();
        // Gson fills the model's fields from the capitalised keys, and the result goes in as a
        // parcelable under "o2oStore", the way a tap on a list row passes it.
        extras.putParcelable("o2oStore", new Gson().fromJson(sent, LocationListDataList.class));
        ContentRoute route = ContentRoute.create(StoreDetailFragment.class);
        route.extras = extras;
        route.onAttach(from);
        return open(shadowOf(from).getNextStartedActivity());
    }

    /**
     * A null intent fails the assert with "nothing was opened". Building with the intent gives the
     * new activity its extras, and setup takes it through its lifecycle to a resumed, visible
     * state.
     */
    public static Activity open(Intent intent) throws Exception {
        assertNotNull("nothing was opened", intent);
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Throws if the id is not in the activity's views (null) or the view is not a TextView.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
