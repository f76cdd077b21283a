/*
 * Checks the language switch from the sidebar in a shop configured for Traditional Chinese
 * (Taiwan), with Play Services shadowed as present. The test opens the language row through
 * SidebarTest.openRow, taps English, then checks the stored switch language, the JVM default
 * locale and that the home was started again. A second start from the launcher must then ask the
 * shop in en-US. The JVM default locale is restored afterwards because the switch changes it.
 */
package app.switchlang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.google.gson.JsonArray;
import com.torlanix.MainActivity;
import com.torlanix.PlayServicesPresent;
import com.torlanix.R;
import com.torlanix.StartAppScreenshot;
import com.torlanix.base.work.SessionWorkTest;
import com.torlanix.stubserver.StubServer;

import app.sidebar.SidebarTest;
import app.ui.helper.LocaleUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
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
        // The switch sets Locale's JVM-wide default, so the value from before is saved to be put
        // back.
        Locale before = Locale.getDefault();
        try {
            switchAndRestart(app);
        } finally {
            Locale.setDefault(before); // the JVM's, shared with later tests
        }
    }

    static void switchAndRestart(Application app) throws Exception {
        Activity list = SidebarTest.openRow(app.getString(R.string.sidebar_language));
        // The first start asked in zh-TW, the locale given by the config qualifier.
        assertEquals("zh-TW", lastLang());
        // The poll returns the first shown view reading English once it exists, or null if it
        // never appears.
        View english = StartAppScreenshot.waitFor(() -> find(list.getWindow().getDecorView(), "English"));
        assertNotNull("the language list has no English", english);
        english.performClick();
        assertEquals("en-US", LocaleUtils.getSwitchLang(app));
        assertEquals(Locale.forLanguageTag("en-US"), Locale.getDefault());
        assertTrue("the home did not reopen", StartAppScreenshot.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(),
                app.getPackageManager().resolveActivity(shadowOf(app).getNextStartedActivity(), 0).activityInfo.name);

        StartAppScreenshot.startFromLauncher();
        // The last language asked must now be en-US, which shows the switch survives the restart.
        assertEquals("en-US", lastLang());
        assertEquals("en-US", LocaleUtils.getSwitchLang(app));
    }

    /** The language the last start asked the shop's languages in. */
    static String lastLang() {
        // The session state's "langs" array has one entry per start, the newest last; an empty
        // array would throw here.
        JsonArray langs = SessionWorkTest.state().getAsJsonArray("langs");
        return langs.get(langs.size() - 1).getAsString();
    }

    static View find(View view, String text) {
        // Unlike SidebarTest.find, only shown TextViews match, so a hidden copy of the text is
        // skipped.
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
}
