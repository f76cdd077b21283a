/*
 * Robolectric tests drive the app's update offers from launch to install: Play's flexible update
 * through the FakeAppUpdateManager that PlayUpdateFake hands out, and the download of the package
 * outside the store. PlayUpdateFake.manager is a static that every test sets before the app
 * starts, since the factory returns whatever it holds at that moment. The two tests for a build
 * outside the store change the shared stub server's data in place, adding an announcement action
 * and flags, and undo each change in a finally block so later tests see the stub's usual answers.
 */
package com.torlanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torlanix.stubserver.StubServer;

import app.core.ResourceIds2;
import app.core.ShowAnnouncement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The optional update notice's update button, in a shop whose remote config allows in-app updates,
 * starts Play's flexible update for the store's newer version; once it is downloaded the main
 * screen offers to install it, and its button completes the update. A build outside the store
 * downloads the update package from the CDN and hands it to the installer.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {PlayServicesPresent.class, PlayUpdateFake.class})
public class InAppUpdateTest {

    @Test
    public void updateNoticeStartsTheFlexibleUpdateAndInstallsItOnceDownloaded() throws Exception {
        // Obtains the shared stub server before anything is launched, so the app's requests during
        // start-up find its data.
        StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        StartAppScreenshot.bindRootCheckService(app);
        // The chained assignment both installs the fake for the factory and keeps a local handle
        // to drive Play's side of the flow.
        FakeAppUpdateManager play = PlayUpdateFake.manager = new FakeAppUpdateManager(app);
        // The fake reports version code 2 as available in the store, so the update button has an
        // update to start.
        play.setUpdateAvailable(2);

        // The launcher activity comes from the package manager, and its class is loaded from the
        // intent's component because buildActivity needs a class.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup();
        assertTrue(StartAppScreenshot.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        // MainActivity is built from the very intent the launcher activity started, so it gets
        // that intent's extras.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // Gives the window focus, as a device does once the screen is shown.
        controller.windowFocusChanged(true);
        MainActivity main = controller.get();

        // Delivers the update notice straight to the main screen rather than through the server's
        // announcement list.
        main.onShowAnnouncement(new ShowAnnouncement(103, "A new version is out"));
        assertTrue("no update notice", StartAppScreenshot.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue("Play's update flow did not start", StartAppScreenshot.waitFor(play::isConfirmationDialogVisible));

        // These calls must keep this order, since each moves the fake's install status one step:
        // accepted, downloading, downloaded.
        play.userAcceptsUpdate();
        play.downloadStarts();
        play.downloadCompletes();
        View root = main.getWindow().getDecorView();
        assertTrue("no install offer", StartAppScreenshot.waitFor(
                () -> StartAppScreenshot.findText(root, app.getString(ResourceIds2.in_app_update_downloaded))));
        // The snackbar's action view is checked by its text below, so the click goes to the
        // install offer's button and not to another snackbar.
        View install = root.findViewById(R.id.snackbar_action);
        assertEquals(app.getString(ResourceIds2.ok), ((android.widget.TextView) install).getText().toString());
        install.performClick();
        // The fake reports the install splash once the app asks it to complete the update.
        assertTrue("the update was not installed", StartAppScreenshot.waitFor(play::isInstallSplashScreenVisible));
    }

    /** The server's app info says the build is outside the store: the forced update's button downloads the package and opens the installer on it. */
    @Test
    public void aBuildOutsideTheStoreDownloadsThePackageAndInstallsIt() throws Exception {
        // The forced update reaches the app as an extra action in the stub's welcome page
        // announcements; this and the flag below change shared data that the finally block
        // restores.
        JsonObject graphql = StubServer.shared().data.getAsJsonObject("graphql");
        JsonObject appInfo = graphql.getAsJsonObject("android_getAppInfo").getAsJsonObject("appInfo");
        JsonArray actions = graphql.getAsJsonObject("appAnnouncement").getAsJsonObject("welcomePage")
                .getAsJsonObject("appAnnouncementList").getAsJsonArray("actions");
        JsonObject update = new JsonObject();
        update.addProperty("__typename", "AppAnnouncementAction");
        update.addProperty("code", "101");
        update.addProperty("message", "Please update");
        update.addProperty("announcementId", 8);
        update.addProperty("frequency", "always");
        actions.add(update);
        // With this flag the app downloads the package itself instead of asking Play.
        appInfo.addProperty("isNonGooglePlay", true);
        try {
            Application app = RuntimeEnvironment.getApplication();
            PlayUpdateFake.manager = new FakeAppUpdateManager(app);
            // Granting storage permission up front keeps a permission request from standing
            // between the button and the download.
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Activity main = StartAppScreenshot.startFromLauncher();
            assertTrue("no update notice", StartAppScreenshot.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                    && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // The installer is expected as the next activity that the main screen starts.
            assertTrue("no installer", StartAppScreenshot.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null));
            Intent install = shadowOf(main).getNextStartedActivity();
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The started intent's data is the downloaded package's URI, read back through the
            // content resolver.
            InputStream apk = app.getContentResolver().openInputStream(install.getData()); // (Robolectric can't close it on Java 17)
            // The stub serves text as the package, so its end shows that the file the installer
            // got is the one the CDN answered with.
            assertTrue(new String(apk.readAllBytes(), StandardCharsets.UTF_8).endsWith(" 1.1.0"));
        } finally {
            // Restores the stub's data even when an assertion fails, so later tests start from the
            // usual announcements and flags.
            actions.remove(update);
            appInfo.addProperty("isNonGooglePlay", false);
        }
    }

    /** The CDN fails the package's download: the download dialog closes and no installer opens on a package that is not there. */
    @Test
    public void aFailedPackageDownloadClosesItsDialogAndOpensNoInstaller() throws Exception {
        StubServer server = StubServer.shared();
        JsonObject graphql = server.data.getAsJsonObject("graphql");
        JsonObject appInfo = graphql.getAsJsonObject("android_getAppInfo").getAsJsonObject("appInfo");
        JsonArray actions = graphql.getAsJsonObject("appAnnouncement").getAsJsonObject("welcomePage")
                .getAsJsonObject("appAnnouncementList").getAsJsonArray("actions");
        JsonObject update = new JsonObject();
        update.addProperty("__typename", "AppAnnouncementAction");
        update.addProperty("code", "101");
        update.addProperty("message", "Please update");
        update.addProperty("announcementId", 8);
        update.addProperty("frequency", "always");
        actions.add(update);
        appInfo.addProperty("isNonGooglePlay", true);
        // The removed element is kept so that the finally block can put it back.
        JsonElement apk = server.data.getAsJsonObject("core").remove("apk"); // no package: the CDN answers with an error
        try {
            Application app = RuntimeEnvironment.getApplication();
            PlayUpdateFake.manager = new FakeAppUpdateManager(app);
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Activity main = StartAppScreenshot.startFromLauncher();
            assertTrue("no update notice", StartAppScreenshot.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                    && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
            AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
            notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // The latest dialog must differ from the notice, so the download dialog has opened,
            // and be no longer showing, so it has closed after the failure.
            assertTrue("the download dialog did not close; stub requests: " + server.requests, StartAppScreenshot.waitFor(
                    () -> ShadowAlertDialog.getLatestAlertDialog() != notice && !ShadowAlertDialog.getLatestAlertDialog().isShowing()));
            // No activity may have been started, so no installer is opened on the missing package.
            assertNull(shadowOf(main).peekNextStartedActivity());
        } finally {
            // Puts the package back first, then undoes the announcement and flag as in the test
            // above.
            server.data.getAsJsonObject("core").add("apk", apk);
            actions.remove(update);
            appInfo.addProperty("isNonGooglePlay", false);
        }
    }
}
