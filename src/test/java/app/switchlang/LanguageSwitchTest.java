package app.switchlang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.torlanix.MainActivity;
import com.torlanix.PlayServicesPresent;
import com.torlanix.R;
import com.torlanix.StartAppScreenshot;
import com.torlanix.base.work.SessionWorkTest;
import com.torlanix.stubserver.StubServer;

import app.core.ResourceIds;
import app.ui.helper.LocaleUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.Locale;

/**
 * In a shop with two languages the sidebar's language row opens the language list; choosing the
 * other language switches the app to it and reopens the home, and the next start asks the shop in
 * that language.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "zh-rTW-w360dp-h640dp-xhdpi", shadows = PlayServicesPresent.class)
public class LanguageSwitchTest {

    @Test
    public void chosenLanguageAppliesAndIsKeptAtTheNextStart() throws Exception {
        StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        StartAppScreenshot.bindRootCheckService(app);
        Locale before = Locale.getDefault();
        try {
            switchAndRestart(app);
        } finally {
            Locale.setDefault(before); // the JVM's, shared with later tests
        }
    }

    static void switchAndRestart(Application app) throws Exception {
        MainActivity main = (MainActivity) start(app, startIntent(app));
        assertEquals("zh-TW", lastLang());
        main.drawerLayout.openDrawer(main.leftDrawer, false);
        RecyclerView rows = main.leftDrawer.findViewById(ResourceIds.sidebar_recycler_view);
        View[] found = new View[1];
        StartAppScreenshot.waitFor(() -> {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1); // the language row is near the end
            return (found[0] = find(main.leftDrawer, app.getString(R.string.sidebar_language))) != null;
        });
        View row = found[0];
        assertNotNull("no language row in the sidebar", row);
        clickable(row).performClick();
        main.drawerLayout.closeDrawer(main.leftDrawer, false); // the close animation's end (Robolectric draws no frames)

        Activity list = start(app, null);
        View english = StartAppScreenshot.waitFor(() -> find(list.getWindow().getDecorView(), "English"));
        assertNotNull("the language list has no English", english);
        english.performClick();
        assertEquals("en-US", LocaleUtils.getSwitchLang(app));
        assertEquals(Locale.forLanguageTag("en-US"), Locale.getDefault());
        assertTrue("the home did not reopen", StartAppScreenshot.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(),
                app.getPackageManager().resolveActivity(shadowOf(app).getNextStartedActivity(), 0).activityInfo.name);

        start(app, startIntent(app));
        assertEquals("en-US", lastLang());
        assertEquals("en-US", LocaleUtils.getSwitchLang(app));
    }

    /** The language the last start asked the shop's languages in. */
    static String lastLang() {
        JsonArray langs = SessionWorkTest.state().getAsJsonArray("langs");
        return langs.get(langs.size() - 1).getAsString();
    }

    static Intent startIntent(Application app) {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Starts the intent (or the next one started), then what it starts in turn if it is the splash. */
    static Activity start(Application app, Intent intent) throws Exception {
        if (intent == null) {
            assertTrue("nothing was started", StartAppScreenshot.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
            intent = shadowOf(app).getNextStartedActivity();
            intent.setClassName(app, app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        }
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        return activity instanceof com.torlanix.WelcomePageActivity ? start(app, null) : activity;
    }

    static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View hit = find(((ViewGroup) view).getChildAt(i), text);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    static View clickable(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }
}
