/*
 * Drives the sign-in screen against the shared stub server. The test resolves the intent
 * Navigator.openLogin starts to an activity class, builds that activity with the intent, and walks
 * the phone step and then the password step. enterPhone, submit, signIn and shows are shared with
 * other login tests. Each step waits with waitFor for its view rather than assuming when
 * background work ends. The stub's session map is the shared state: its size before a submit tells
 * whether that submit created a session.
 */
package com.torlanix.module.login;

import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import java.util.ArrayList;

import app.analytics2.AnalyticsEvents;
import app.login.R;
import app.navigation2.Navigator;
import app.prefs.misc.MiscPrefs;

/**
 * The sign-in screen, opened as the app's login route opens it: the data file's member enters
 * the phone number, then a wrong password (the server's error shows, still signed out), then the
 * right one: the screen closes signed in, holding the auth cookie of the server's new session.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PasswordLoginTest {

    @Test
    public void memberSignsInWithPhoneAndPassword() throws Exception {
        StubServer server = StubServer.shared();
        MemberEndpoints.reset(server); // signed out, as the data file has the member
        Application app = RuntimeEnvironment.getApplication();
        AnalyticsEvents.init(app); // as the splash does before any screen shows
        JsonObject member = server.data.getAsJsonArray("members").get(0).getAsJsonObject();
        // A bare activity serves only as the starting context; the intent it starts is read from
        // its shadow instead of being launched.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.openLogin(from, null, null);
        Intent route = shadowOf(from).getNextStartedActivity();
        ResolveInfo target = app.getPackageManager().resolveActivity(route, 0);
        // A null result means no activity in the manifest takes the route's intent; the message
        // names its data.
        assertNotNull("no activity takes " + route.getData(), target);
        // Pins the intent to the resolved class so the activity built next gets an explicit
        // component.
        route.setClassName(app, target.activityInfo.name);
        Activity login = Robolectric.buildActivity(
                Class.forName(target.activityInfo.name).asSubclass(Activity.class), route).setup().get();

        CustomInputTextLayout password = enterPhone(login, member);
        // Session count before any submit: the wrong password must leave it unchanged, and the
        // right one adds its session at this index.
        int sessions = server.shop.sessions.size();
        // Appending one character always gives a password other than the stored one, e.g. pass1234
        // becomes pass1234x.
        password.setText(member.get("password").getAsString() + "x");
        submit(login);
        // Yields the latest dialog only once it is showing, so a dialog left over but already
        // closed does not count.
        Dialog error = waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                ? ShadowDialog.getLatestDialog() : null);
        assertNotNull("a wrong password showed no error", error);
        assertTrue(shows(error.getWindow().getDecorView(), "The phone number or password is wrong."));
        assertEquals("signed in with a wrong password", sessions, server.shop.sessions.size());
        error.dismiss();

        password.setText(member.get("password").getAsString());
        submit(login);
        assertNotNull("the sign-in screen did not close", waitFor(() -> login.isFinishing() ? login : null));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // Relies on the session map keeping insertion order: with 2 sessions before, the new
        // session's key sits at index 2.
        String auth = new ArrayList<>(server.shop.sessions.keySet()).get(sessions);
        assertEquals(member, server.shop.sessions.get(auth));
        // The app must hold that same key as its auth value, not just any session's.
        assertEquals(auth, MiscPrefs.get(app).getAuth());
    }

    /** The phone step with the member's phone number; returns the password step's field. */
    static CustomInputTextLayout enterPhone(Activity login, JsonObject member) throws InterruptedException {
        // The country code appears only after the country list has loaded, so the phone number is
        // entered after that.
        TextView country = waitFor(() -> {
            TextView code = login.findViewById(R.id.id_tv_country_code);
            return code != null && code.getText().toString().contains("+886") ? code : null;
        });
        assertNotNull("the phone step shows no country code", country);
        ((CustomInputTextLayout) login.findViewById(R.id.id_et_phone)).setText(member.get("cellPhone").getAsString());
        login.findViewById(R.id.id_btn_login).performClick();
        // Returns as soon as the field exists; it need not be shown yet.
        CustomInputTextLayout password = waitFor(() -> login.findViewById(R.id.id_et_passwd));
        assertNotNull("the password step did not open", password);
        return password;
    }

    /** Signs the member in on the sign-in screen with the phone number and password. */
    public static void signIn(Activity login, JsonObject member) throws InterruptedException {
        // The password field enterPhone returns is filled directly, then the same button lookup as
        // the test's is used.
        enterPhone(login, member).setText(member.get("password").getAsString());
        submit(login);
    }

    /** The password step's next button, shown once a password is typed. */
    static void submit(Activity login) throws InterruptedException {
        // The lookup result is used without a null check, so the password step's layout must
        // already hold the button; the wait is for it to show.
        View next = waitFor(() -> {
            View button = login.findViewById(R.id.id_btn_input_passwd);
            return button.isShown() ? button : null;
        });
        assertNotNull("no next button shows", next);
        next.performClick();
    }

    /**
     * Depth-first search: true at the first visible TextView whose text contains the string.
     * isShown also checks the view's ancestors, so text under a hidden parent does not count.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        // The instanceof test sits in the loop condition, so a view that is not a group has no
        // children to search and the method falls through to false.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
