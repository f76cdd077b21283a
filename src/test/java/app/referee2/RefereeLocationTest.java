package app.referee2;

import static app.coupon.CouponTakeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.cms.action.ContentRoute;
import app.coupon.CouponListTest;
import app.coupon.CouponPointExchangeTest;
import app.coupon.CouponTakeTest;

/**
 * The sidebar's referee entry lists the shop's stores; the member picks the store that referred
 * them and confirms: the server records it and the page closes.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RefereeLocationTest {

    @Test
    public void memberNamesTheStoreThatReferredThem() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false); // all stores, unsorted
        JsonObject member = CouponTakeTest.signIn(server, app);
        JsonObject store = server.data.getAsJsonArray("stores").get(0).getAsJsonObject();
        Activity page = CouponPointExchangeTest.open(app, from -> ContentRoute.create(RefereeLocationFragment.class).onAttach(from));
        assertTrue("the stores are not listed; stub requests: " + server.requests,
                CouponListTest.waitFor(page.getWindow().getDecorView(), store.get("name").getAsString()));

        ListView list = page.findViewById(android.R.id.list);
        int row = waitFor(() -> {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (list.getAdapter().getItemId(i) == store.get("id").getAsLong()) {
                    return i;
                }
            }
            return null;
        });
        list.performItemClick(list.getChildAt(row - list.getFirstVisiblePosition()), row, row);
        CouponPointExchangeTest.press(CouponPointExchangeTest.latestDialog(null), DialogInterface.BUTTON_POSITIVE);
        assertNotNull("the page did not close; stub requests: " + server.requests, waitFor(() -> page.isFinishing() ? page : null));
        assertEquals(store.get("id"), member.get("refereeLocationId"));
    }
}
