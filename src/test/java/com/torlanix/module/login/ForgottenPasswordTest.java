package com.torlanix.module.login;

import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.Button;


import com.google.gson.JsonObject;
import com.torlanix.base.views.custom.CustomInputTextLayout;
import com.torlanix.stubserver.MemberEndpoints;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import app.coupon.CouponPointExchangeTest;
import app.login.R;
import app.navigation2.Navigator;
import app.prefs.misc.MiscPrefs;

/**
 * A member who forgot the password asks for a reset at the password step: the server sends a code
 * to the phone, the member enters it (its check shows the loading overlay) and sets a new password (the
 * step shows its hint, its worded button and, as the shop turns opt-in on, the opt-in box), and is signed in with it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ForgottenPasswordTest {

    @Test
    public void memberResetsThePasswordWithTheCodeSentToThePhone() throws Exception {
        StubServer server = StubServer.shared();
        JsonObject setting = server.data.getAsJsonObject("memberCard").getAsJsonObject("registrationSetting");
        setting.addProperty("EnableRegistrationSetting", true); // the shop asks new members to opt in
        setting.addProperty("EnableOptIn", true);
        Activity login = codeStep(server);
        JsonObject member = server.data.getAsJsonArray("members").get(0).getAsJsonObject();
        Application app = RuntimeEnvironment.getApplication();
        CustomInputTextLayout code = login.findViewById(R.id.id_et_checksum);
        code.setText(member.get("verifyCode").getAsString());
        shown(login, R.id.id_btn_next).performClick();
        assertTrue("the code's check shows no loading overlay", login.findViewById(R.id.progress).isShown());
        assertFalse("the code's check shows a dialog", ShadowDialog.getLatestDialog().isShowing());

        CustomInputTextLayout password = waitFor(() -> {
            CustomInputTextLayout input = login.findViewById(R.id.id_et_passwd);
            return input != null && input.isShown() && member.has("verified") ? input : null;
        });
        assertNotNull("the code did not lead to a new password; stub requests: " + server.requests, password);
        assertEquals(app.getString(R.string.login_password_input_password_hint), password.editText.getHint().toString());
        assertEquals(app.getString(R.string.login_checksum_completed), ((Button) shown(login, R.id.id_btn_disable)).getText().toString()); // until the password is valid
        assertEquals(app.getString(R.string.brivanor_setting_registration_opt_in_checkbox_text), ((Button) shown(login, R.id.opt_in_checkbox)).getText().toString());
        int sessions = server.shop.sessions.size();
        password.setText("newpass88");
        shown(login, R.id.id_btn_finish).performClick();

        assertNotNull("the new password did not sign in; stub requests: " + server.requests,
                waitFor(() -> server.shop.sessions.size() > sessions && MiscPrefs.get(app).getAuth() != null ? login : null));
        assertEquals("newpass88", member.get("password").getAsString());
    }

    /** Opens the login screen for the data file's member and asks for a password reset, up to the code step. */
    static Activity codeStep(StubServer server) throws Exception {
        MemberEndpoints.reset(server); // signed out, the data file's password
        Application app = RuntimeEnvironment.getApplication();
        JsonObject member = server.data.getAsJsonArray("members").get(0).getAsJsonObject();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.openLogin(from, null, null);
        Intent route = shadowOf(from).getNextStartedActivity();
        ResolveInfo target = app.getPackageManager().resolveActivity(route, 0);
        route.setClassName(app, target.activityInfo.name);
        Activity login = Robolectric.buildActivity(
                Class.forName(target.activityInfo.name).asSubclass(Activity.class), route).setup().get();
        PasswordLoginTest.enterPhone(login, member); // once the country list has come

        View forgot = waitFor(() -> {
            View link = login.findViewById(R.id.id_tv_forget_passwd);
            return link != null && link.isShown() ? link : null;
        });
        assertNotNull("the password step offers no reset; stub requests: " + server.requests, forgot);
        forgot.performClick();
        CouponPointExchangeTest.press(CouponPointExchangeTest.latestDialog(null), DialogInterface.BUTTON_POSITIVE); // "reset it?"

        CustomInputTextLayout code = waitFor(() -> {
            CustomInputTextLayout input = login.findViewById(R.id.id_et_checksum);
            return input != null && input.isShown() && member.has("verifyCode") ? input : null;
        });
        assertNotNull("no code was sent or asked for; stub requests: " + server.requests, code);
        return login;
    }

    /** The view of this id once it shows. */
    static View shown(Activity activity, int id) throws InterruptedException {
        View view = waitFor(() -> {
            View found = activity.findViewById(id);
            return found != null && found.isShown() ? found : null;
        });
        assertNotNull("no " + activity.getResources().getResourceEntryName(id) + " shows", view);
        return view;
    }
}
