/*
 * Runs a signed-in launch against the stub server with session management switched on through its
 * /stub/coreb control paths, then checks the server's recorded state. startWorkManager installs a
 * WorkManagerImpl by hand so that the app's workers run under Robolectric. stub posts straight to
 * the stub server over OkHttp, and state reads its /stub/coreb/state JSON. The test polls that
 * state with StartAppScreenshot.waitFor, first for the kept-alive auth cookie and then for the
 * bound referee. workInfos reads the unique work named referee_work.
 */
package com.torlanix.base.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torlanix.MainActivity;
import com.torlanix.PlayServicesPresent;
import com.torlanix.StartAppScreenshot;
import com.torlanix.stubserver.StubServer;

import app.loginstore.LoginTypeStore;
import app.settings.LoginType;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.List;

/**
 * A signed-in member's app in a shop with session management: its calls keep the session alive
 * through WorkManager (KeepSessionAliveWorker), and a referrer link that reaches the main screen
 * binds the device to the link's store and employee (RefereeWorker).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = PlayServicesPresent.class)
public class SessionWorkTest {

    @Test
    public void signedInAppKeepsItsSessionAliveAndBindsTheReferrer() throws Exception {
        JsonObject member = StubServer.shared().data.getAsJsonArray("members").get(0).getAsJsonObject();
        Application app = RuntimeEnvironment.getApplication();
        // Must run before the launch, so that the app's WorkManager calls reach this delegate.
        startWorkManager(app);
        // Signed in earlier: the session's auth cookie is stored.
        String auth = stub("/WebAPI/AuthV3/LoginNineYiMember", new FormBody.Builder()
                .add("cellPhone", member.get("cellPhone").getAsString()).add("password", member.get("password").getAsString()).build())
                .get("Data").getAsString();
        // commit writes synchronously, unlike apply, so the cookie is stored before the launch
        // reads it.
        app.getSharedPreferences("com.torlanix.shareprefs.misc", 0).edit().putString("com.torlanix.cookie.auth", auth).commit();
        new LoginTypeStore(app).setLoginType(LoginType.Torlanix);
        // Turns session management on at the stub; finally switches it off again so later tests
        // see it disabled.
        stub("/stub/coreb/sessionManagement?enable=true", new FormBody.Builder().build());
        try {
            StartAppScreenshot.startFromLauncher();
            // The stub's alive object is keyed by auth cookie, so the key appears once a
            // keep-alive call carrying this cookie arrived.
            assertTrue("the session was not kept alive", StartAppScreenshot.waitFor(() -> state().getAsJsonObject("alive").has(auth)));

            Intent link = new Intent(app, MainActivity.class)
                    .setData(Uri.parse("https://localhost/ref?Action=ReferrerBindingLink&ShopId=1&LocationId=21&EmployeeId=7"))
                    .putExtra("com.torlanix.welcomepageactivity.from.fdl", true);
            // Built and set up directly rather than through StartAppScreenshot.start, so this
            // second main screen is not closed by endStarted.
            Robolectric.buildActivity(MainActivity.class, link).setup();
            assertTrue("the referrer was not bound", StartAppScreenshot.waitFor(() -> {
                List<WorkInfo> work = workInfos(app);
                // Only the first work info of referee_work is looked at; the wait ends when its
                // state is finished, and the line after it requires SUCCEEDED rather than failed
                // or cancelled.
                return !work.isEmpty() && work.get(0).getState().isFinished();
            }));
            assertEquals(WorkInfo.State.SUCCEEDED, workInfos(app).get(0).getState());
            // The stub stores referees under the device guid the app saved in its shared
            // preferences.
            String guid = app.getSharedPreferences("com.torlanix.shared.preference", 0).getString("com.torlanix.app.guid", "");
            assertEquals("Demo Store Clerk", state().getAsJsonObject("referees").getAsJsonObject(guid).get("Name").getAsString());
        } finally {
            stub("/stub/coreb/sessionManagement?enable=false", new FormBody.Builder().build());
        }
    }

    /**
     * What WorkManager's start-up initializer (merged from its AAR's manifest) sets up; Robolectric's
     * application info names no process, and its network is not validated as a phone's is.
     */
    public static void startWorkManager(Application app) {
        Configuration config = new Configuration.Builder().setDefaultProcessName(Application.getProcessName()).build();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Marks the active network validated, so work that needs a connected network is allowed to
        // run.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
        // setDelegate makes WorkManager.getInstance return this instance.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
    }

    static List<WorkInfo> workInfos(Application app) {
        try {
            // get() blocks on the future. Checked exceptions are wrapped so that the lambda given
            // to waitFor can call this method.
            return WorkManager.getInstance(app).getWorkInfosForUniqueWork("referee_work").get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static JsonObject state() {
        try {
            // A null body makes stub send a GET; exceptions are wrapped for the same lambda use as
            // in workInfos.
            return stub("/stub/coreb/state", null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Asks the stub server (the one serving, which may be another test sandbox's copy). */
    public static JsonObject stub(String path, RequestBody post) throws Exception {
        Request.Builder request = new Request.Builder().url("https://localhost:" + StubServer.DEFAULT_PORT + path);
        // A POST when a body is given, otherwise a GET. The reply must parse as a JSON object, or
        // getAsJsonObject throws.
        try (okhttp3.Response response = new OkHttpClient().newCall(post == null ? request.build() : request.post(post).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
