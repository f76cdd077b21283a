/*
 * A Robolectric test of the retail store entry, started from the launcher with the retail store
 * feature flag turned on and turned off again in finally. The helper tapStoreChannel finds the
 * store channel tab by the text the home data gives it and taps it with real touch events. Each
 * screen checked is the activity started by the one before it: main opens the entry, the entry
 * opens the store selection, and after a store is chosen, tapping the tab again shows the selector
 * text on the main screen. The @After method ends started screens after each test.
 */
package app.retailstore;

import static app.retailstore.StoreSelectTest.find;
import static com.torlanix.StartAppScreenshot.open;
import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torlanix.PlayServicesApp;
import com.torlanix.StartAppScreenshot;
import com.torlanix.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.R;
import app.settings.AppConfig;

/**
 * In a retail shop with no store chosen, the home's store channel tab opens the retail store entry:
 * its close button closes it, and its pick-up button opens the store selection at the pick-up tab,
 * which lists the shop's stores; once the user chose one there, the store channel's page names it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = PlayServicesApp.class)
public class RetailStoreEntryTest {

    @After
    public void endScreens() {
        // Runs after each test, pass or fail, so screens started here do not carry over into later
        // tests.
        StartAppScreenshot.endStarted();
    }

    @Test
    public void theStoreChannelOpensTheEntryWhoseStoreChoiceItThenNames() throws Exception {
        StubServer server = StubServer.shared();
        // The flag lives in a global setting, so the finally block turns it off again.
        AppConfig.INSTANCE.getSetting().setRetailStoreFeatureEnable(true);
        try {
            Activity main = StartAppScreenshot.startFromLauncher();
            View root = main.getWindow().getDecorView();
            tapStoreChannel(server, root);
            Activity page = open(main);
            // Checked by class name, which must match the activity the tab started.
            assertEquals("com.torlanix.px.retailstoreentry.RetailStoreEntryActivity", page.getClass().getName());
            page.findViewById(R.id.close_btn).performClick();
            // The close button finishes the entry at once, with no waiting.
            assertTrue("the close button did not close the entry", page.isFinishing());

            // A second tap opens a new entry, since the first one has finished.
            tapStoreChannel(server, root);
            Activity entry = open(main);
            entry.findViewById(R.id.retail_store_entry_pickup_card_view).performClick();
            assertTrue("the entry stayed open", entry.isFinishing());
            Activity selection = open(entry);
            Intent select = selection.getIntent();
            // The default of -1 makes a missing tab position fail, and 1 is the pick-up tab.
            assertEquals(1, select.getIntExtra("com.torlanix.base.utils.navigator.argument.provider.SelectRetailStoreArgumentProvider.tabPosition", -1));
            // The selection must carry the entry's finishAction on; if both extras are missing,
            // both sides are null and the check passes.
            assertEquals(entry.getIntent().getStringExtra("com.torlanix.base.utils.navigator.argument.provider.RetailStoreEntryArgumentProvider.finishAction"),
                    select.getStringExtra("com.torlanix.base.utils.navigator.argument.provider.SelectRetailStoreArgumentProvider.finishAction"));
            assertFalse("the store selection shows the bottom bar", selection.findViewById(R.id.bottom_navigation_view).isShown());
            // Every store in the data must be listed, each awaited in turn.
            for (Object store : server.data.getAsJsonArray("stores")) {
                String storeName = ((JsonObject) store).get("name").getAsString();
                assertNotNull(storeName + " not listed; stub requests: " + server.requests,
                        waitFor(() -> find(selection.getWindow().getDecorView(), storeName)));
            }

            // The first store's name is both the one chosen and the one later expected in the
            // selector text.
            String chosen = server.data.getAsJsonArray("stores").get(0).getAsJsonObject().get("name").getAsString();
            StoreSelectTest.choose(selection, chosen).performClick();
            assertNotNull("the store selection did not close", waitFor(() -> selection.isFinishing() ? selection : null));
            tapStoreChannel(server, root);
            // The selector text view is returned only once the find on it yields a match.
            TextView message = waitFor(() -> (TextView) find(root.findViewById(R.id.custom_page_retail_store_selector_text)));
            assertNotNull("the store channel shows no store selector; stub requests: " + server.requests, message);
            assertTrue(message.getText() + " does not name " + chosen, message.getText().toString().contains(chosen));
        } finally {
            AppConfig.INSTANCE.getSetting().setRetailStoreFeatureEnable(false);
        }
    }

    /** Taps the home's tab of the store channel (the retail settings' RetailStore channel). */
    static void tapStoreChannel(StubServer server, View root) throws Exception {
        // Of the channels whose typeDef is RetailStore, the last one's displayText is used; with
        // none, the name stays null and the tab is not found.
        String storeTab = null;
        for (JsonElement channel : server.data.getAsJsonObject("home").getAsJsonArray("retailStoreChannels")) {
            if ("RetailStore".equals(channel.getAsJsonObject().get("typeDef").getAsString())) {
                storeTab = channel.getAsJsonObject().get("displayText").getAsString();
            }
        }
        // A final copy of the name, so the lambda below can capture it.
        String name = storeTab;
        View tab = waitFor(() -> find(root, name));
        assertNotNull("no store channel tab; stub requests: " + server.requests, tab);
        // Climbs from the text to the nearest clickable ancestor, which is the view that handles
        // the tap.
        while (!tab.isClickable()) {
            tab = (View) tab.getParent();
        }
        // A down and an up at (1, 1) with the same time send a tap through the view's own touch
        // handling, unlike performClick.
        long now = SystemClock.uptimeMillis();
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }
}
