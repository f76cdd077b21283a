package app.brand.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics2.AnalyticsEvents;
import app.infomodule.InfoArticleTest;
import app.settings.AppConfig;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torlanix.MainActivity;
import com.torlanix.R;
import com.torlanix.StartAppScreenshot;
import com.torlanix.WelcomePageActivity;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * MainActivity, started as the splash starts it, shows the shop home: its home tab is the CMS
 * home page, whose product module lists the stub shop's products.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShopHomeTest {

    @Test
    public void homeTabShowsTheShopsProducts() throws Exception {
        StubServer server = StubServer.shared();
        Activity main = startMain();
        View root = main.getWindow().getDecorView();
        String title = server.shop.productList().get(0).get("title").getAsString();
        assertTrue("the home shows no product of the stub shop; stub requests: " + server.requests,
                waitFor(() -> findText(root, title)));
    }

    /**
     * With CMS off in the splash's welcome answer, the home tab is the classic home, whose
     * recommendations are the shop's products of its layout's categories.
     */
    @Test
    public void withCmsOffTheHomeTabIsTheClassicHome() throws Exception {
        StubServer server = StubServer.shared();
        JsonObject cmsState = server.data.getAsJsonObject("graphql").getAsJsonObject("android_welcomePageApi")
                .getAsJsonObject("appState").getAsJsonObject("cmsState");
        cmsState.addProperty("result", false);
        try {
            Application app = RuntimeEnvironment.getApplication();
            View root = mainFromSplash(app);
            // The recommendations close the list: it is scrolled to its end until they show.
            assertTrue("no recommendations; stub requests: " + server.requests, waitFor(() -> {
                RecyclerView list = firstList(root);
                if (list != null && list.getAdapter() != null) {
                    list.scrollToPosition(Math.max(0, list.getAdapter().getItemCount() - 1));
                }
                return findText(root, app.getString(R.string.rcmd_sale_page));
            }));
            String category = server.data.getAsJsonObject("home").getAsJsonArray("layoutTemplates").get(0).getAsJsonObject()
                    .getAsJsonArray("Data").get(0).getAsJsonObject().getAsJsonObject("TargetInfo").get("TargetId").getAsString();
            for (JsonObject product : server.shop.inCategory(Integer.parseInt(category))) {
                assertTrue(waitFor(() -> findText(root, product.get("title").getAsString())));
            }
        } finally {
            cmsState.addProperty("result", true);
        }
    }

    /** The classic home's flipper shows the shop's running e-coupons and promotions. */
    @Test
    public void theClassicHomeFlipsTheShopsCouponsAndPromotions() throws Exception {
        StubServer server = StubServer.shared();
        JsonObject cmsState = server.data.getAsJsonObject("graphql").getAsJsonObject("android_welcomePageApi")
                .getAsJsonObject("appState").getAsJsonObject("cmsState");
        cmsState.addProperty("result", false);
        try {
            View root = mainFromSplash(RuntimeEnvironment.getApplication());
            List<String> events = new ArrayList<>();
            server.data.getAsJsonArray("coupons").forEach(c -> events.add(c.getAsJsonObject().get("name").getAsString()));
            server.data.getAsJsonObject("core").getAsJsonArray("promotions").forEach(p -> events.add(p.getAsJsonObject().get("Name").getAsString()));
            for (String event : events) {
                assertTrue(event + " not in the flipper; stub requests: " + server.requests, waitFor(() -> InfoArticleTest.find(root, event) != null));
            }
        } finally {
            cmsState.addProperty("result", true);
        }
    }

    /** In a retail shop the home tab is the retail-channel home, a tab a channel of the shop's retail settings. */
    @Test
    public void theRetailHomeShowsATabAChannel() throws Exception {
        StubServer server = StubServer.shared();
        AppConfig.INSTANCE.getSetting().setRetailStoreFeatureEnable(true);
        try {
            View root = mainFromSplash(RuntimeEnvironment.getApplication());
            for (JsonElement channel : server.data.getAsJsonObject("home").getAsJsonArray("retailStoreChannels")) {
                String tab = channel.getAsJsonObject().get("displayText").getAsString();
                assertTrue("no channel tab " + tab, waitFor(() -> findText(root, tab)));
            }
        } finally {
            AppConfig.INSTANCE.getSetting().setRetailStoreFeatureEnable(false);
        }
    }

    /** The splash started at launch, and the MainActivity it starts. */
    static View mainFromSplash(Application app) throws Exception {
        StartAppScreenshot.bindRootCheckService(app);
        Robolectric.buildActivity(WelcomePageActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        assertTrue("the splash started nothing; stub requests: " + StubServer.shared().requests, waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        return Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get().getWindow().getDecorView();
    }

    /** MainActivity as the splash leaves the app and starts it. */
    public static MainActivity startMain() {
        Application app = RuntimeEnvironment.getApplication();
        AnalyticsEvents.init(app); // as the splash's onCreate does
        Intent start = new Intent(app, MainActivity.class)
                .putExtra("com.torlanix.welcomepageactivity.from.welcomepage", true);
        return Robolectric.buildActivity(MainActivity.class, start).setup().get();
    }

    /** Runs the main looper (the network answers on other threads) until done, up to 30 s. */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static boolean findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text) && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (findText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
