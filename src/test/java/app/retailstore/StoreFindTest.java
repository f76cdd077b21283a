/*
 * Opens the store selection's pick-up tab through StoreSelectTest.openPickup and checks which stub
 * stores stay listed after a typed search or a city and area pick. store and name read the stub
 * server's "stores" array, so the expectations follow the stub data. Both tests need stores 0 and
 * 1 to differ in city and area.
 */
package app.retailstore;

import static app.retailstore.StoreSelectTest.find;
import static app.retailstore.StoreSelectTest.openPickup;
import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import app.core.ResourceIds;

/**
 * The pick-up tab of the store selection finds stores two ways: a search by what the user types,
 * and the city and area picker, each answered by the stub server from the shop's stores.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StoreFindTest {

    /**
     * Waiting for store 0 first ensures the search starts from a loaded list, so its later absence
     * means the search filtered it out.
     */
    @Test
    public void theSearchListsOnlyTheStoresItFinds() throws Exception {
        JsonObject taipei = store(0), taichung = store(1);
        Activity page = openPickup();
        View root = page.getWindow().getDecorView();
        assertNotNull("the list did not load", waitFor(() -> find(root, name(taipei))));

        ((EditText) page.findViewById(ResourceIds.retail_store_pickup_list_search))
                .setText(taichung.get("city").getAsString());
        // Idling the main looper for 300 ms runs work posted within that time after the text
        // changes, before the result is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNotNull("the other store is still listed; stub requests: " + StubServer.shared().requests,
                waitFor(() -> find(root, name(taipei)) == null ? root : null));
        assertNotNull("the store found is not listed", find(root, name(taichung)));
    }

    @Test
    public void anAreaListsItsStores() throws Exception {
        JsonObject taipei = store(0), taichung = store(1);
        Activity page = openPickup();
        View root = page.getWindow().getDecorView();
        // The area switch replaces the search with a city list, then that city's area list; both
        // picks are taps on the matched text views.
        page.findViewById(ResourceIds.retail_store_pickup_switch_store_area).performClick();

        View city = waitFor(() -> find(root, taichung.get("city").getAsString()));
        assertNotNull("no city to pick; stub requests: " + StubServer.shared().requests, city);
        city.performClick();
        View area = waitFor(() -> find(root, taichung.get("area").getAsString()));
        assertNotNull("no area of the city to pick", area);
        area.performClick();

        // Listed rows read "city/name", the same form StoreDetailTest matches.
        String listed = taichung.get("city").getAsString() + "/" + name(taichung);
        assertNotNull("the area's store is not listed", waitFor(() -> find(root, listed)));
        // Checked at once without waiting, since store 1's row has already appeared.
        assertNull(find(root, taipei.get("city").getAsString() + "/" + name(taipei)));
    }

    /**
     * Throws if the stub has no store at this index.
     */
    static JsonObject store(int index) throws Exception {
        return StubServer.shared().data.getAsJsonArray("stores").get(index).getAsJsonObject();
    }

    static String name(JsonObject store) {
        return store.get("name").getAsString();
    }
}
