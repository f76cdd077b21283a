package app.retailstore;

import static app.retailstore.StoreSelectTest.find;
import static app.retailstore.StoreSelectTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torlanix.MainActivity;
import com.torlanix.PlayServicesApp;
import com.torlanix.StartAppScreenshot;
import com.torlanix.WelcomePageActivity;
import com.torlanix.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.R;
import app.prefs.misc.RetailStorePrefs;
import app.settings.AppConfig;

/**
 * In a retail shop with no store chosen, the home's store channel tab opens the retail store entry:
 * its close button closes it, and its pick-up button opens the store selection at the pick-up tab,
 * which lists the shop's stores.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = PlayServicesApp.class)
public class RetailStoreEntryTest {

    @After
    public void endScreens() {
        StartAppScreenshot.endStarted();
    }

    @Test
    public void theStoreChannelOpensTheEntryWhosePickupButtonListsTheStores() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        AppConfig.INSTANCE.getSetting().setRetailStoreFeatureEnable(true);
        try {
            View root = main(app).get().getWindow().getDecorView();
            tapStoreChannel(server, root);
            Intent entry = waitFor(() -> started(app, "com.torlanix.px.retailstoreentry.RetailStoreEntryActivity"));
            assertNotNull("the store channel did not open the entry", entry);

            Activity page = launch(entry);
            page.findViewById(R.id.close_btn).performClick();
            assertTrue("the close button did not close the entry", page.isFinishing());

            page = launch(entry);
            page.findViewById(R.id.retail_store_entry_pickup_card_view).performClick();
            assertTrue("the entry stayed open", page.isFinishing());
            Intent select = waitFor(() -> started(app, "com.torlanix.px.selectstore.SelectRetailStoreActivity"));
            assertNotNull("the pick-up button did not open the store selection", select);
            assertEquals(1, select.getIntExtra("com.torlanix.base.utils.navigator.argument.provider.SelectRetailStoreArgumentProvider.tabPosition", -1));
            assertEquals(entry.getStringExtra("com.torlanix.base.utils.navigator.argument.provider.RetailStoreEntryArgumentProvider.finishAction"),
                    select.getStringExtra("com.torlanix.base.utils.navigator.argument.provider.SelectRetailStoreArgumentProvider.finishAction"));
            View selection = launch(select).getWindow().getDecorView();
            for (Object store : server.data.getAsJsonArray("stores")) {
                String storeName = ((JsonObject) store).get("name").getAsString();
                assertNotNull(storeName + " not listed; stub requests: " + server.requests, waitFor(() -> find(selection, storeName)));
            }
        } finally {
            AppConfig.INSTANCE.getSetting().setRetailStoreFeatureEnable(false);
        }
    }

    /** After a store is chosen, coming back to the home and tapping the store channel shows its page, whose selector names the store. */
    @Test
    public void theStoreChannelAfterAStoreIsChosenNamesItInTheSelector() throws Exception {
        StubServer server = StubServer.shared();
        AppConfig.INSTANCE.getSetting().setRetailStoreFeatureEnable(true);
        try {
            ActivityController<MainActivity> main = main(RuntimeEnvironment.getApplication());
            main.pause().stop();
            Activity page = StoreSelectTest.openPickup();
            String chosen = server.data.getAsJsonArray("stores").get(0).getAsJsonObject().get("name").getAsString();
            StoreSelectTest.choose(page, chosen).performClick();
            assertNotNull("the store selection did not close", waitFor(() -> page.isFinishing() ? page : null));
            main.restart().resume();
            View root = main.get().getWindow().getDecorView();
            tapStoreChannel(server, root);
            TextView message = waitFor(() -> (TextView) find(root.findViewById(R.id.custom_page_retail_store_selector_text)));
            assertNotNull("the store channel shows no store selector; stub requests: " + server.requests, message);
            assertTrue(message.getText() + " does not name " + chosen, message.getText().toString().contains(chosen));
        } finally {
            AppConfig.INSTANCE.getSetting().setRetailStoreFeatureEnable(false);
            RetailStorePrefs.getInstance(RuntimeEnvironment.getApplication()).setLocationId(0); // the class's other test starts with no store
        }
    }

    /** The main screen as the splash starts it. */
    static ActivityController<MainActivity> main(Application app) throws Exception {
        StartAppScreenshot.bindRootCheckService(app);
        Robolectric.buildActivity(WelcomePageActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        Intent start = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull("the splash started nothing", start);
        return StartAppScreenshot.start(Robolectric.buildActivity(MainActivity.class, start));
    }

    /** Taps the home's tab of the store channel (the retail settings' RetailStore channel). */
    static void tapStoreChannel(StubServer server, View root) throws Exception {
        String storeTab = null;
        for (JsonElement channel : server.data.getAsJsonObject("home").getAsJsonArray("retailStoreChannels")) {
            if ("RetailStore".equals(channel.getAsJsonObject().get("typeDef").getAsString())) {
                storeTab = channel.getAsJsonObject().get("displayText").getAsString();
            }
        }
        String name = storeTab;
        View tab = waitFor(() -> find(root, name));
        assertNotNull("no store channel tab; stub requests: " + server.requests, tab);
        while (!tab.isClickable()) {
            tab = (View) tab.getParent();
        }
        long now = SystemClock.uptimeMillis();
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** The next started activity that the manifest resolves to the named class, with that class set. */
    static Intent started(Application app, String name) {
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            ResolveInfo target = app.getPackageManager().resolveActivity(next, 0);
            if (target != null && target.activityInfo.name.equals(name)) {
                return next.setClassName(app, name);
            }
        }
        return null;
    }

    static Activity launch(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                intent).setup().get();
    }
}
