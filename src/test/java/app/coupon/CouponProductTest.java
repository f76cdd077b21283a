/*
 * Opens the products page of the stub's second coupon straight through the navigator, then checks
 * that one product is listed and another is not.
 */
package app.coupon;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.torlanix.StartAppScreenshot;
import com.torlanix.stubserver.MemberEndpoints;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.navigation2.Navigator;

/** A coupon's products page, opened as a coupon card's use button opens it, lists the shop's products the coupon applies to, and no others. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CouponProductTest {

    @Test
    public void couponListsTheProductsItAppliesTo() throws Exception {
        StubServer server = StubServer.shared();
        // The stub is shared across tests, so its data is reset before the coupon at index 1 is
        // read.
        MemberEndpoints.reset(server);
        JsonObject kitchenware = server.data.getAsJsonArray("coupons").get(1).getAsJsonObject();
        Activity main = StartAppScreenshot.startFromLauncher();
        Navigator.openCouponProduct(main, kitchenware.get("id").getAsLong(), 0, "arg_from_other");
        Activity products = StartAppScreenshot.open(main);

        View root = products.getWindow().getDecorView();
        // Waiting for the mug first means the list has loaded before the absence check below.
        assertTrue("the kitchen's mug is not listed; stub requests: " + server.requests, StartAppScreenshot.waitFor(() -> CouponListTest.shows(root, "Ceramic Mug")));
        // Checked once, after the mug showed; before loading, any text would be absent and the
        // check would pass on its own.
        assertFalse("a bag is listed for the kitchenware coupon", CouponListTest.shows(root, "Linen Tote Bag"));
    }
}
