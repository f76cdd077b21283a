package app.debugmenu;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torlanix.StartAppScreenshot;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.R;
import app.coupon.CouponTakeTest;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.sidebar.SidebarTest;

/**
 * The settings page, opened by the sidebar's row, lists the push
 * switches; tapping the promotion row flips that switch at the server; the licences row opens the libraries' licences.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingPageTest {

    @Test
    public void tappingThePromotionRowFlipsItsPushSwitch() throws Exception {
        StubServer server = StubServer.shared();
        Activity page = openSettings();
        String title = RuntimeEnvironment.getApplication().getString(ResourceIds2.setting_promotion_title);
        View[] row = new View[1];
        assertTrue("the settings page shows no promotion row", StartAppScreenshot.waitFor(
                () -> (row[0] = rowWithText(page.findViewById(ResourceIds.settings_recyclerview), title)) != null));
        // Another test's start may have left the switch on: the tap turns it to the other state.
        boolean wasOn = ((CheckBox) row[0].findViewById(ResourceIds.setting_item_checkbox)).isChecked();
        int asked = server.requests.size();
        row[0].performClick();
        assertTrue("the server never got the promotion switch " + (wasOn ? "off" : "on") + "; stub requests: "
                + server.requests, StartAppScreenshot.waitFor(() -> {
                    List<String> since = new ArrayList<>(server.requests);
                    return since.subList(asked, since.size()).contains("POST /webapi/AppNotification/SetAPPPushProfileDataV2")
                            && server.shop.pushSwitches.values().stream()
                                    .anyMatch((Map<String, Boolean> s) -> Boolean.valueOf(!wasOn).equals(s.get("Activity")));
                }));
    }

    /** A signed-in member's e-mail rows show their switches as the server keeps them; a tap saves the change there. */
    @Test
    public void signedInMembersEmailRowsShowAndSaveTheirSwitches() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        JsonObject member = CouponTakeTest.signIn(server, app);
        Activity page = openSettings();
        String title = app.getString(ResourceIds2.setting_email_price_drop_title);
        View[] row = new View[1];
        // Off for the member on the server; the page shows e-mail switches on until it has their answer.
        assertTrue("the e-mail price drop row does not show the member's switch; stub requests: " + server.requests,
                StartAppScreenshot.waitFor(() -> (row[0] = rowWithText(page.findViewById(ResourceIds.settings_recyclerview), title)) != null
                        && !((CheckBox) row[0].findViewById(ResourceIds.setting_item_checkbox)).isChecked()));
        row[0].performClick();
        assertTrue("the change was not saved; stub requests: " + server.requests, StartAppScreenshot.waitFor(
                () -> member.getAsJsonObject("emailNotification").get("IsEnablePriceReduction").getAsBoolean()));
        assertTrue(member.getAsJsonObject("emailNotification").get("IsEnableTradesOrder").getAsBoolean());
    }

    /** The licences row opens the page that lists the libraries the app is built with, each with its licence. */
    @Test
    public void theLicencesRowListsTheLibraries() throws Exception {
        StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        Activity page = openSettings();
        String title = app.getString(ResourceIds2.setting_3rd_party_sorfware_notice);
        View[] row = new View[1];
        assertTrue("the settings page shows no licences row", StartAppScreenshot.waitFor(() -> {
            page.findViewById(ResourceIds.settings_recyclerview).scrollBy(0, 200);
            return (row[0] = rowWithText(page.findViewById(ResourceIds.settings_recyclerview), title)) != null;
        }));
        row[0].performClick();
        Activity licences = StartAppScreenshot.open(page);
        String text = ((TextView) licences.findViewById(ResourceIds.fragment_settings_licenses_textview)).getText().toString();
        assertTrue(text, text.contains("com.squareup.retrofit2:retrofit 2.9.0\n    The Apache Software License, Version 2.0"));
    }

    /** The settings page, as the sidebar's row opens it. */
    public static Activity openSettings() throws Exception {
        return SidebarTest.openRow(RuntimeEnvironment.getApplication().getString(R.string.sidebar_item_settings));
    }

    /** The list row (a RecyclerView's child) that shows the text. */
    public static View rowWithText(View view, String text) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (holdsText(list.getChildAt(i), text)) {
                    return list.getChildAt(i);
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean holdsText(View view, String text) {
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holdsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
