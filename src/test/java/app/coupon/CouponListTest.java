package app.coupon;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.torlanix.stubserver.MemberEndpoints;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.analytics2.AnalyticsEvents;
import app.navigation2.Navigator;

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
        Application app = RuntimeEnvironment.getApplication();
        AnalyticsEvents.init(app); // as the splash does before any screen shows
        Activity menuHost = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.couponListRoute().onAttach(menuHost);
        Intent started = shadowOf(menuHost).getNextStartedActivity();
        ResolveInfo target = app.getPackageManager().resolveActivity(started, 0);
        assertNotNull("no activity takes " + started, target);
        started.setClassName(app, target.activityInfo.name);
        Activity list = Robolectric.buildActivity(
                Class.forName(target.activityInfo.name).asSubclass(Activity.class), started).setup().get();

        View root = list.getWindow().getDecorView();
        for (JsonElement coupon : server.data.getAsJsonArray("coupons")) {
            if (!coupon.getAsJsonObject().get("type").getAsString().equals("CyteRo")) {
                continue; // the free-shipping and gift coupons have sub-tabs of their own (CouponAreaTabsTest)
            }
            String name = coupon.getAsJsonObject().get("name").getAsString();
            assertTrue("the list shows no " + name + "; stub requests: " + server.requests, waitFor(root, name));
        }
        assertTrue("10% off kitchenware does not read as 9折", shows(root, "9折"));
    }

    /** Runs the main looper (the network answers on other threads) until the text shows, up to 30 s. */
    public static boolean waitFor(View root, String text) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (shows(root, text)) {
                return true;
            }
        }
        return false;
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
