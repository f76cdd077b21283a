package com.torlanix.module.login;

import static com.torlanix.module.login.ForgottenPasswordTest.shown;
import static com.torlanix.module.login.PasswordLoginTest.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.gson.JsonObject;
import com.torlanix.FacebookLoginFake;
import com.torlanix.PlayServicesPresent;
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
import app.login.R;
import app.navigation2.Navigator;
import app.prefs.misc.MiscPrefs;

import static org.robolectric.Shadows.shadowOf;

/**
 * The login screen's Facebook button: a member whose Facebook account the shop knows is signed in
 * with the token Facebook gives back (Facebook's side is the FacebookLoginFake stand-in).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {PlayServicesPresent.class, FacebookLoginFake.class})
public class FacebookLoginTest {

    @Test
    public void memberSignsInWithFacebook() throws Exception {
        StubServer server = StubServer.shared();
        MemberEndpoints.reset(server);
        Application app = RuntimeEnvironment.getApplication();
        AnalyticsEvents.init(app); // as the splash does before any screen shows
        JsonObject member = server.data.getAsJsonArray("members").get(0).getAsJsonObject();
        FacebookLoginFake.token = "fb-token-demo"; // the data file's Facebook user of this member
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.openLogin(from, null, null);
        Intent route = shadowOf(from).getNextStartedActivity();
        ResolveInfo target = app.getPackageManager().resolveActivity(route, 0);
        route.setClassName(app, target.activityInfo.name);
        Activity login = Robolectric.buildActivity(
                Class.forName(target.activityInfo.name).asSubclass(Activity.class), route).setup().get();

        shown(login, R.id.id_btn_fb_login).performClick();
        assertNotNull("Facebook's token did not sign in; stub requests: " + server.requests,
                waitFor(() -> !server.shop.sessions.isEmpty() && MiscPrefs.get(app).getAuth() != null ? login : null));
        assertSame(member, server.shop.sessions.values().iterator().next());
    }
}
