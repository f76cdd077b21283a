package com.torlanix.module.login;

import static com.torlanix.module.login.ForgottenPasswordTest.codeStep;
import static com.torlanix.module.login.ForgottenPasswordTest.shown;
import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.google.gson.JsonObject;
import com.torlanix.StartAppScreenshot;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.coupon.CouponPointExchangeTest;
import app.login.R;

/**
 * At the code step of a password reset, the member asks for the code by a voice call instead of the SMS;
 * the enabled resend and voice buttons' text reads dark, a held-back one's white.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VoiceCodeTest {

    /** The voice button beside the SMS code has the server call the phone with a new code. */
    @Test
    public void voiceButtonCallsThePhoneWithANewCode() throws Exception {
        StubServer server = StubServer.shared();
        Activity login = codeStep(server);
        JsonObject member = server.data.getAsJsonArray("members").get(0).getAsJsonObject();
        for (int id : new int[] {R.id.oversea_btn_resend_checksum, R.id.oversea_btn_dial_verify}) {
            assertTrue("an enabled button's text is not dark", ColorUtils.calculateLuminance(((TextView) shown(login, id)).getCurrentTextColor()) < 0.1);
        }
        shown(login, R.id.oversea_btn_dial_verify).performClick();
        Dialog call = CouponPointExchangeTest.latestDialog(null);
        assertTrue("the call dialog names no phone number", StartAppScreenshot.findText(call.getWindow().getDecorView(),
                member.get("cellPhone").getAsString()));
        CouponPointExchangeTest.press(call, DialogInterface.BUTTON_POSITIVE); // "call this number?"
        assertNotNull("no call was asked for; stub requests: " + server.requests,
                waitFor(() -> member.has("calledCode") ? member : null));
        assertEquals(member.get("calledCode").getAsString(), member.get("verifyCode").getAsString());
        assertFalse("the voice button is not held back after the call", login.findViewById(R.id.oversea_btn_dial_verify).isEnabled());
        assertEquals(Color.WHITE, ((TextView) login.findViewById(R.id.oversea_btn_dial_verify)).getCurrentTextColor());
    }

}
