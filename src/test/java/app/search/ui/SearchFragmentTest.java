package app.search.ui;

import static com.torlanix.StartAppScreenshot.open;
import static com.torlanix.StartAppScreenshot.startFromLauncher;
import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.util.function.Predicate;

import app.core.ResourceIds;
import app.navigation2.Navigator;
import app.salepage.SearchOrderType;

/**
 * The app started from its launcher to the main screen, then search opened as its search menu
 * and tab open it (the Navigator's search route): a keyword typed in suggests the stub shop's matching product, and picking it lists that product
 * in the search results; search opened again shows the shop's hot keywords and that keyword in its history.
 * A keyword sent with the keyboard's search key goes through the page's searchable configuration to its results,
 * the results' tracking hit reaches the stub, and search opened again keeps the keyword in its history.
 * The typed text reads on the search bar, a hot keyword on its tag, and the results' order button shows
 * its longest order whole.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        TextView typed = (TextView) find(searchView, v -> v instanceof EditText);
        assertTrue("the typed text does not read on the bar", contrast(typed) >= 4.5);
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
        TextView hotTag = (TextView) waitFor(() -> find(again, v -> shows(v, hot)));
        assertNotNull("no hot keyword " + hot + "; stub requests: " + server.requests, hotTag);
        assertTrue("the hot keyword does not read on its tag", contrast(hotTag) >= 4.5);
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
        // The longest order reads whole on the order button, within the bar.
        results.findViewById(ResourceIds.salepage_list_orderby_button).performClick();
        String dearest = SearchOrderType.h.getOrderTypeString();
        View order = waitFor(() -> find(results.getWindow().getDecorView(), v -> shows(v, dearest)));
        while (!order.isClickable()) {
            order = (View) order.getParent();
        }
        order.performClick();
        TextView button = results.findViewById(ResourceIds.salepage_list_orderby_button);
        assertNotNull("the order button does not read " + dearest, waitFor(() -> shows(button, dearest) && !button.isLayoutRequested()));
        assertTrue(dearest + " is cut on the order button", button.getLayout().getHeight()
                <= button.getHeight() - button.getCompoundPaddingTop() - button.getCompoundPaddingBottom());
        // With tracking on in the shop's config, the app's own hit of the results' view reaches the tracking server.
        String view = results.getString(app.R.string.fa_search);
        assertNotNull("no hit of the results' view reached the stub: " + server.shop.hits, waitFor(() -> server.shop.hits.stream()
                .filter(hit -> "view".equals(hit.get("evtn")) && hit.containsValue(view)).findFirst().orElse(null)));

        Navigator.openSearch(main);
        View again = open(main).getWindow().getDecorView();
        assertNotNull("no " + keyword + " in the history", waitFor(() -> find(again, v -> shows(v, keyword) && listed(v))));
    }

    static boolean shows(View view, String text) {
        return view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text);
    }

    /** The contrast of the text's colour with the solid colour behind it: its own or its nearest container's, else white. */
    static double contrast(TextView text) {
        for (View v = text; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            Drawable fill = v.getBackground();
            if (fill instanceof ColorDrawable) {
                return ColorUtils.calculateContrast(text.getCurrentTextColor(), ((ColorDrawable) fill).getColor());
            }
            if (fill instanceof GradientDrawable && ((GradientDrawable) fill).getColor() != null) {
                return ColorUtils.calculateContrast(text.getCurrentTextColor(), ((GradientDrawable) fill).getColor().getDefaultColor());
            }
        }
        return ColorUtils.calculateContrast(text.getCurrentTextColor(), Color.WHITE);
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
