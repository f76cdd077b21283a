package app.brivanor;

import static app.coupon.CouponTakeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.torlanix.R;
import com.torlanix.stubserver.StubServer;
import com.torlanix.ui.TorlaNixInputView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.Map;

import app.coupon.CouponListTest;
import app.coupon.CouponPointExchangeTest;
import app.coupon.CouponTakeTest;
import app.ui.dialog.CoroutineUtils;

/**
 * The member card settings page (the /vipmember/profile route) fills its form with the member's
 * profile from the server; a required field left empty is refused, and the edited profile is
 * saved back to the server.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MemberCardSettingTest {

    @Test
    public void memberEditsTheCardProfile() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        JsonObject member = CouponTakeTest.signIn(server, app);
        JsonObject profile = member.getAsJsonObject("profile");
        Activity page = CouponPointExchangeTest.open(app, from -> CoroutineUtils.createFlagEnabledRequest().onAttach(from));
        Map<String, TorlaNixInputView> fields = waitFor(() -> {
            for (Fragment f : ((FragmentActivity) page).getSupportFragmentManager().getFragments()) {
                if (f instanceof MemberCardSettingFragment && ((MemberCardSettingFragment) f).dataScrollView.contentHolder.fieldViews.containsKey("Email")) {
                    return ((MemberCardSettingFragment) f).dataScrollView.contentHolder.fieldViews;
                }
            }
            return null;
        });
        assertNotNull("the form shows no fields; stub requests: " + server.requests, fields);
        assertEquals(profile.get("Email").getAsString(), fields.get("Email").getInputView().getText().toString());
        assertEquals(profile.get("FirstName").getAsString(), fields.get("FirstName").getInputView().getText().toString());

        fields.get("FirstName").getInputView().setText("");
        page.findViewById(R.id.settingcard_save).performClick();
        assertTrue(CouponListTest.shows(CouponPointExchangeTest.latestDialog(null).getWindow().getDecorView(), "Member setting first name"));
        assertEquals("Demo", member.getAsJsonObject("profile").get("FirstName").getAsString());

        fields.get("FirstName").getInputView().setText("Dana");
        fields.get("Email").getInputView().setText("dana@example.com");
        page.findViewById(R.id.settingcard_save).performClick();
        assertNotNull("the saved page did not close; stub requests: " + server.requests, waitFor(() -> page.isFinishing() ? page : null));
        assertEquals("Dana", member.getAsJsonObject("profile").get("FirstName").getAsString());
        assertEquals("dana@example.com", member.getAsJsonObject("profile").get("Email").getAsString());
        assertEquals("Member Dana", PreferenceManager.getDefaultSharedPreferences(app).getString("com.login.member.fullname", null));
    }
}
