package app.coupon;

import static app.coupon.CouponTakeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torlanix.R;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import app.navigation2.Navigator;

/**
 * The coupon area's "my coupons" and "history" tabs, as the member zone and the links open them:
 * the member holds the first coupon, used in a shop, and the second, not used yet.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CouponAreaTabsTest {

    @Test
    public void myCouponsListsTheCouponsTheMemberHoldsUnused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        holdTwoCoupons(app);
        Activity coupons = CouponPointExchangeTest.open(app, from -> Navigator.myCouponRoute().onAttach(from));
        List<View> tickets = waitFor(() -> {
            List<View> taken = shownWithId(coupons.getWindow().getDecorView(), R.id.coupon_list_item_countdown_taken, new ArrayList<>());
            return taken.isEmpty() ? null : taken;
        });
        assertNotNull("my coupons lists nothing; stub requests: " + StubServer.shared().requests, tickets);
        assertEquals(1, tickets.size());
        View ticket = tickets.get(0);
        while (!ticket.hasOnClickListeners()) {
            ticket = (View) ticket.getParent();
        }
        ticket.performClick(); // the coupon's products
        Intent products = shadowOf(coupons).getNextStartedActivity();
        assertEquals(302, products.getLongExtra("com.torlanix.base.utils.navigator.argument.provider.CouponProductArgumentProvider.CouponId", 0));
        assertEquals(302002, products.getLongExtra("com.torlanix.base.utils.navigator.argument.provider.CouponProductArgumentProvider.SlaveId", 0));
    }

    @Test
    public void historyListsTheCouponTheMemberUsed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        holdTwoCoupons(app);
        Activity coupons = CouponPointExchangeTest.open(app, from -> Navigator.couponHistoryRoute().onAttach(from));
        JsonArray shop = StubServer.shared().data.getAsJsonArray("coupons");
        View root = coupons.getWindow().getDecorView();
        assertTrue("the history does not list the used coupon; stub requests: " + StubServer.shared().requests,
                CouponListTest.waitFor(root, shop.get(0).getAsJsonObject().get("name").getAsString()));
        assertTrue(CouponListTest.shows(root, app.getString(R.string.coupon_history_use_source_location)));
        assertEquals(null, CouponListTest.shown(root, shop.get(1).getAsJsonObject().get("name").getAsString()));
    }

    /** Signs in the stub's first member, holding the first coupon (used in a shop) and the second. */
    static void holdTwoCoupons(Application app) throws Exception {
        StubServer server = StubServer.shared();
        JsonObject member = CouponTakeTest.signIn(server, app);
        member.add("coupons", new JsonArray());
        for (int id : new int[]{301, 302}) {
            JsonObject copy = new JsonObject();
            copy.addProperty("couponId", id);
            copy.addProperty("slaveId", id * 1000 + 2);
            member.getAsJsonArray("coupons").add(copy);
        }
        member.getAsJsonArray("coupons").get(0).getAsJsonObject().addProperty("used", System.currentTimeMillis());
    }

    /** The shown views under view with this id. */
    static List<View> shownWithId(View view, int id, List<View> found) {
        if (view.getId() == id && view.isShown()) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shownWithId(((ViewGroup) view).getChildAt(i), id, found);
        }
        return found;
    }
}
