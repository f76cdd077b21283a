package com.torlanix.module.login;

import static com.torlanix.module.login.ForgottenPasswordTest.shown;
import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.torlanix.FacebookLoginFake;
import com.torlanix.base.views.custom.CustomInputTextLayout;
import com.torlanix.PlayServicesPresent;
import com.torlanix.StartAppScreenshot;
import com.torlanix.views.BottomNavigationTest;
import com.torlanix.views.NyBottomNavigationView;
import com.torlanix.stubserver.MemberEndpoints;
import com.torlanix.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import app.coupon.CouponPointExchangeTest;
import app.login.R;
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

    @After
    public void endScreens() {
        StartAppScreenshot.endStarted();
    }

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
        registerPhone(login, R.id.id_fb_login_phone_number_input, R.id.id_btn_next, "0987654321");
        enterCodes(login, "0987654321");
        assertSame(server.shop.member("0987654321"), server.shop.sessions.values().iterator().next());
    }

    /**
     * The phone step (its input over the login screen's own, once its country list loaded) registers
     * the number: the stub sends it a code.
     */
    static void registerPhone(Activity login, int input, int next, String phone) throws Exception {
        View step = shown(login, input);
        assertTrue("the phone step shows no country code", waitFor(() -> PasswordLoginTest.shows(step, "+886")));
        ((CustomInputTextLayout) step.findViewById(R.id.id_et_phone)).setText(phone);
        shown(login, next).performClick();
        CouponPointExchangeTest.press(CouponPointExchangeTest.latestDialog(null), DialogInterface.BUTTON_POSITIVE); // "register with it?"
        assertNotNull("the number was sent no code; stub requests: " + StubServer.shared().requests,
                waitFor(() -> MemberEndpoints.registrations.containsKey(phone) ? login : null));
    }

    /**
     * The code step: a wrong code is refused with the stub's word on screen; the code the phone was
     * sent signs in, and the sign-in screen closes to the cart it was opened for.
     */
    static void enterCodes(Activity login, String phone) throws Exception {
        CustomInputTextLayout code = (CustomInputTextLayout) shown(login, R.id.id_et_checksum);
        String sent = MemberEndpoints.registrations.get(phone).get("verifyCode").getAsString(); // what the phone was sent
        code.setText(sent.equals("0000") ? "1111" : "0000");
        shown(login, R.id.id_btn_next).performClick();
        Dialog refused = CouponPointExchangeTest.latestDialog(ShadowDialog.getLatestDialog());
        assertTrue(PasswordLoginTest.shows(refused.getWindow().getDecorView(), "The verify code is wrong."));
        CouponPointExchangeTest.press(refused, DialogInterface.BUTTON_POSITIVE);
        while (shadowOf(login).getNextStartedActivity() != null) { } // the sign-in's own pages, started before
        code.setText(sent);
        shown(login, R.id.id_btn_next).performClick();
        Intent next = waitFor(() -> shadowOf(login).getNextStartedActivity());
        assertNotNull("the right code did not sign in; stub requests: " + StubServer.shared().requests, next);
        assertEquals("com.torlanix.module.shoppingcart.ui.ShoppingCartActivity",
                login.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        assertTrue(login.isFinishing());
    }

    /** Opens the login screen and signs in with Facebook as the user of this token (FacebookLoginFake). */
    static Activity facebookSignIn(StubServer server, String token) throws Exception {
        FacebookLoginFake.token = token;
        Activity login = openLogin(server);
        shown(login, R.id.id_btn_fb_login).performClick();
        return login;
    }

    /** The login screen, signed out, as the main screen's cart tab opens it from the launcher. */
    static Activity openLogin(StubServer server) throws Exception {
        MemberEndpoints.reset(server);
        return loginFromLauncher();
    }

    /** The login screen, as the main screen's cart tab opens it from the launcher to a signed-out user. */
    static Activity loginFromLauncher() throws Exception {
        Activity main = StartAppScreenshot.startFromLauncher();
        return BottomNavigationTest.tap(main, ((NyBottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).getShoppingCart());
    }
}
