/*
 * For each page in the stub server's home data, this test builds a shop link from the app's scheme
 * string, the page's type and its code, and opens it through openLink. It then checks the opened
 * screen product by product against the stub shop's list: products whose categoryId equals the
 * page's must appear, and all others must not. It also checks that the page's title is shown.
 * openLink is public and static so other tests can open a link the same way: it starts the main
 * screen with the link, then builds whichever activity that screen starts.
 */
package app.cms;

import static com.torlanix.StartAppScreenshot.findText;
import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.analytics2.AnalyticsEvents;
import app.core.ResourceIds2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torlanix.MainActivity;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * A shop link to a CMS custom page or hidden sale page (torlanixshop://CmsCustomPage/{code},
 * CmsHiddenPage/{code}), handed by the splash to the main screen, opens that page, which lists
 * its title and the products that the server gives for its code, and no others.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CmsPageLinkTest {

    @Test
    public void customAndHiddenPageLinksOpenTheirPages() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        AnalyticsEvents.init(app);
        for (JsonElement p : server.data.getAsJsonObject("home").getAsJsonArray("pages")) {
            JsonObject page = p.getAsJsonObject();
            // A type of "custom" becomes CmsCustomPage; any other type string becomes
            // CmsHiddenPage.
            String type = page.get("type").getAsString().equals("custom") ? "CmsCustomPage" : "CmsHiddenPage";
            View root = openLink(app, Uri.parse(app.getString(ResourceIds2.ref_scheme) + "://" + type + "/" + page.get("code").getAsString()))
                    .getWindow().getDecorView();
            for (JsonObject product : server.shop.productList()) {
                String title = product.get("title").getAsString();
                // Gson compares JsonElements by value, so a product categoryId of 7 matches a page
                // categoryId of 7.
                if (product.get("categoryId").equals(page.get("categoryId"))) {
                    // Matching products are awaited with waitFor. The stub's requests go into the
                    // message so a missing product can be traced to what the app asked for.
                    assertTrue(title + " not on " + type + "; stub requests: " + server.requests, waitFor(() -> findText(root, title)));
                } else {
                    // Non-matching products are checked once, with no waiting.
                    assertFalse(title + " on " + type, findText(root, title));
                }
            }
            // The title is checked after the product loop, by which point the page has shown its
            // matching products.
            assertTrue("no page title", findText(root, page.get("title").getAsString()));
        }
    }

    /** The page that a shop link opens, as the splash hands the link to the main screen. */
    public static Activity openLink(Application app, Uri link) throws Exception {
        // setup() drives the main screen through create, start and resume. The extra marks the
        // intent as arriving from the welcome page, as the splash sends it.
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).setData(link)
                .putExtra("com.torlanix.welcomepageactivity.from.welcomepage", true)).setup();
        // peekNextStartedActivity leaves the intent queued, so the next line can still take it
        // with getNextStartedActivity.
        assertTrue(link + " opened nothing", waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent opened = shadowOf(app).getNextStartedActivity();
        // The started activity's class is loaded by name. asSubclass fails with ClassCastException
        // if the name is not an Activity.
        return Robolectric.buildActivity(Class.forName(opened.getComponent().getClassName())
                .asSubclass(Activity.class), opened).setup().get();
    }
}
