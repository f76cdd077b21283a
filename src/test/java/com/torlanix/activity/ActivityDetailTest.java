/*
 * Opens campaign detail screens the way a shop link does. openLink gives a ref-scheme VIEW intent
 * to IntentTargetHelper on a bare FragmentActivity, then StartAppScreenshot.open launches the
 * activity the helper started, resolved through the manifest. The tests wait on the shared
 * StubServer's answers: campaign 7 must load its page URL and title, campaign 8 must show the
 * closed dialog, and a share tap on the missing campaign 99 must start nothing.
 */
package com.torlanix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.torlanix.R;
import com.torlanix.StartAppScreenshot;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import app.analytics2.AnalyticsEvents;
import app.core.IntentTargetHelper;

/**
 * A campaign's link (torlanixshop://Activity/{id}, as links and pushes name it) opens the campaign
 * detail, which shows the page and name that the server gives for it; a closed campaign says so.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ActivityDetailTest {

    @Test
    public void aCampaignLinkShowsItsPageAndAClosedOneSaysSo() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        AnalyticsEvents.init(app);

        Activity detail = openLink(app, "Activity/7");
        WebView page = detail.findViewById(R.id.webview_wv);
        // waitFor returns the WebView's last loaded URL once there is one, or null after 30 s. The
        // exact URL then ties the page to the stub's CDN path for campaign 7.
        assertNotNull("no page loaded; stub requests: " + server.requests,
                StartAppScreenshot.waitFor(() -> shadowOf(page).getLastLoadedUrl()));
        assertEquals("https://localhost:47321/cdn/activity/7.html", shadowOf(page).getLastLoadedUrl());
        assertTrue("the campaign's name is not its title", StartAppScreenshot.findText(detail.getWindow().getDecorView(), "Linen Week"));

        // The second link opens its own detail screen; the cast inside the supplier leaves null as
        // null, so waiting goes on until a dialog exists.
        openLink(app, "Activity/8");
        AlertDialog closed = StartAppScreenshot.waitFor(() -> (AlertDialog) ShadowDialog.getLatestDialog());
        assertNotNull("a closed campaign shows nothing", closed);
        // The message is read from the dialog's standard android.R.id.message view and must equal
        // the app's closed-campaign string.
        assertEquals(app.getString(R.string.activity_activity_is_closed),
                ((TextView) closed.findViewById(android.R.id.message)).getText().toString());
    }

    /** A link to a campaign the shop does not have: a tap on share once the server has answered shares nothing. */
    @Test
    public void shareOnAMissingCampaignSharesNothing() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        AnalyticsEvents.init(app);

        ActivityDetailActivity detail = (ActivityDetailActivity) openLink(app, "Activity/99");
        // Waits until the screen's activityDetail field is non-null, which the test takes as the
        // server's answer having arrived before share is tapped.
        assertNotNull("no answer; stub requests: " + server.requests, StartAppScreenshot.waitFor(() -> detail.activityDetail));
        View share = StartAppScreenshot.waitFor(() -> detail.findViewById(R.id.action_view_share_icon));
        assertNotNull("no share item", share);
        // The share icon itself may carry no listener, so the loop climbs parent views until one
        // has a click listener to tap.
        while (!share.hasOnClickListeners()) {
            share = (View) share.getParent();
        }
        share.performClick();
        // Idling runs any work the tap posted; no started activity afterwards means no share
        // intent was sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("a missing campaign was shared", shadowOf(detail).getNextStartedActivity());
    }

    /** Opens what a shop link to the page names (its type and id) opens, as the main screen does. */
    public static Activity openLink(Application app, String page) throws Exception {
        // The helper starts from a bare FragmentActivity that is built and set up directly; only
        // the activity it opens goes through StartAppScreenshot.start and is ended after the test.
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new IntentTargetHelper(from).handleIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(app.getString(R.string.ref_scheme) + "://" + page)));
        return StartAppScreenshot.open(from);
    }
}
