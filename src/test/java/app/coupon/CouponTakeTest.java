package app.coupon;

import static app.coupon.CouponPointExchangeTest.latestDialog;
import static com.torlanix.StartAppScreenshot.open;
import static com.torlanix.StartAppScreenshot.startFromLauncher;
import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torlanix.R;
import com.torlanix.stubserver.MemberEndpoints;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;


import app.analytics2.AnalyticsEvents;
import app.core.TorlaNixApp;
import app.loginstore.LoginTypeStore;
import app.navigation2.Navigator;
import app.prefs.misc.MiscPrefs;
import app.settings.LoginType;
import app.ui.dialog.CoroutineUtils;

/**
 * A signed-in member opens a coupon's detail by its route from the main screen and takes it: the
 * server records the member's copy, the shop has one less, and the page says it was taken.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CouponTakeTest {

    @Test
    public void signedInMemberTakesACouponFromItsDetail() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        JsonObject member = signIn(server, app);

        JsonObject coupon = server.data.getAsJsonArray("coupons").get(0).getAsJsonObject();
        int left = coupon.get("count").getAsInt();
        Activity main = startFromLauncher();
        Navigator.openCouponDetail(main, coupon.get("id").getAsLong(), 0, "arg_from_direct_gift_coupon_list");
        Activity detail = open(main);

        String collect = app.getString(R.string.detail_action_collect);
        Button take = waitFor(() -> {
            Button button = detail.findViewById(R.id.gift_coupon_detail_right_button);
            return button != null && button.isShown() && collect.contentEquals(button.getText()) ? button : null;
        });
        assertNotNull("the detail offers no take button; stub requests: " + server.requests, take);
        take.performClick();

        String taken = "You took " + coupon.get("name").getAsString() + ".";
        Dialog done = latestDialog(null);
        assertTrue("the page does not say it was taken", CouponListTest.shows(done.getWindow().getDecorView(), taken));
        assertEquals(left - 1, coupon.get("count").getAsInt());
        assertEquals(coupon.get("id"), member.getAsJsonArray("coupons").get(0).getAsJsonObject().get("couponId"));
    }

    /**
     * The coupon area's store tab lists the shops' coupons; a member opens one, takes it and uses it
     * in the store: the server records the copy and marks it used, and the use page shows its serial.
     */
    @Test
    public void memberTakesAStoreCouponAndUsesItInTheStore() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        JsonObject member = signIn(server, app);
        JsonObject coupon = server.data.getAsJsonArray("storeCoupons").get(0).getAsJsonObject();
        Activity main = startFromLauncher();
        Navigator.couponDestinationRoute("store").onAttach(main);
        Activity list = open(main);
        View name = waitFor(() -> CouponListTest.shown(list.getWindow().getDecorView(), coupon.get("name").getAsString()));
        assertNotNull("the store tab lists no store coupon; stub requests: " + server.requests, name);
        while (!(name.getParent() instanceof RecyclerView)) {
            name = (View) name.getParent();
        }
        name.performClick();
        Activity detail = open(list);

        Button take = waitFor(() -> {
            Button button = detail.findViewById(R.id.coupon_detail_status_btn);
            return button != null && button.isShown() && app.getString(R.string.btn_coupon_take).contentEquals(button.getText()) ? button : null;
        });
        assertNotNull("the store coupon offers no take button; stub requests: " + server.requests, take);
        take.performClick();
        assertNotNull("taking did not turn the button to use", waitFor(() -> app.getString(R.string.btn_coupon_use).contentEquals(take.getText()) ? take : null));
        assertEquals(1, coupon.get("taken").getAsInt());
        take.performClick();
        latestDialog(null).findViewById(R.id.btn_ok).performClick(); // "use it now? it can't be undone"
        String serial = "SC" + member.getAsJsonArray("storeCoupons").get(0).getAsJsonObject().get("userCouponId").getAsLong();
        assertNotNull("the use page shows no serial; stub requests: " + server.requests,
                waitFor(() -> CouponListTest.shown(detail.getWindow().getDecorView(), serial)));
        assertTrue(member.getAsJsonArray("storeCoupons").get(0).getAsJsonObject().has("used"));
    }

    /**
     * The stub's members and coupons as the data file has them, and the app signed in as its first
     * member, as a password log-in leaves it: that member.
     */
    public static JsonObject signIn(StubServer server, Application app) {
        MemberEndpoints.reset(server);
        AnalyticsEvents.init(app); // as the splash does before any screen shows
        JsonObject member = server.data.getAsJsonArray("members").get(0).getAsJsonObject();
        String auth = server.shop.login(member.get("cellPhone").getAsString(), member.get("password").getAsString());
        MiscPrefs.get(app).prefs.edit().putString("com.torlanix.cookie.auth", auth).commit();
        TorlaNixApp.getInstance().cookieHeader = CoroutineUtils.buildCookieHeader(app);
        new LoginTypeStore(app).setLoginType(LoginType.Torlanix);
        return member;
    }
}
