/*
 * With no active network, this test starts the launcher activity, gives it window focus and
 * expects the offline view with the network error text. A retry while still offline must show a
 * dialog with the offline message, and after its positive button the view's third child must be
 * invisible. It then checks that a NetworkReceiver is registered for CONNECTIVITY_CHANGE, restores
 * a connected network, broadcasts the change and retries, expecting MainActivity to be started.
 * After the splash pauses, no such receiver may remain. networkReceiverRegistered scans the shadow
 * application's receivers for that receiver class and action.
 */
package app.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.torlanix.PlayServicesPresent;
import com.torlanix.R;
import com.torlanix.StartAppScreenshot;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Started without a network, the splash shows its offline view; a retry while still offline shows
 * the offline dialog. The splash's NetworkReceiver, registered while its window has focus, takes
 * the connectivity change; a retry once online goes on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = PlayServicesPresent.class)
public class NetworkStateTest {

    @Test
    public void offlineStartShowsTheOfflineViewAndGoesOnOnceOnline() throws Exception {
        StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        StartAppScreenshot.bindRootCheckService(app);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric's default network is saved so it can be restored later. If it is null, a
        // connected Wi-Fi network is built in its place.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network is how the app is made to see itself as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        // The splash class comes from the manifest's launch intent, so the test names no splash
        // class.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup();
        // The receiver check further down depends on this focus change, because the receiver is
        // only registered while the window has focus.
        splash.windowFocusChanged(true);
        assertTrue("no offline view", StartAppScreenshot.waitFor(() -> splash.get().findViewById(R.id.offline_view) != null));
        ViewGroup offline = splash.get().findViewById(R.id.offline_view);
        assertTrue(StartAppScreenshot.findText(offline, app.getString(R.string.network_error)));
        // The children are found by position: index 1 is the retry view and index 2 is checked
        // after the dialog, so reordering the layout breaks these lookups.
        View retry = offline.getChildAt(1);

        retry.performClick();
        assertTrue("a retry offline showed no dialog", StartAppScreenshot.waitFor(
                () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.offline_network_disable_msg), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // With the looper paused, work posted by the button click runs only once the main looper
        // is idled, so the visibility check must come after this.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, offline.getChildAt(2).getVisibility());

        assertTrue("no NetworkReceiver takes connectivity changes", networkReceiverRegistered(app));
        // The built network is CONNECTED in both its detailed and coarse state, of type Wi-Fi,
        // subtype 0, and available.
        shadowOf(connectivity).setActiveNetworkInfo(online != null ? online : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        retry.performClick();
        assertTrue("once online the splash did not go on", StartAppScreenshot.waitFor(
                () -> shadowOf(app).peekNextStartedActivity() != null));
        // getNextStartedActivity removes the intent from the queue.
        assertEquals("com.torlanix.MainActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Once paused, the splash must have unregistered its receiver.
        splash.pause();
        assertFalse("the receiver outlived the splash", networkReceiverRegistered(app));
    }

    static boolean networkReceiverRegistered(Application app) {
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            // Both the receiver's class and its filter's action must match; a NetworkReceiver
            // registered for other actions does not count.
            if (w.broadcastReceiver instanceof NetworkReceiver && w.intentFilter.hasAction("android.net.conn.CONNECTIVITY_CHANGE")) {
                return true;
            }
        }
        return false;
    }
}
