package app.brivanor;

import static app.coupon.CouponTakeTest.waitFor;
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
import com.torlanix.base.views.custom.CustomInputTextLayout;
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
import app.coupon.CouponTakeTest;
import app.settings.AppConfig;
import app.ui.dialog.CoroutineUtils;
import app.zenmetix.MemberZoneTest;

import java.util.Collections;

/**
 * The member zone's change-password page, opened from its row in the zone's menu (the app config lists the
 * row): a wrong old password shows the server's answer and changes nothing; the right one changes the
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
        JsonObject member = CouponTakeTest.signIn(server, app);
        String old = member.get("password").getAsString();
        AppConfig.INSTANCE.getSetting().setBrivaNorFeatureOrderList(Collections.singletonList("ChangePassword"));
        Activity page;
        try {
            Activity zone = CouponPointExchangeTest.open(app, from -> CoroutineUtils.createAccountRequest().onAttach(from));
            View row = MemberZoneTest.zoneRow(zone, zone.findViewById(ResourceIds.brivanor_recyclerview), ResourceIds2.brivanor_change_password_title);
            assertNotNull("the member zone lists no password change; stub requests: " + server.requests, row);
            row.performClick();
            page = MemberZoneTest.started(zone);
        } finally {
            AppConfig.INSTANCE.getSetting().setBrivaNorFeatureOrderList(null);
        }
        CustomInputTextLayout oldInput = waitFor(() -> page.findViewById(R.id.id_et_orig_passwd));
        CustomInputTextLayout newInput = page.findViewById(R.id.id_et_new_passwd);

        oldInput.setText(old + "x");
        newInput.setText("changed77");
        page.findViewById(R.id.id_btn_next).performClick();
        Dialog wrong = CouponPointExchangeTest.latestDialog(null);
        assertTrue(CouponListTest.shows(wrong.getWindow().getDecorView(), "The old password is wrong."));
        assertEquals(old, member.get("password").getAsString());
        CouponPointExchangeTest.press(wrong, DialogInterface.BUTTON_POSITIVE);

        oldInput.setText(old);
        page.findViewById(R.id.id_btn_next).performClick();
        Dialog done = CouponPointExchangeTest.latestDialog(wrong);
        assertTrue(CouponListTest.shows(done.getWindow().getDecorView(), "Your password is changed."));
        assertEquals("changed77", member.get("password").getAsString());
    }
}
