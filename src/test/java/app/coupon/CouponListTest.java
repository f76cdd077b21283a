package app.coupon;

import static com.torlanix.StartAppScreenshot.open;
import static com.torlanix.StartAppScreenshot.startFromLauncher;
import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.torlanix.MainActivity;
import com.torlanix.stubserver.MemberEndpoints;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The menu's coupon entry opens the coupon area at its list, which shows the shop's (discount) coupons from the server,
 * on a phone in the stub shop's language (zh-TW, as the app sets it), where a percent coupon reads as its fold.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "zh-rTW-w360dp-h640dp-xhdpi")
public class CouponListTest {

    @Test
    public void menuEntryOpensTheListOfTheShopsCoupons() throws Exception {
        StubServer server = StubServer.shared();
        MemberEndpoints.reset(server); // the coupons as the data file has them, signed out
        Activity list = openList();
        View root = list.getWindow().getDecorView();
        for (JsonElement coupon : server.data.getAsJsonArray("coupons")) {
            if (!coupon.getAsJsonObject().get("type").getAsString().equals("CyteRo")) {
                continue; // the free-shipping and gift coupons have sub-tabs of their own (CouponAreaTabsTest)
            }
            String name = coupon.getAsJsonObject().get("name").getAsString();
            assertTrue("the list shows no " + name + "; stub requests: " + server.requests, waitFor(() -> shows(root, name)));
        }
        assertTrue("10% off kitchenware does not read as 9折", shows(root, "9折"));
    }

    /** The coupon area at its list, as the sidebar's coupon entry (the coupon icon of its top area) opens it. */
    public static Activity openList() throws Exception {
        MainActivity main = (MainActivity) startFromLauncher();
        main.drawerLayout.openDrawer(main.leftDrawer, false);
        View entry = waitFor(() -> main.leftDrawer.findViewById(app.R.id.sidebar_top_area_coupon));
        assertNotNull("the sidebar has no coupon entry; stub requests: " + StubServer.shared().requests, entry);
        entry.performClick();
        main.drawerLayout.closeDrawer(main.leftDrawer, false);
        return open(main);
    }

    public static boolean shows(View view, String text) {
        return shown(view, text) != null;
    }

    /** The shown text view under view whose text contains text, or null. */
    public static View shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
