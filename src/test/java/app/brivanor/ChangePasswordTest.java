/*
 * Drives a signed-in member through the change-password page against the shared stub server, using
 * the stub's member record both as input and as proof of the outcome. The test resets the member
 * to signed out, signs in through the login screen, and narrows the member zone's feature list to
 * the password row only while the page is being opened. It then submits a wrong old password and
 * then the right one, checking the answer dialog and the stored password after each.
 */
package app.brivanor;

import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.google.gson.JsonObject;
import com.torlanix.R;
import com.torlanix.StartAppScreenshot;
import com.torlanix.base.views.custom.CustomInputTextLayout;
import com.torlanix.module.login.PasswordLoginTest;
import com.torlanix.stubserver.MemberEndpoints;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;


import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.coupon.CouponListTest;
import app.coupon.CouponPointExchangeTest;
import app.navigation2.Navigator;
import app.settings.AppConfig;
import app.zenmetix.MemberZoneTest;

import java.util.Collections;

/**
 * The member zone's change-password page, opened from its row in the zone's menu (the app config lists the
 * row) once the member signed in: it shows the member's number; a wrong old password shows the server's answer and changes nothing; the right one changes the
 * member's password on the server.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChangePasswordTest {

    @Test
    public void memberChangesThePassword() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        MemberEndpoints.reset(server); // signed out, as the data file has the member
        // The first stored member; later assertions read its password from this same object, so
        // they depend on the stub updating its record in place.
        JsonObject member = server.data.getAsJsonArray("members").get(0).getAsJsonObject();
        Activity main = StartAppScreenshot.startFromLauncher();
        Navigator.openLogin(main, null, null);
        Activity login = StartAppScreenshot.open(main);
        PasswordLoginTest.signIn(login, member); // the sign-in screen keeps the member's number
        // The lambda yields the login activity only once it is finishing, so a null result means
        // sign-in never closed the screen.
        assertNotNull("the sign-in screen did not close", waitFor(() -> login.isFinishing() ? login : null));
        String old = member.get("password").getAsString();
        // A single entry makes the zone's menu hold the password row; the finally block restores
        // null even if opening fails, because AppConfig.INSTANCE outlives this test.
        AppConfig.INSTANCE.getSetting().setBrivaNorFeatureOrderList(Collections.singletonList("ChangePassword"));
        // Assigned exactly once inside the try, so the lambdas below can still capture it.
        Activity page;
        try {
            Activity zone = MemberZoneTest.openZone(main);
            View row = MemberZoneTest.zoneRow(zone, zone.findViewById(ResourceIds.brivanor_recyclerview), ResourceIds2.brivanor_change_password_title);
            assertNotNull("the member zone lists no password change; stub requests: " + server.requests, row);
            row.performClick();
            page = StartAppScreenshot.open(zone);
        } finally {
            AppConfig.INSTANCE.getSetting().setBrivaNorFeatureOrderList(null);
        }
        CustomInputTextLayout oldInput = waitFor(() -> page.findViewById(R.id.id_et_orig_passwd));
        assertTrue("the page shows not the member's number", CouponListTest.shows(page.getWindow().getDecorView(),
                "+" + member.get("countryCode").getAsString() + " " + member.get("cellPhone").getAsString()));
        CustomInputTextLayout newInput = page.findViewById(R.id.id_et_new_passwd);

        // Appending a character guarantees the typed old password cannot match the stored one.
        oldInput.setText(old + "x");
        newInput.setText("changed77");
        page.findViewById(R.id.id_btn_next).performClick();
        Dialog wrong = CouponPointExchangeTest.latestDialog(null);
        assertTrue(CouponListTest.shows(wrong.getWindow().getDecorView(), "The old password is wrong."));
        // The refused change must leave the stub's stored password untouched.
        assertEquals(old, member.get("password").getAsString());
        // The error dialog is dismissed before the retry.
        CouponPointExchangeTest.press(wrong, DialogInterface.BUTTON_POSITIVE);

        // Only the old password is corrected; the new-password input still holds changed77 from
        // the first attempt.
        oldInput.setText(old);
        page.findViewById(R.id.id_btn_next).performClick();
        // Handed the dismissed wrong-password dialog, so the dialog found is expected to be the
        // newer success one.
        Dialog done = CouponPointExchangeTest.latestDialog(wrong);
        assertTrue(CouponListTest.shows(done.getWindow().getDecorView(), "Your password is changed."));
        assertEquals("changed77", member.get("password").getAsString());
    }
}
