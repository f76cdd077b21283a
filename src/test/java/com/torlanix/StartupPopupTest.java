/*
 * Drives each start-up pop-up of the main screen through a full launch from the launcher. Each
 * test first edits the shared StubServer's canned JSON, AppConfig.INSTANCE's server config map or
 * settings, then calls StartAppScreenshot.startFromLauncher. It waits with
 * StartAppScreenshot.waitFor while the paused main looper runs, then checks the dialog's text and
 * what its button or tap does. The stub data and AppConfig are shared by later tests, so each edit
 * is undone in a finally block. endScreens closes the launched screens after every test.
 */
package com.torlanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torlanix.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

import app.config.model.Module;
import app.core.EventDispatcher;
import app.core.ResourceIds2;
import app.coupon.CouponTakeTest;
import app.loginstore.LoginTypeStore;
import app.search.ui.SearchFragmentTest;
import app.settings.AppConfig;
import app.settings.LoginType;
import app.util.StringUtils;

/**
 * The main screen's start-up pop-ups: when the server says the shop is closed, a dialog that
 * can't be cancelled says so, and its button closes the app; an update announcement offers the store;
 * a sign-in from before a forced log-out version is ended; a retail shop's member sees the order
 * on its way; the shop's e-coupon is offered; the CMS pop-up ad shows and a countdown ad closes itself; an ad's
 * app link goes to the app's link entry.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartupPopupTest {

    /**
     * Runs after every test, passed or failed: a splash or main screen left open keeps posting to
     * the main looper, and the next test's Robolectric setup would run those posts.
     */
    @After
    public void endScreens() {
        StartAppScreenshot.endStarted();
    }

    @Test
    public void aClosedShopIsToldAndTheAppCloses() throws Exception {
        StubServer server = StubServer.shared();
        // getAsJsonObject hands back the element inside the stub's data tree, so the property set
        // on it changes what the server answers for appEnableStatus from now on.
        JsonObject status = server.data.getAsJsonObject("graphql").getAsJsonObject("appEnableStatus")
                .getAsJsonObject("appState").getAsJsonObject("appEnableStatus");
        status.addProperty("isEnable", false);
        // Everything after the edit sits in try so that finally puts isEnable back to true even
        // when an assertion fails midway.
        try {
            Application app = RuntimeEnvironment.getApplication();
            Activity main = StartAppScreenshot.startFromLauncher();
            // waitFor gives the supplier's last value, so false here means no alert dialog was
            // showing within its 30 s; the null check covers the time before any alert dialog
            // exists.
            assertTrue("no dialog about the closed shop", StartAppScreenshot.waitFor(
                    () -> ShadowAlertDialog.getLatestAlertDialog() != null
                            && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // The message must be the app's own shop_closed string resource, not a text sent by
            // the server.
            assertEquals(app.getString(ResourceIds2.shop_closed),
                    shadowOf(dialog).getMessage().toString());
            // The dialog cannot be cancelled, so its positive button is the way out; the button's
            // listener runs through the main looper, hence the idle before checking that the main
            // screen is finishing.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(main.isFinishing());
        } finally {
            status.addProperty("isEnable", true);
        }
    }

    /** An optional-update announcement from the server is the next pop-up: it offers the store. */
    @Test
    public void anUpdateAnnouncementOffersTheStore() throws Exception {
        StubServer server = StubServer.shared();
        // Path into the stub's canned welcome-page announcement list; the new action is appended
        // after any canned ones.
        JsonArray actions = server.data.getAsJsonObject("graphql").getAsJsonObject("appAnnouncement")
                .getAsJsonObject("welcomePage").getAsJsonObject("appAnnouncementList").getAsJsonArray("actions");
        JsonObject update = new JsonObject();
        update.addProperty("__typename", "AppAnnouncementAction");
        update.addProperty("code", "103");
        update.addProperty("message", "Version 2 is out");
        update.addProperty("announcementId", 7);
        update.addProperty("frequency", "always");
        actions.add(update);
        // Fetched before the try so that finally can set isInAppUpdateEnabled back to true for the
        // tests after this one.
        JsonObject remoteConfig = server.data.getAsJsonObject("graphql").getAsJsonObject("android_getRemoteConfig_welcomePage")
                .getAsJsonObject("remoteConfig");
        try {
            Application app = RuntimeEnvironment.getApplication();
            remoteConfig.addProperty("isInAppUpdateEnabled", false); // the splash reads it: the update goes to the store
            Activity main = StartAppScreenshot.startFromLauncher();
            assertTrue("no update dialog", StartAppScreenshot.waitFor(
                    () -> ShadowAlertDialog.getLatestAlertDialog() != null
                            && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // The message is the server's own text from the added action, while the title is the
            // app's announcement_update_title resource.
            assertEquals("Version 2 is out", shadowOf(dialog).getMessage().toString());
            assertEquals(app.getString(ResourceIds2.announcement_update_title), shadowOf(dialog).getTitle().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The intent the button started is read from the main screen. The expected market URI
            // is built from the stub's appInfo packageName, so the check follows the canned data
            // rather than the test app's package.
            Intent market = shadowOf(main).getNextStartedActivity();
            assertEquals("market://details?id=" + server.data.getAsJsonObject("graphql")
                    .getAsJsonObject("android_getAppInfo").getAsJsonObject("appInfo").get("packageName").getAsString(),
                    market.getDataString());
        } finally {
            // JsonArray.remove drops the first element equal to the added action, leaving the
            // canned list as it was.
            actions.remove(update);
            remoteConfig.addProperty("isInAppUpdateEnabled", true);
        }
    }

    /** A member who signed in with a version older than a forced log-out version is signed out. */
    @Test
    public void aSignInFromBeforeAForcedVersionIsEnded() throws Exception {
        StubServer server = StubServer.shared();
        // Adds one forced log-out entry whose version comes from AppConfig.getRedirectUrl(), with
        // the message the dialog is expected to show.
        JsonArray versions = server.data.getAsJsonObject("graphql").getAsJsonObject("appForcedLogoutVersionList")
                .getAsJsonObject("welcomePage").getAsJsonObject("forcedLogoutVersionList").getAsJsonArray("versionList");
        JsonObject forced = new JsonObject();
        forced.addProperty("__typename", "ForcedLogoutVersion");
        forced.addProperty("version", AppConfig.getRedirectUrl());
        forced.addProperty("message", "Please sign in again");
        versions.add(forced);
        try {
            Application app = RuntimeEnvironment.getApplication();
            new LoginTypeStore(app).setLoginType(LoginType.Torlanix); // signed in with no login version kept
            StartAppScreenshot.startFromLauncher();
            assertTrue("no forced log-out dialog", StartAppScreenshot.waitFor(
                    () -> ShadowAlertDialog.getLatestAlertDialog() != null
                            && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Please sign in again", shadowOf(dialog).getMessage().toString());
            // Confirming the dialog runs the sign-out; after the looper is idled,
            // StringUtils.isLoggedIn must report false.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse("still signed in", StringUtils.isLoggedIn());
        } finally {
            versions.remove(forced);
        }
    }

    /** With the e-coupon module on, the shop's running draw-out e-coupon is offered once the checks before it are done. */
    @Test
    @SuppressWarnings("unchecked")
    public void aRunningECouponIsOffered() throws Exception {
        // Called for its effect alone, so the stub server is up before the launch; its data is not
        // edited here.
        StubServer.shared();
        // The cast to Map<String, Module> is unchecked, hence the method's SuppressWarnings; the
        // entry is put into the map that getServerConfigMap returns and removed in finally.
        Map<String, Module> modules = (Map<String, Module>) (Map<?, ?>) AppConfig.INSTANCE.getServerConfigMap();
        // A Module with enable set to true under the key CyteRo is what switches the e-coupon
        // module on for this launch.
        Module cyteRo = new Module();
        cyteRo.setEnable(true);
        modules.put("CyteRo", cyteRo);
        try {
            Application app = RuntimeEnvironment.getApplication();
            StartAppScreenshot.startFromLauncher();
            // Any Dialog counts, not only alert dialogs; which pop-up it is gets checked by its
            // content below.
            assertTrue("no coupon pop-up", StartAppScreenshot.waitFor(
                    () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
            android.view.View content = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue(StartAppScreenshot.findText(content, app.getString(ResourceIds2.shop_home_cytero_draw_out_dialog_title)));
            // A loose check: any shown text view in the dialog whose text contains 100 passes.
            assertTrue("not the NT$100 e-coupon", StartAppScreenshot.findText(content, "100"));
        } finally {
            modules.remove("CyteRo");
        }
    }

    /** The CMS header's pop-up ad shows over the home page; a countdown ad shows its seconds and closes itself at 0. */
    @Test
    public void aCountdownPopupAdShowsAndClosesItself() throws Exception {
        JsonObject core = StubServer.shared().data.getAsJsonObject("core");
        // Adds one full-screen ad that closes by countdown after 3 seconds. Its itemKey and
        // updateTimestamp differ from the other ad tests' values.
        core.add("fullScreenAds", JsonParser.parseString("{\"materialList\":[{\"itemKey\":\"winter\",\"imageUrlMobile\":"
                + "\"winter.png\",\"adsCloseType\":\"CountDown\",\"countdownSeconds\":3,\"updateTimestamp\":\"1\"}]}"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            MainActivity main = (MainActivity) StartAppScreenshot.startFromLauncher();
            // All three parts are checked, because the dialog holder and its Dialog may still be
            // null, or the dialog hidden, while earlier pop-ups are pending.
            assertTrue("no pop-up ad", StartAppScreenshot.waitFor(() -> main.calleNixDialog != null
                    && main.calleNixDialog.getDialog() != null && main.calleNixDialog.getDialog().isShowing()));
            Dialog ad = main.calleNixDialog.getDialog();
            // Timeline of the paused looper's clock: the badge reads 3 at first and 2 after 1 s; 3
            // s more brings it to 4 s in all, past the 3-second countdown, so the dialog must have
            // dismissed itself.
            assertTrue(StartAppScreenshot.findText(ad.getWindow().getDecorView(), "3"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(StartAppScreenshot.findText(ad.getWindow().getDecorView(), "2"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertFalse("the countdown ad stayed", ad.isShowing());
        } finally {
            // Removing the key leaves the canned core data with no full-screen ad for later tests.
            core.remove("fullScreenAds");
        }
    }

    /** An ad the server allows twice a day shows at two starts of the app on one day, and not at a third. */
    @Test
    public void aPopupAdShowsAsOftenADayAsTheServerAllows() throws Exception {
        JsonObject core = StubServer.shared().data.getAsJsonObject("core");
        // A button-closed ad with displayFrequencyPerDay 2; its updateTimestamp differs from the
        // other ad tests' values.
        core.add("fullScreenAds", JsonParser.parseString("{\"materialList\":[{\"itemKey\":\"spring\",\"imageUrlMobile\":"
                + "\"spring.png\",\"adsCloseType\":\"Button\",\"updateTimestamp\":\"3\",\"displayFrequencyPerDay\":2}]}"));
        try {
            // Three launches run back to back in one test: start < 3 expects the ad at starts 1
            // and 2, and none at start 3.
            for (int start = 1; start <= 3; start++) {
                MainActivity main = (MainActivity) StartAppScreenshot.startFromLauncher();
                EventDispatcher d = main.eventDispatcher;
                // The wait ends once the ad dialog exists or every EventDispatcher check flag is
                // set. A start that rightly shows no ad therefore finishes its wait when the
                // checks before the ad are done, instead of running out the 30 s.
                assertTrue(StartAppScreenshot.waitFor(() -> main.calleNixDialog != null || d.isAppReady && d.isAnnouncementReady
                        && d.isForceLoginChecked && d.isAdReady && d.isCouponChecked && d.isTradesChecked));
                // One more idle lets a dialog that the last flag triggers be created before the
                // check below.
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals("the ad at start " + start, start < 3, main.calleNixDialog != null);
            }
        } finally {
            core.remove("fullScreenAds");
        }
    }

    /**
     * A pop-up ad linking to one of the shop's pages by the app's own link hands the link, when tapped, to
     * the app's link entry, which opens it as it opens any link (CmsPageLinkTest).
     */
    @Test
    public void aPopupAdsAppLinkGoesToTheAppsLinkEntry() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        JsonObject page = server.data.getAsJsonObject("home").getAsJsonArray("pages").get(0).getAsJsonObject();
        // The link is built the app's way, ref_scheme resource plus CmsCustomPage and the first
        // home page's code, so it tracks the canned data.
        String link = app.getString(ResourceIds2.ref_scheme) + "://CmsCustomPage/" + page.get("code").getAsString();
        JsonObject core = server.data.getAsJsonObject("core");
        core.add("fullScreenAds", JsonParser.parseString("{\"materialList\":[{\"itemKey\":\"summer\",\"imageUrlMobile\":"
                + "\"summer.png\",\"linkUrl\":\"" + link + "\",\"adsCloseType\":\"Button\",\"updateTimestamp\":\"2\"}]}")); // another ad than the countdown test's
        try {
            MainActivity main = (MainActivity) StartAppScreenshot.startFromLauncher();
            assertTrue("no pop-up ad", StartAppScreenshot.waitFor(() -> main.calleNixDialog != null
                    && main.calleNixDialog.getDialog() != null && main.calleNixDialog.getDialog().isShowing()));
            // Taps the ad's image view, as a user taps the picture, to follow its link.
            SearchFragmentTest.find(main.calleNixDialog.getDialog().getWindow().getDecorView(), v -> v instanceof ImageView).performClick();
            // The tap must start an intent whose data is exactly the link. The package manager
            // must resolve that intent to DeepLinkActivity, so the manifest's filter for the app's
            // scheme is checked too.
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(link, opened.getDataString());
            assertEquals(DeepLinkActivity.class.getName(), app.getPackageManager().resolveActivity(opened, 0).activityInfo.name);
        } finally {
            core.remove("fullScreenAds");
        }
    }

    /** In a retail-store shop, the signed-in member's newest active order shows as the order reminder. */
    @Test
    public void anOrderOnItsWayShowsAsTheReminder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Signs a stub member in before the launch, so the main screen loads that member's orders.
        CouponTakeTest.signIn(StubServer.shared(), app);
        // The retail-store flag is set on the shared settings object and turned off again in
        // finally.
        AppConfig.INSTANCE.getSetting().setRetailStoreFeatureEnable(true);
        try {
            MainActivity main = (MainActivity) StartAppScreenshot.startFromLauncher();
            assertTrue("no order reminder", StartAppScreenshot.waitFor(() -> StartAppScreenshot.findText(
                    main.getWindow().getDecorView(), "Your order is on its way")));
            // The address text comes from the stub's order data and shows beside the reminder once
            // it appears.
            assertTrue("no delivery address", StartAppScreenshot.findText(main.getWindow().getDecorView(), "1 Linen Road"));
        } finally {
            AppConfig.INSTANCE.getSetting().setRetailStoreFeatureEnable(false);
        }
    }
}
