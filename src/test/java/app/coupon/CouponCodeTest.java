package app.coupon;

import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.torlanix.R;
import com.torlanix.StartAppScreenshot;
import com.torlanix.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import app.navigation2.Navigator;

/**
 * On the coupon list a signed-in member enters a coupon's code: the server gives them the coupon
 * and the page says it was taken; a code the shop has not given out shows the server's answer.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CouponCodeTest {

    @After
    public void endScreens() {
        StartAppScreenshot.endStarted();
    }

    @Test
    public void memberTakesACouponByItsCode() throws Exception {
        Activity list = takeByCode(CouponListTest::openList);
        EditText code = list.findViewById(R.id.cytero_keyin_input);
        code.setText("NOPE");
        list.findViewById(R.id.cytero_keyin_get_button).performClick();
        assertTrue("a wrong code showed no answer", CouponPointExchangeTest.latestDialog(null).isShowing());
        assertTrue(CouponListTest.shows(CouponPointExchangeTest.latestDialog(null).getWindow().getDecorView(),
                "There is no coupon with the code NOPE."));
    }

    /** My coupons, as the member zone and links open it, has the code box above the member's coupons. */
    @Test
    public void myCouponsTakesACouponByItsCode() throws Exception {
        takeByCode(() -> CouponAreaTabsTest.fromMain(Navigator.myCouponRoute()));
    }

    /** Signs in, opens the page and takes the first code coupon by its code, typed in lower case in the page's box. */
    static Activity takeByCode(Callable<Activity> page) throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        JsonObject member = CouponTakeTest.signIn(server, app);
        JsonObject coupon = server.data.getAsJsonArray("codeCoupons").get(0).getAsJsonObject();
        Activity list = page.call();

        EditText code = waitFor(() -> {
            EditText input = list.findViewById(R.id.cytero_keyin_input);
            return input != null && input.isShown() ? input : null;
        });
        assertNotNull("the list has no code entry; stub requests: " + server.requests, code);
        assertFalse("a warning icon shows before any check", list.findViewById(R.id.warning).isShown());
        View take = list.findViewById(R.id.cytero_keyin_get_button);
        assertNotNull("the code box or its button has no room", // the box spans the list, the button can be tapped
                waitFor(() -> code.getWidth() > code.getRootView().getWidth() / 2 && take.getHeight() > 0 ? take : null));
        code.setText(coupon.get("code").getAsString().toLowerCase());
        list.findViewById(R.id.cytero_keyin_get_button).performClick();
        String taken = app.getString(R.string.coupon_detail_collect_success);
        assertNotNull("taking by code showed nothing; stub requests: " + server.requests,
                waitFor(() -> taken.equals(ShadowToast.getTextOfLatestToast()) ? taken : null));
        assertEquals(coupon.get("id"), member.getAsJsonArray("coupons").get(0).getAsJsonObject().get("couponId"));
        return list;
    }
}
