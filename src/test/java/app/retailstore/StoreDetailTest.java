package app.retailstore;

import static app.retailstore.StoreSelectTest.find;
import static app.retailstore.StoreSelectTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.core.ResourceIds;
import app.settings.AppConfig;
import app.ui.dialog.CoroutineUtils;

/**
 * The physical store list, opened as the sidebar opens it, lists the stub shop's stores; a tap on
 * one opens its detail page, which shows that store's name, address and opening hours. A store
 * link opens the detail by id, fetched from the stub server.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StoreDetailTest {

    @Test
    public void aStoreOfTheListOpensItsDetail() throws Exception {
        StubServer server = StubServer.shared();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CoroutineUtils.createO2oShopListRequest(AppConfig.INSTANCE.getMaxListItems()).onAttach(from);
        Activity list = open(shadowOf(from).getNextStartedActivity());

        JsonObject store = server.data.getAsJsonArray("stores").get(1).getAsJsonObject();
        String title = store.get("city").getAsString() + "/" + store.get("name").getAsString();
        View row = waitFor(() -> find(list.getWindow().getDecorView(), title));
        assertNotNull(title + " not listed; stub requests: " + server.requests, row);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();

        Activity detail = open(shadowOf(list).getNextStartedActivity());
        View name = waitFor(() -> find(detail.getWindow().getDecorView(), store.get("name").getAsString()));
        assertNotNull("the detail does not show the store's name", name);
        assertEquals(store.get("address").getAsString(), text(detail, ResourceIds.o2o_store_detail_addr));
        assertTrue(text(detail, ResourceIds.id_tv_o2o_shop_normal_time).endsWith(store.get("hours").getAsString()));
    }

    /** A store link (/storedetail/{shop}/{id}) opens the detail by the store's id: it is fetched. */
    @Test
    public void aStoreByItsIdIsFetchedAndShown() throws Exception {
        StubServer server = StubServer.shared();
        JsonObject store = server.data.getAsJsonArray("stores").get(0).getAsJsonObject();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CoroutineUtils.createO2oShopDetailRequest(store.get("id").getAsInt()).onAttach(from);
        Activity detail = open(shadowOf(from).getNextStartedActivity());

        View name = waitFor(() -> find(detail.getWindow().getDecorView(), store.get("name").getAsString()));
        assertNotNull("the store was not shown; stub requests: " + server.requests, name);
        assertEquals(store.get("address").getAsString(), text(detail, ResourceIds.o2o_store_detail_addr));
    }

    public static Activity open(Intent intent) throws Exception {
        assertNotNull("nothing was opened", intent);
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
