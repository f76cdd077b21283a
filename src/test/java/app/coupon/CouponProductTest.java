package app.coupon;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.google.gson.JsonObject;
import com.torlanix.stubserver.MemberEndpoints;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.analytics2.AnalyticsEvents;
import app.navigation2.Navigator;

/** A coupon's products page, opened as a coupon card's use button opens it, lists the shop's products the coupon applies to, and no others. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CouponProductTest {

    @Test
    public void couponListsTheProductsItAppliesTo() throws Exception {
        StubServer server = StubServer.shared();
        MemberEndpoints.reset(server);
        Application app = RuntimeEnvironment.getApplication();
        AnalyticsEvents.init(app); // as the splash does before any screen shows
        JsonObject kitchenware = server.data.getAsJsonArray("coupons").get(1).getAsJsonObject();
        Activity products = CouponPointExchangeTest.open(app, from ->
                Navigator.openCouponProduct(from, kitchenware.get("id").getAsLong(), 0, "arg_from_other"));

        View root = products.getWindow().getDecorView();
        assertTrue("the kitchen's mug is not listed; stub requests: " + server.requests, CouponListTest.waitFor(root, "Ceramic Mug"));
        assertFalse("a bag is listed for the kitchenware coupon", CouponListTest.shows(root, "Linen Tote Bag"));
    }
}
