/*
 * Robolectric tests of choosing who referred a signed-in member. Each test grants fine location
 * with GPS turned off, signs in through CouponTakeTest, opens the store list (from the sidebar or
 * the settings page) and taps rows by adapter item id. The member JsonObject returned by sign-in
 * is checked after the flow, so the values the server records show up in that same object. The
 * first test turns the referee data's IsEmployeeColumnVisible off and sets it back to true in
 * finally.
 */
package app.referee2;

import static com.torlanix.StartAppScreenshot.open;
import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.R;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.coupon.CouponListTest;
import app.coupon.CouponPointExchangeTest;
import app.coupon.CouponTakeTest;
import app.debugmenu.NotifyPrefs;
import app.debugmenu.SettingPageTest;
import app.sidebar.SidebarTest;

/**
 * The sidebar's referee entry lists the shop's stores; the member picks the store that referred
 * them and confirms (in a shop with no employee step): the server records it and the page closes.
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
        // The member object returned here is read again at the end for the referee ids the server
        // stored on it.
        JsonObject member = CouponTakeTest.signIn(server, app);
        JsonObject store = server.data.getAsJsonArray("stores").get(0).getAsJsonObject();
        // Changes the shared data, so the finally block below must set the flag back.
        server.data.getAsJsonObject("referee").addProperty("IsEmployeeColumnVisible", false); // a shop with no employee step
        try {
            Activity page = SidebarTest.openRow(app.getString(R.string.sidebar_referee));
            assertTrue("the stores are not listed; stub requests: " + server.requests,
                    waitFor(() -> CouponListTest.shows(page.getWindow().getDecorView(), store.get("name").getAsString())));
            // Taps the store's row by its id, not its position, since the list order is not sorted
            // by location here.
            tapRow(page, store.get("id").getAsLong());
            // Confirms the dialog the tap opened by pressing its positive button.
            CouponPointExchangeTest.press(CouponPointExchangeTest.latestDialog(null), DialogInterface.BUTTON_POSITIVE);
            assertNotNull("the page did not close; stub requests: " + server.requests, waitFor(() -> page.isFinishing() ? page : null));
        } finally {
            // Sets the flag back to true, the value the data file holds for the second test.
            server.data.getAsJsonObject("referee").addProperty("IsEmployeeColumnVisible", true);
        }
        // Checked after finally; the store id must equal the refereeLocationId now on the member.
        assertEquals(store.get("id"), member.get("refereeLocationId"));
    }

    /**
     * With the shop's employee column on (the data file's referee), the settings page's referee row
     * opens the stores; a store's tap lists its employees, and the one the member chooses is saved
     * as who referred them.
     */
    @Test
    public void memberNamesTheEmployeeThatReferredThem() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        JsonObject member = CouponTakeTest.signIn(server, app);
        // The second store of the data is the one whose employees include the clerk checked below.
        JsonObject store = server.data.getAsJsonArray("stores").get(1).getAsJsonObject();
        Activity settings = SettingPageTest.openSettings();
        RecyclerView rows = settings.findViewById(ResourceIds.settings_recyclerview);
        // Each poll scrolls to the end and returns the referee row only once NotifyPrefs reports
        // the employee step enabled, so the row found leads to the flow with employees.
        View row = waitFor(() -> {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1); // the referee row is near the end
            return new NotifyPrefs(app).isEmployeeBindEnabled()
                    ? SettingPageTest.rowWithText(rows, app.getString(ResourceIds2.referee)) : null;
        });
        assertNotNull("the settings page shows no referee row with the employee step; stub requests: " + server.requests, row);
        row.performClick();
        // The store list is the activity the settings page started when the row was clicked.
        Activity stores = open(settings);
        assertTrue("the stores are not listed; stub requests: " + server.requests,
                waitFor(() -> CouponListTest.shows(stores.getWindow().getDecorView(), store.get("name").getAsString())));
        tapRow(stores, store.get("id").getAsLong());

        Activity staff = open(stores);
        assertTrue("the store's employees are not listed; stub requests: " + server.requests,
                waitFor(() -> CouponListTest.shows(staff.getWindow().getDecorView(), "Taichung Store Clerk")));
        // Item id 8 is the clerk's row; the same id is expected as refereeEmployeeId below.
        tapRow(staff, 8);
        CouponPointExchangeTest.press(CouponPointExchangeTest.latestDialog(null), DialogInterface.BUTTON_POSITIVE);
        assertNotNull("the page did not close; stub requests: " + server.requests, waitFor(() -> staff.isFinishing() ? staff : null));
        assertEquals(store.get("id"), member.get("refereeLocationId"));
        assertEquals("8", member.get("refereeEmployeeId").getAsString());
        // The chosen employee's name is also saved locally under newrefereeName.
        assertEquals("Taichung Store Clerk", new NotifyPrefs(app).preferences.getString("newrefereeName", null));
    }

    /** Taps the row of the page's list whose id this is, once it is listed. */
    static void tapRow(Activity page, long id) throws InterruptedException {
        // The page's list must use the platform's android.R.id.list id for this lookup to find it.
        ListView list = page.findViewById(android.R.id.list);
        // Returns the position of the first row whose adapter item id matches, and keeps returning
        // null while the adapter is unset or does not list it yet.
        int row = waitFor(() -> {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                if (list.getAdapter().getItemId(i) == id) {
                    return i;
                }
            }
            return null;
        });
        // getChildAt takes the index among visible children, so the position is offset by the
        // first visible one; row 5 with row 3 at the top is child 2.
        list.performItemClick(list.getChildAt(row - list.getFirstVisiblePosition()), row, row);
    }
}
