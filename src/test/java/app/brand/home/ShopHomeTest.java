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

import app.analytics2.AnalyticsEvents;

import com.torlanix.MainActivity;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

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
