package com.torlanix.module.login;

import static com.torlanix.module.login.ForgottenPasswordTest.shown;
import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.google.gson.JsonObject;
import com.torlanix.FacebookLoginFake;
import com.torlanix.base.views.custom.CustomInputTextLayout;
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
import app.coupon.CouponPointExchangeTest;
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
        Application app = RuntimeEnvironment.getApplication();
        JsonObject member = server.data.getAsJsonArray("members").get(0).getAsJsonObject();
        Activity login = facebookSignIn(server, "fb-token-demo"); // the data file's Facebook user of this member
        assertNotNull("Facebook's token did not sign in; stub requests: " + server.requests,
                waitFor(() -> !server.shop.sessions.isEmpty() && MiscPrefs.get(app).getAuth() != null ? login : null));
        assertSame(member, server.shop.sessions.values().iterator().next());
    }

    /**
     * A Facebook user who is not a member yet goes on to the phone entry; the number they give is
     * sent a verify code to register with; the right code registers the number and signs it in.
     */
    @Test
    public void aNewFacebookUserRegistersWithAPhoneNumber() throws Exception {
        StubServer server = StubServer.shared();
        Activity login = facebookSignIn(server, "fb-token-new"); // a Facebook user no member has
        View next = shown(login, R.id.id_btn_next);
        ((CustomInputTextLayout) login.findViewById(R.id.id_et_phone)).setText("0987654321");
        next.performClick();
        CouponPointExchangeTest.press(CouponPointExchangeTest.latestDialog(null), DialogInterface.BUTTON_POSITIVE); // "register with it?"
        assertNotNull("the number was sent no code; stub requests: " + server.requests,
                waitFor(() -> MemberEndpoints.registrations.containsKey("0987654321") ? login : null));
        CustomInputTextLayout code = (CustomInputTextLayout) shown(login, R.id.id_et_checksum);
        code.setText(MemberEndpoints.registrations.get("0987654321").get("verifyCode").getAsString()); // what the phone was sent
        shown(login, R.id.id_btn_next).performClick();
        assertNotNull("the code did not register and sign in; stub requests: " + server.requests,
                waitFor(() -> !server.shop.sessions.isEmpty() ? login : null));
        assertSame(server.shop.member("0987654321"), server.shop.sessions.values().iterator().next());
    }

    /** Opens the login screen and signs in with Facebook as the user of this token (FacebookLoginFake). */
    static Activity facebookSignIn(StubServer server, String token) throws Exception {
        FacebookLoginFake.token = token;
        Activity login = openLogin(server);
        shown(login, R.id.id_btn_fb_login).performClick();
        return login;
    }

    /** The login screen, signed out, as the Navigator's route opens it through the manifest. */
    static Activity openLogin(StubServer server) throws Exception {
        MemberEndpoints.reset(server);
        Application app = RuntimeEnvironment.getApplication();
        AnalyticsEvents.init(app); // as the splash does before any screen shows
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.openLogin(from, null, null);
        Intent route = shadowOf(from).getNextStartedActivity();
        ResolveInfo target = app.getPackageManager().resolveActivity(route, 0);
        route.setClassName(app, target.activityInfo.name);
        return Robolectric.buildActivity(Class.forName(target.activityInfo.name).asSubclass(Activity.class), route).setup().get();
    }
}
