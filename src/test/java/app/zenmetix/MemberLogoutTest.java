/*
 * Turns on session management in the stub server and lists only the log-out row in the app config,
 * then starts the app from the launcher and signs a member in. It opens the member zone, taps the
 * log-out row and confirms the dialog. The test passes once three things hold: the member's
 * session is gone from the stub, the zone starts the main screen, and the app reads as signed out.
 * Both settings are put back in the finally block.
 */
package app.zenmetix;

import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;


import com.torlanix.MainActivity;
import com.torlanix.StartAppScreenshot;
import com.torlanix.base.work.SessionWorkTest;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.coupon.CouponPointExchangeTest;
import app.coupon.CouponTakeTest;
import app.prefs.misc.MiscPrefs;
import app.settings.AppConfig;
import app.util.StringUtils;
import okhttp3.FormBody;

import java.util.Collections;

/**
 * A signed-in member of a shop with session management taps the member zone's log-out row (the app config
 * lists the row) and confirms: the app's log-out call ends the session on the server, and the app, signed
 * out, goes back to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MemberLogoutTest {

    @Test
    public void aMemberLogsOutFromTheMemberZone() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        SessionWorkTest.startWorkManager(app);
        // Both changes come before the launcher start, so the splash and the member zone see
        // session management on and the log-out row listed.
        SessionWorkTest.stub("/stub/coreb/sessionManagement?enable=true", new FormBody.Builder().build());
        AppConfig.INSTANCE.getSetting().setBrivaNorFeatureOrderList(Collections.singletonList("Logout"));
        try {
            Activity main = StartAppScreenshot.startFromLauncher(); // the splash reads the shop's remote config
            CouponTakeTest.signIn(server, app);
            // Read right after sign-in, before log-out clears it, so the server's sessions can be
            // checked by this token later.
            String auth = MiscPrefs.get(app).getAuth();
            Activity zone = MemberZoneTest.openZone(main);
            View row = MemberZoneTest.zoneRow(zone, zone.findViewById(ResourceIds.brivanor_recyclerview), ResourceIds2.action_logout);
            assertNotNull("the member zone lists no log-out; stub requests: " + server.requests, row);
            row.performClick();
            // Confirms, with its positive button, the dialog the row opened.
            CouponPointExchangeTest.press(CouponPointExchangeTest.latestDialog(null), DialogInterface.BUTTON_POSITIVE);

            // waitFor needs a non-null result, so this returns the token once its session is gone
            // and null while it stays.
            assertNotNull("the session goes on on the server; stub requests: " + server.requests,
                    waitFor(() -> server.shop.sessions.containsKey(auth) ? null : auth));
            // Polled because no activity is recorded until the log-out finishes and the main
            // screen is started.
            Intent next = waitFor(() -> shadowOf(zone).getNextStartedActivity());
            assertNotNull("the app stays in the member zone", next);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertFalse("the app is still signed in", StringUtils.isLoggedIn());
        } finally {
            // Put back even when an assertion fails, since StubServer.shared() and
            // AppConfig.INSTANCE carry over to later tests.
            AppConfig.INSTANCE.getSetting().setBrivaNorFeatureOrderList(null);
            SessionWorkTest.stub("/stub/coreb/sessionManagement?enable=false", new FormBody.Builder().build());
        }
    }
}
