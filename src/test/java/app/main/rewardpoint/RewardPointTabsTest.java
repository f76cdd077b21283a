/*
 * A Robolectric test that signs a member in before any screen opens, then opens the reward point
 * link and waits for three texts. Sign-in happens in order: the server's login gives an auth
 * value, which is stored in MiscPrefs, then the app's cookie header is rebuilt from those prefs
 * and the login type is set. The link then opens with the member's cookie.
 */
package app.main.rewardpoint;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.google.gson.JsonObject;
import com.torlanix.R;
import com.torlanix.StartAppScreenshot;
import com.torlanix.activity.ActivityDetailTest;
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
import app.prefs.misc.MiscPrefs;
import app.settings.LoginType;
import app.ui.dialog.CoroutineUtils;

/**
 * A signed-in member's link to a reward point activity (as its text message names it) opens the
 * reward point tabs: the activity's name, the member's points against its gifts (enough for the
 * cheapest gift here) and the gift list.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RewardPointTabsTest {

    @Test
    public void aMemberSeesTheActivitysPointsAndGifts() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        AnalyticsEvents.init(app);
        JsonObject member = server.data.getAsJsonArray("members").get(0).getAsJsonObject();
        // The first member in the data signs in with the phone and password stored for it; the
        // returned value is the auth cookie.
        String auth = server.shop.login(member.get("cellPhone").getAsString(), member.get("password").getAsString());
        // commit writes synchronously, so the cookie is in the prefs before the header is built on
        // the next line.
        MiscPrefs.get(app).prefs.edit().putString("com.torlanix.cookie.auth", auth).commit();
        // The header is rebuilt from the prefs just written; built before them, it would lack the
        // auth cookie.
        TorlaNixApp.getInstance().cookieHeader = CoroutineUtils.buildCookieHeader(app);
        new LoginTypeStore(app).setLoginType(LoginType.Torlanix);

        // The link path carries activity id 31, whose name and gifts are the literal texts checked
        // below.
        Activity tabs = ActivityDetailTest.openLink(app, "LocationRewardPoint/31");
        View root = tabs.getWindow().getDecorView();
        // The texts are the activity's name, the bottom text resource and a gift name, each
        // awaited in turn.
        for (String shown : new String[] {"Tote Stamp Card", app.getString(R.string.reward_bottom_text), "Ceramic Coaster"}) {
            assertTrue(shown + " not shown; stub requests: " + server.requests,
                    StartAppScreenshot.waitFor(() -> StartAppScreenshot.findText(root, shown)));
        }
    }
}
