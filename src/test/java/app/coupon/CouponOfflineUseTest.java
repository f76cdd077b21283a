/*
 * Seeds the signed-in member's stub record with one coupon copy, opens the offline use page for
 * that copy from the launched main screen, then checks the code shown, the barcode drawn and the
 * server's record. The copy object stays referenced after it is added, so the last assertion reads
 * the same record the stub keeps for the member and sees any property the use request adds.
 */
package app.coupon;

import static com.torlanix.StartAppScreenshot.open;
import static com.torlanix.StartAppScreenshot.startFromLauncher;
import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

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

import app.navigation2.Navigator;

/**
 * A member holding a coupon opens its in-store use page, as the coupon detail's use button does:
 * the server marks the copy used and the page draws its code as a barcode for the cashier.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CouponOfflineUseTest {

    @Test
    public void usePageShowsTheCouponsBarcodeAndTheServerMarksItUsed() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        JsonObject member = CouponTakeTest.signIn(server, app);
        JsonObject copy = new JsonObject(); // the member took the first coupon
        copy.addProperty("couponId", 301);
        copy.addProperty("slaveId", 301001);
        // Adding under the same key replaces any coupons array the member already had, so the page
        // finds exactly this copy.
        member.add("coupons", new JsonArray());
        member.getAsJsonArray("coupons").add(copy);

        Activity main = startFromLauncher();
        // The ids 301 and 301001 match the seeded copy; the other two arguments are passed as they
        // stand.
        Navigator.openCouponOfflineUse(main, 301, 301001, "com.torlanix.module.coupon.ui.use.offline.use", "gift");
        Activity use = open(main);
        // The lambda returns null until the view is both shown and reads TX301001, so an empty or
        // placeholder text does not end the wait.
        TextView code = waitFor(() -> {
            TextView text = use.findViewById(R.id.coupon_offline_coupon_barcode_code1);
            return text.isShown() && "TX301001".contentEquals(text.getText()) ? text : null;
        });
        assertNotNull("the page shows no coupon code; stub requests: " + server.requests, code);
        ImageView barcode = use.findViewById(R.id.coupon_offline_coupon_barcode_barcode1);
        // Only a BitmapDrawable whose bitmap is wider than zero passes; a missing image or another
        // drawable type fails.
        assertTrue("no barcode is drawn", barcode.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) barcode.getDrawable()).getBitmap().getWidth() > 0);
        assertTrue("the server did not mark the copy used", copy.has("used"));
    }
}
