package app.search.ui;

import static com.torlanix.StartAppScreenshot.open;
import static com.torlanix.StartAppScreenshot.startFromLauncher;
import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.function.Predicate;

import app.navigation2.Navigator;

/**
 * The app started from its launcher to the main screen, then search opened as its search menu
 * and tab open it (the Navigator's search route): a keyword typed in suggests the stub shop's matching product, and picking it lists that product
 * in the search results; search opened again shows the shop's hot keywords and that keyword in its history.
 * A keyword sent with the keyboard's search key goes through the page's searchable configuration to its results,
 * the results' tracking hit reaches the stub, and search opened again keeps the keyword in its history.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchFragmentTest {

    @Test
    public void aTypedKeywordFindsTheShopsProductAndIsKeptInTheHistory() throws Exception {
        StubServer server = StubServer.shared();
        JsonObject product = server.shop.productList().get(1);
        String title = product.get("title").getAsString();
        Activity main = startFromLauncher();

        Navigator.openSearch(main);
        Activity search = open(main);
        SearchView searchView = (SearchView) waitFor(() -> find(search.getWindow().getDecorView(), v -> v instanceof SearchView));
        assertNotNull("the search page shows no search box", searchView);
        searchView.setQuery(title.substring(title.lastIndexOf(' ') + 1).toLowerCase(), false);
        View suggestion = waitFor(() -> find(search.getWindow().getDecorView(), v -> shows(v, title)));
        assertNotNull("no suggestion " + title + "; stub requests: " + server.requests, suggestion);
        while (!(suggestion.getParent() instanceof RecyclerView)) {
            suggestion = (View) suggestion.getParent();
        }
        suggestion.performClick();

        Activity results = open(search);
        assertNotNull("the results list no " + title + "; stub requests: " + server.requests,
                waitFor(() -> find(results.getWindow().getDecorView(), v -> shows(v, title) && listed(v))));

        // Search opened again: the shop's hot keywords, and the keyword just searched in the history.
        Navigator.openSearch(main);
        View again = open(main).getWindow().getDecorView();
        String hot = server.data.getAsJsonArray("hotKeywords").get(0).getAsString();
        assertNotNull("no hot keyword " + hot + "; stub requests: " + server.requests, waitFor(() -> find(again, v -> shows(v, hot))));
        assertNotNull("no " + title + " in the history", find(again, v -> shows(v, title) && listed(v)));
    }

    /**
     * A keyword typed in and sent with the keyboard's search key lists the shop's product it finds, the
     * app's tracking hit of the results' view reaches the tracking server, and the keyword is kept in the history.
     */
    @Test
    public void aKeywordSentWithTheSearchKeyListsItsProducts() throws Exception {
        StubServer server = StubServer.shared();
        String title = server.shop.productList().get(1).get("title").getAsString();
        Activity main = startFromLauncher();
        Navigator.openSearch(main);
        Activity search = open(main);
        TextView box = (TextView) waitFor(() -> find(search.getWindow().getDecorView(), v -> v instanceof EditText));
        String keyword = title.toLowerCase(); // not one of the hot keywords, which the page lists too
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search page, single on top, gets its own search back as a new intent.
        Intent sent = shadowOf(search).getNextStartedActivity();
        assertEquals(search.getComponentName(), sent.getComponent());
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(search, sent);

        Activity results = open(search);
        assertNotNull("the results list no " + title + "; stub requests: " + server.requests,
                waitFor(() -> find(results.getWindow().getDecorView(), v -> shows(v, title) && listed(v))));
        // With tracking on in the shop's config, the app's own hit of the results' view reaches the tracking server.
        String view = results.getString(app.R.string.fa_search);
        assertNotNull("no hit of the results' view reached the stub: " + server.shop.hits, waitFor(() -> server.shop.hits.stream()
                .filter(hit -> "view".equals(hit.get("evtn")) && hit.containsValue(view)).findFirst().orElse(null)));

        Navigator.openSearch(main);
        View again = open(main).getWindow().getDecorView();
        assertNotNull("no " + keyword + " in the history", waitFor(() -> find(again, v -> shows(v, keyword) && listed(v))));
    }

    static boolean shows(View view, String text) {
        return view instanceof TextView && ((TextView) view).getText().toString().equals(text);
    }

    static boolean listed(View view) {
        return view.getParent() instanceof RecyclerView || view.getParent() instanceof View && listed((View) view.getParent());
    }

    public static View find(View view, Predicate<View> match) {
        if (view.isShown() && match.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
