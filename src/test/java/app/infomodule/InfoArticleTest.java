/*
 * Opens the info module lists (articles, editor's picks, albums and videos) and checks their rows
 * against the stub server's home data. Each list is reached either through a Navigator route
 * attached to a bare activity or through a shop web page link. The intent that the route starts is
 * caught with Robolectric's shadow and resolved to its activity by open. tap clicks the row that
 * holds a title and opens the page that row starts. find is a depth-first text search that the
 * other tests also use.
 */
package app.infomodule;

import static com.torlanix.StartAppScreenshot.findText;
import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics2.AnalyticsEvents;
import app.link.type.LinkType;
import app.navigation2.Navigator;
import app.webview.WebPageTest;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The info article list (its route, as article links open it) lists the shop's articles; a tap on
 * one opens its detail, whose product basket holds the products that the article names. The
 * recommendations list the editor's picks.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InfoArticleTest {

    @Test
    public void theListOpensAnArticleWithItsProducts() throws Exception {
        StubServer server = StubServer.shared();
        AnalyticsEvents.init(RuntimeEnvironment.getApplication());
        JsonObject article = server.data.getAsJsonObject("home").getAsJsonArray("articles").get(0).getAsJsonObject();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Attaching the route to a bare activity makes it start an implicit intent, which the
        // shadow then hands to open.
        Navigator.infoModuleListRoute(LinkType.Article, "Articles").onAttach(from);
        Activity list = open(shadowOf(from).getNextStartedActivity());
        View root = list.getWindow().getDecorView();
        // Every article in the stub data must be listed, each with its own wait.
        for (JsonElement a : server.data.getAsJsonObject("home").getAsJsonArray("articles")) {
            String title = a.getAsJsonObject().get("title").getAsString();
            assertTrue(title + " not listed; stub requests: " + server.requests, waitFor(() -> findText(root, title)));
        }

        View page = tap(list, article.get("title").getAsString()).getWindow().getDecorView();
        assertTrue("no article; stub requests: " + server.requests, waitFor(() -> findText(page, article.get("title").getAsString())));
        // The article's salePageIds name products in server.shop.products, and each product's
        // title must show on the detail page's product basket.
        for (JsonElement id : article.getAsJsonArray("salePageIds")) {
            String product = server.shop.products.get(id.getAsInt()).get("title").getAsString();
            assertTrue(product + " not in the basket", waitFor(() -> find(page, product) != null));
        }
    }

    /**
     * The recommendations (the editor's picks), opened by a link of the shop's web site to its info
     * module list that names no list, list the picked articles; a tap opens one.
     */
    @Test
    public void theRecommendationsOpenAPickedArticle() throws Exception {
        StubServer server = StubServer.shared();
        Activity page = WebPageTest.shopPage(server);
        WebView webView = page.findViewById(com.torlanix.R.id.webview_wv);
        // A true result means the app's web client takes over this link instead of loading it in
        // the WebView; the path names no list, which leads to the recommendations.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://localhost:" + server.port() + "/v2/infomodulelist"));
        Activity picks = open(shadowOf(page).getNextStartedActivity());
        View root = picks.getWindow().getDecorView();
        JsonObject pick = null, other = null;
        // An article counts as a pick when it has a "pick" key; if several match either side, the
        // last one wins.
        for (JsonElement a : server.data.getAsJsonObject("home").getAsJsonArray("articles")) {
            if (a.getAsJsonObject().has("pick")) {
                pick = a.getAsJsonObject();
            } else {
                other = a.getAsJsonObject();
            }
        }
        String title = pick.get("title").getAsString();
        assertTrue(title + " not recommended; stub requests: " + server.requests, waitFor(() -> findText(root, title)));
        // This check is made straight after the pick has shown, so a non-picked article must
        // already be absent, with no wait.
        assertNull(find(root, other.get("title").getAsString()));
        Activity detail = tap(picks, title);
        assertTrue(waitFor(() -> findText(detail.getWindow().getDecorView(), title)));
    }

    /**
     * The album and the video list (the routes of the shop's album and video list links) list the
     * shop's albums and videos; a tap opens the entry's page (an album's gallery, a video's clip).
     */
    @Test
    public void theAlbumAndVideoListsOpenTheShopsEntries() throws Exception {
        StubServer server = StubServer.shared();
        AnalyticsEvents.init(RuntimeEnvironment.getApplication());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // One host activity serves both types; each onAttach starts one new intent, and
        // getNextStartedActivity takes it before the next type runs.
        for (LinkType type : new LinkType[] {LinkType.Album, LinkType.Video}) {
            Navigator.infoModuleListRoute(type, type.name()).onAttach(from);
            Activity list = open(shadowOf(from).getNextStartedActivity());
            JsonObject entry = null;
            // The data array is named after the type, so Album reads "albums" and Video reads
            // "videos".
            for (JsonElement e : server.data.getAsJsonObject("home").getAsJsonArray(type.name().toLowerCase() + "s")) {
                entry = e.getAsJsonObject();
                String title = entry.get("title").getAsString();
                assertTrue(title + " not listed; stub requests: " + server.requests, waitFor(() -> findText(list.getWindow().getDecorView(), title)));
            }
            // After the loop, entry holds the last listed entry, and that entry's row is tapped.
            View page = tap(list, entry.get("title").getAsString()).getWindow().getDecorView();
            // An entry with a gallery shows a picture counter, so a gallery of 4 pictures shows
            // "1/4"; other entries show their title.
            String shown = entry.has("gallery") ? "1/" + entry.getAsJsonArray("gallery").size() : entry.get("title").getAsString();
            assertTrue(shown + " not on the " + type + " page; stub requests: " + server.requests, waitFor(() -> findText(page, shown)));
            if (entry.has("clip")) {
                WebView player = page.findViewById(com.torlanix.R.id.youtube_view);
                // A clip link ending in "watch?v=abc" becomes "embed/abc" after replaceAll, and
                // that text must appear in the HTML the player loads with loadDataWithBaseURL.
                assertTrue(shadowOf(player).getLastLoadDataWithBaseURL().data.contains(entry.get("clip").getAsString().replaceAll(".*v=", "embed/")));
            }
        }
    }

    /** The page that a tap on the list's row of the title opens. */
    static Activity tap(Activity list, String title) throws Exception {
        View row = find(list.getWindow().getDecorView(), title);
        // The walk climbs from the title's text view to the RecyclerView's child, so the click
        // reaches the row's own listener.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        return open(shadowOf(list).getNextStartedActivity());
    }

    /** The activity that the app's route (an implicit intent of the module's scheme) resolves to. */
    static Activity open(Intent intent) throws Exception {
        assertNotNull("nothing was opened", intent);
        // The route's intent names no class, so the package manager resolves it to the activity
        // that declares its scheme.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no activity takes " + intent.getData(), target);
        // Naming the resolved class makes the intent explicit, so the activity being built
        // receives an intent that points at itself.
        intent.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        return Robolectric.buildActivity(Class.forName(target.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * The view itself is checked before its children, in order, so the first text view that
     * contains the text, not one that equals it, is returned; null means no match.
     */
    public static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
