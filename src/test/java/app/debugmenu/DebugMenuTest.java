/*
 * Builds the settings page by hand from the intent its content route starts, long-presses the
 * hidden action, picks the menu entry starting with qa and confirms qa2 in the environment dialog.
 * It then checks the server name, that the CDN service object was replaced, and that a call
 * through the new service reached the stub at that host. The finally block puts the earlier server
 * config back.
 */
package app.debugmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.torlanix.R;
import com.torlanix.StartAppScreenshot;
import com.torlanix.base.work.SessionWorkTest;
import com.torlanix.retrofit.TorlaNixApiClient;
import com.torlanix.stubserver.StubServer;

import app.config.model.ServerConfig;
import app.cms.action.ContentRoute;
import app.settings.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The settings page's hidden menu (a long press on its hidden action) lists the debug entries; the
 * QA environment switch, given an environment of the config, points the app's servers there and
 * rebuilds the network services, whose calls then go to that environment's host.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DebugMenuTest {

    @Test
    public void qaEnvironmentSwitchRebuildsTheNetworkServices() throws Exception {
        StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ContentRoute.create(SettingFragment.class).onAttach(from);
        // Robolectric records started activities instead of launching them, so the intent that
        // onAttach sent is read back and its component class is built with that intent below.
        Intent host = shadowOf(from).getNextStartedActivity();
        FragmentActivity page = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(host.getComponent().getClassName()).asSubclass(Activity.class), host).setup().get();
        assertTrue("no hidden action", StartAppScreenshot.waitFor(() -> page.findViewById(R.id.main_icon) != null));
        page.findViewById(R.id.main_icon).performLongClick();

        // The long press shows an AppCompat dialog; the platform AlertDialog imported above is
        // used only for the environment dialog.
        androidx.appcompat.app.AlertDialog menu = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = menu.getListView();
        // The loop keeps the last index whose item text starts with qa, so items x, qa env, y give
        // 1; with no match qa stays -1.
        int qa = -1;
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            qa = String.valueOf(items.getAdapter().getItem(i)).startsWith("qa") ? i : qa;
        }
        assertTrue("the debug menu has no QA environment switch", qa >= 0);
        items.performItemClick(null, qa, qa);
        // A fragment shown through the fragment manager is only found by its tag once the
        // transaction has run, hence the wait.
        StartAppScreenshot.waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("qa_env") != null);
        QaEnvDialogFragment envDialog = (QaEnvDialogFragment) page.getSupportFragmentManager().findFragmentByTag("qa_env");
        assertNotNull("the QA environment dialog did not open", envDialog);
        AlertDialog dialog = (AlertDialog) envDialog.getDialog();

        // Both are taken before the switch: the config for restoring, and the service object for
        // the identity check.
        ServerConfig before = AppConfig.getServerConfig();
        Object servicesBefore = TorlaNixApiClient.instance.cdnService;
        try {
            ((EditText) dialog.findViewById(R.id.qa_env_edit)).setText("qa2");
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Runs the main-thread work the positive button posted before anything is asserted.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("127.0.0.1:47321", AppConfig.getServerName());
            assertTrue("the network services were not rebuilt", servicesBefore != TorlaNixApiClient.instance.cdnService);
            // blockingFirst waits for the first emission, so the request has finished before the
            // stub's state is read.
            TorlaNixApiClient.instance.cdnService.getShopAvailableLanguages(AppConfig.appVersion()).blockingFirst();
            // The last host entry belongs to the request just made.
            JsonArray hosts = SessionWorkTest.state().getAsJsonArray("hosts");
            assertEquals("127.0.0.1:47321", hosts.get(hosts.size() - 1).getAsString());
        } finally {
            QaEnvDialogFragment.applyEnvironment(envDialog, before); // AppConfig is the JVM's, shared with later tests
        }
    }
}
