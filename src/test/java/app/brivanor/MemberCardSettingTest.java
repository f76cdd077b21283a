/*
 * Exercises the member card settings form and its store-membership binding against the shared stub
 * server, and the masked text field on its own. The signed-in tests start the app from the
 * launcher, open a page from main either through the flag-enabled request from CoroutineUtils or
 * through a resolved profile URL, then poll the page's fragments until the form has built its
 * field map keyed by profile field name. Outcomes are checked in the stub's member JSON, in
 * default shared preferences and in the field views. The store-membership test changes shared stub
 * data and saved prefs, and restores both in a finally block.
 */
package app.brivanor;

import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.torlanix.R;
import com.torlanix.StartAppScreenshot;
import com.torlanix.brivanor.ui.MaskEditText;
import com.torlanix.stubserver.StubServer;
import com.torlanix.ui.TorlaNixInputView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.Map;

import app.module.api.attach.AttachListener;
import app.coupon.CouponListTest;
import app.coupon.CouponPointExchangeTest;
import app.coupon.CouponTakeTest;
import app.deeplink.DeepLinkResolver;
import app.settings.AppConfig;
import app.settings.MemberPrefs;
import app.theme.UiHelper;
import app.ui.dialog.CoroutineUtils;

/**
 * The member card settings page (the /vipmember/profile route) fills its form with the member's
 * profile from the server; its birthday is picked from the date picker, a required field left empty
 * is refused, and the edited profile is saved back to the server.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MemberCardSettingTest {

    @After
    public void endScreens() {
        // Runs after every test here, so screens a test started are ended before the next one
        // begins.
        StartAppScreenshot.endStarted();
    }

    @Test
    public void memberEditsTheCardProfile() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        // Signs in the stub's member and returns its record, whose profile holds the values the
        // form should show.
        JsonObject member = CouponTakeTest.signIn(server, app);
        JsonObject profile = member.getAsJsonObject("profile");
        Activity main = StartAppScreenshot.startFromLauncher();
        // The flag-enabled request attached to main starts the settings page, which the next line
        // takes as page.
        CoroutineUtils.createFlagEnabledRequest().onAttach(main);
        Activity page = StartAppScreenshot.open(main);
        Map<String, TorlaNixInputView> fields = waitFor(() -> {
            for (Fragment f : ((FragmentActivity) page).getSupportFragmentManager().getFragments()) {
                // A fragment counts only once its map holds Email, that is, after the form was
                // built from the profile; earlier polls return null and retry.
                if (f instanceof MemberCardSettingFragment && ((MemberCardSettingFragment) f).dataScrollView.contentHolder.fieldViews.containsKey("Email")) {
                    return ((MemberCardSettingFragment) f).dataScrollView.contentHolder.fieldViews;
                }
            }
            return null;
        });
        assertNotNull("the form shows no fields; stub requests: " + server.requests, fields);
        assertEquals(profile.get("Email").getAsString(), fields.get("Email").getInputView().getText().toString());
        assertEquals(profile.get("FirstName").getAsString(), fields.get("FirstName").getInputView().getText().toString());

        // The birthday field opens the date picker on the member's birthday, up to yesterday; the date picked is written back.
        fields.get("Birthday").getInputView().performClick();
        DatePickerDialog picker = (DatePickerDialog) CouponPointExchangeTest.latestDialog(null);
        DatePicker date = picker.getDatePicker();
        // DatePicker months start at 0, hence the +1: a picker on 1991, month 0, day 3 formats as
        // 1991-01-03, the same text the field is expected to show after the pick below.
        assertEquals(profile.get("Birthday").getAsString(), String.format("%d-%02d-%02d", date.getYear(), date.getMonth() + 1, date.getDayOfMonth()));
        // The latest allowed date lies before now, matching a range that ends yesterday.
        assertTrue(date.getMaxDate() < System.currentTimeMillis());
        date.updateDate(1991, 0, 3);
        // Calling onClick with the positive button stands in for pressing the picker's confirm
        // button, which writes the date into the field.
        picker.onClick(picker, DatePickerDialog.BUTTON_POSITIVE);
        assertEquals("1991-01-03", fields.get("Birthday").getInputView().getText().toString());

        // With a required field emptied, the save is refused by a dialog naming First name, the
        // field shows its error, and the stub keeps its stored first name, Demo.
        fields.get("FirstName").getInputView().setText("");
        page.findViewById(R.id.settingcard_save).performClick();
        assertTrue(CouponListTest.shows(CouponPointExchangeTest.latestDialog(null).getWindow().getDecorView(), "First name"));
        assertTrue("the emptied field shows no error", fields.get("FirstName").getErrorTextView().isShown());
        assertEquals("Demo", member.getAsJsonObject("profile").get("FirstName").getAsString());

        fields.get("FirstName").getInputView().setText("Dana");
        fields.get("Email").getInputView().setText("dana@example.com");
        page.findViewById(R.id.settingcard_save).performClick();
        // A successful save closes the page; the checks after it read what the stub stored.
        assertNotNull("the saved page did not close; stub requests: " + server.requests, waitFor(() -> page.isFinishing() ? page : null));
        assertEquals("Dana", member.getAsJsonObject("profile").get("FirstName").getAsString());
        assertEquals("dana@example.com", member.getAsJsonObject("profile").get("Email").getAsString());
        // Besides the server, the saved name reaches the full-name preference, in the
        // Member-prefixed form this assertion expects.
        assertEquals("Member Dana", PreferenceManager.getDefaultSharedPreferences(app).getString("com.login.member.fullname", null));
    }

    /** A masked member card field typed into from empty shows the value masked as it grows, kept as typed. */
    @Test
    public void aMaskedFieldMasksWhatIsTyped() {
        MaskEditText field = new MaskEditText(RuntimeEnvironment.getApplication());
        field.setIsMask(true);
        // Appending one character at a time mirrors typing, so masking is applied as the text
        // grows from empty.
        for (char c : "A123456789".toCharArray()) {
            field.getText().append(c);
        }
        // Measuring at an exact 600 px width creates the text layout, without which getLayout
        // returns null; the height is left unspecified.
        field.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        // The layout keeps the first and last characters and masks the rest: the ten typed
        // characters show as A, eight asterisks and 9, while getRealText still returns them as
        // typed.
        assertEquals("A********9", field.getLayout().getText().toString());
        assertEquals("A123456789", field.getRealText().toString());
    }

    /**
     * From the launcher, the shop's member profile link (/vipmember/profile, as the app resolves its own
     * shop links) opens the card form, whose mobile row shows the member's number with its country code;
     * its rows stand one under another, each as wide as the form, and none shows an error before any input.
     */
    @Test
    public void theProfileLinkShowsTheMobileWithItsCountryCode() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        JsonObject member = CouponTakeTest.signIn(server, app);
        Activity main = StartAppScreenshot.startFromLauncher();
        // The URL is built on the app's own web host from AppConfig, as a shop link would be, and
        // the app's provider resolves it to a listener that opens the form.
        AttachListener link = ((DeepLinkResolver) UiHelper.getAppProvider(main))
                .resolveUrl("https://" + AppConfig.INSTANCE.getWebServer2() + "/vipmember/profile");
        link.onAttach(main);
        Activity page = StartAppScreenshot.open(main);
        MemberCardSettingFragment form = waitFor(() -> {
            for (Fragment f : ((FragmentActivity) page).getSupportFragmentManager().getFragments()) {
                if (f instanceof MemberCardSettingFragment && ((MemberCardSettingFragment) f).dataScrollView.contentHolder.fieldViews.containsKey("CellPhone")) {
                    return (MemberCardSettingFragment) f;
                }
            }
            return null;
        });
        assertNotNull("the form shows no mobile row; stub requests: " + server.requests, form);
        Map<String, TorlaNixInputView> fields = form.dataScrollView.contentHolder.fieldViews;
        // The row joins the country code and number as "+code number", the same format the
        // change-password page shows.
        assertEquals("+" + member.get("countryCode").getAsString() + " " + member.get("cellPhone").getAsString(),
                fields.get("CellPhone").getInputView().getText().toString());
        // Widths stay zero until layout runs, so the check waits for the Email row to be laid out
        // before comparing.
        waitFor(() -> fields.get("Email").getWidth() > 0);
        for (TorlaNixInputView field : fields.values()) {
            // Each row matching the root layout's width means the rows are stacked full-width
            // rather than set side by side.
            assertEquals(field.getTitleView().getText() + " is not a row of the form", form.dataScrollView.rootLayout.getWidth(), field.getWidth());
            assertFalse(field.getTitleView().getText() + " shows an error before any input", field.getErrorTextView().isShown());
        }
    }

    /**
     * In a shop with store memberships (the shop contract's locationMember, which the splash saves),
     * the settings page offers to bind the one a member holds in a store: the server finds it by the
     * form's phone number and birthday and makes the member's card a store member's.
     */
    @Test
    public void memberBindsTheStoreMembership() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        JsonObject contract = server.data.getAsJsonObject("graphql").getAsJsonObject("android_welcomePageApi")
                .getAsJsonObject("welcomePage").getAsJsonObject("shopContract");
        // Set before the app starts so the splash sees store memberships enabled; the finally
        // block turns it off again both in the stub and in MemberPrefs, where the splash kept it.
        contract.addProperty("isLocationMember", true);
        try {
            Activity main = StartAppScreenshot.startFromLauncher();
            JsonObject member = CouponTakeTest.signIn(server, app);
            CoroutineUtils.createFlagEnabledRequest().onAttach(main);
            Activity settings = StartAppScreenshot.open(main);
            // The bind button is returned only once it exists and is shown, as it is for a shop
            // with store memberships.
            View bind = waitFor(() -> {
                View button = settings.findViewById(R.id.member_has_locationmember);
                return button != null && button.isShown() ? button : null;
            });
            assertNotNull("the settings offer no store membership; stub requests: " + server.requests, bind);
            bind.performClick();
            Activity page = StartAppScreenshot.open(settings);
            MemberDataFragment form = waitFor(() -> {
                for (Fragment f : ((FragmentActivity) page).getSupportFragmentManager().getFragments()) {
                    // The form counts as ready once its field map holds Birthday, one of the two
                    // values the server matches on.
                    if (f instanceof MemberDataFragment && ((MemberDataFragment) f).scrollView.contentHolder.fieldViews.containsKey("Birthday")) {
                        return (MemberDataFragment) f;
                    }
                }
                return null;
            });
            assertNotNull("the binding form shows no fields; stub requests: " + server.requests, form);
            // The rights checkbox may be absent; it is ticked only when the form has one.
            if (form.scrollView.contentHolder.checkBox != null) {
                form.scrollView.contentHolder.checkBox.setChecked(true); // the member's rights, agreed
            }
            page.findViewById(R.id.settingcard_save).performClick();
            assertNotNull("the bound page did not close; stub requests: " + server.requests, waitFor(() -> page.isFinishing() ? page : null));
            // The stub marks the member's card LocationVip once the binding succeeds.
            assertEquals("LocationVip", member.getAsJsonObject("card").get("statusType").getAsString());
        } finally {
            contract.addProperty("isLocationMember", false);
            // MemberPrefs keeps its own copy of the flag, so resetting only the stub would leave
            // it set for later tests.
            MemberPrefs.Companion.getInstance(app).setLocationMember(false);
        }
    }
}
