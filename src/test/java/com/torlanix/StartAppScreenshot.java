package com.torlanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import app.ui.dialog.CoroutineUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

/**
 * Starts the app as a phone does, with the stub server running: the manifest's Application, the
 * launcher activity, then on to MainActivity; writes what shows to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppScreenshot {

    @Test
    public void startsFromTheLauncherAndShowsTheShopHome() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.torlanix.NyApp", app.getClass().getName());

        Activity main = startFromLauncher();
        String title = server.shop.productList().get(0).get("title").getAsString();
        View root = main.getWindow().getDecorView();
        View shown = waitFor(() -> onScreen(root, title));
        writeScreenshot(root, new File("target/screenshot.png"));
        assertNotNull("the home's shown page shows no product of the stub shop; stub requests: " + server.requests, shown);
    }

    /**
     * The list row (or else the text view) that shows this text, laid out whole within the screen (on
     * the shown page of a pager, not one beside it), or null; a row below the screen's edge is scrolled
     * to, as a user scrolls to it.
     */
    static View onScreen(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            View row = view;
            while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            row = row.getParent() instanceof RecyclerView ? row : view;
            Rect visible = new Rect();
            if (row.getGlobalVisibleRect(visible) && visible.height() == row.getHeight() && visible.width() == row.getWidth()) {
                return row;
            }
            row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = onScreen(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Starts the app as the launcher does: the manifest's launcher activity (the splash), then the
     * activity it goes on to (MainActivity), both ended after the test by {@link #endStarted()}.
     */
    public static Activity startFromLauncher() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        bindRootCheckService(app);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launcher);
        Activity splash = start(Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher)).get();
        Intent next = waitFor(() -> shadowOf(app).peekNextStartedActivity() != null)
                ? shadowOf(app).getNextStartedActivity() : null;
        assertNotNull("the splash started nothing; stub requests: " + server.requests, next);
        assertEquals("com.torlanix.MainActivity", next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The push registration's device cookie (uAUTH) is kept for the device-bound calls.
        String uauth = CoroutineUtils.getUauthCookie(app);
        assertTrue("the registration's uAUTH was not kept: " + uauth, server.shop.devices.keySet().stream()
                .anyMatch(guid -> UUID.nameUUIDFromBytes(guid.getBytes()).toString().equals(uauth)));
        return start(Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)).get();
    }

    /**
     * The splash's root check binds the app's RootDetectionService; Robolectric hands over the binder
     * of the real service.
     */
    public static void bindRootCheckService(Application app) throws Exception {
        ComponentName rootService = new ComponentName(app, "com.torlanix.security.RootDetectionService");
        Service service = Robolectric.buildService(
                Class.forName(rootService.getClassName()).asSubclass(Service.class)).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(rootService, service.onBind(new Intent()));
    }

    /** The screens the running test started, which {@link #endStarted()} ends after it. */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    /** Starts a screen as {@code setup()} does, to be ended after the test. */
    public static <T extends Activity> ActivityController<T> start(ActivityController<T> screen) {
        started.add(screen);
        return screen.setup();
    }

    /**
     * Ends the screens the test started: one left running goes on posting to the main looper (the
     * CMS home's refresh timer, its loads' answers), and Robolectric's setup of the next test runs
     * those posts (a frame of the old home) before it creates the Application.
     */
    public static void endStarted() {
        started.forEach(ActivityController::close);
        started.clear();
    }

    /**
     * Runs the main looper (the network answers on other threads) until found gives a value other
     * than null or false, up to 30 s; gives found's last value.
     */
    public static <T> T waitFor(Supplier<T> found) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30_000; ; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = found.get();
            if (value != null && !Boolean.FALSE.equals(value) || System.currentTimeMillis() > end) {
                return value;
            }
        }
    }

    /** Starts, as the manifest declares it, the activity that the screen started last (once it started one). */
    public static Activity open(Activity from) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = null;
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            intent = next;
        }
        assertNotNull(from + " started nothing", intent);
        ResolveInfo target = from.getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no activity of the manifest takes " + intent, target);
        return start(Robolectric.buildActivity(Class.forName(target.activityInfo.name).asSubclass(Activity.class),
                intent.setClassName(from, target.activityInfo.name))).get();
    }

    public static boolean findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)
                && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (findText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void writeScreenshot(View root, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
