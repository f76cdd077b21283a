/*
 * Robolectric tests of the keyword results page. The page is reached by attaching a search request
 * to a bare host activity, catching the intent it starts, and building the activity that intent
 * resolves to. The expected titles come from the shared stub shop's search for the keyword. listed
 * reads the page's RecyclerView rows back as stub product titles, while StartAppScreenshot.waitFor
 * polls as the paused looper delivers responses. find matches trimmed text whether shown or not,
 * and click climbs from a found text to its clickable container.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torlanix.StartAppScreenshot;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import app.analytics2.AnalyticsEvents;
import app.core.ResourceIds;
import app.salepage.SearchOrderType;
import app.settings.AppConfig;
import app.ui.dialog.CoroutineUtils;
import app.ui.helper.ShopType;
import e.a.q3.pagetype.ListMode;

/**
 * A keyword's results, opened by the search route: the order dropdown's price order lists the
 * matches from the dearest, and the filter's category tree lists the top category whose sub-categories
 * hold the matches, its arrow lists them, and a sub-category keeps only its matches.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchResultFragmentTest {

    @Test
    public void theResultsFollowTheOrderAndTheCategoryFilter() throws Exception {
        StubServer server = StubServer.shared();
        String keyword = "點"; // a notebook and pens, in Stationery's sub-categories
        // The stub's matches for this keyword set every expected count, order and filter result
        // below.
        List<JsonObject> matches = server.shop.search(keyword);
        AnalyticsEvents.init(RuntimeEnvironment.getApplication());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Attaching the request starts the results activity through an intent instead of showing
        // anything itself; the shadow of the host captures that intent on the next line.
        CoroutineUtils.createSearchRequest(keyword, -1, ShopType.Shop, ListMode.s, SearchOrderType.c, AppConfig.INSTANCE.getShopId()).onAttach(host);
        Intent open = shadowOf(host).getNextStartedActivity();
        // The intent is resolved to its activity class through the package manager and built with
        // the same intent, so the page receives the request's extras. setup runs it to resumed.
        Activity page = Robolectric.buildActivity(Class.forName(host.getPackageManager()
                .resolveActivity(open, 0).activityInfo.name).asSubclass(Activity.class), open).setup().get();
        View root = page.getWindow().getDecorView();
        // Only the count is compared here; the order is checked after a sort is picked.
        assertNotNull("not all of " + keyword + "'s matches listed; stub requests: " + server.requests,
                StartAppScreenshot.waitFor(() -> listed(root).size() == matches.size() ? root : null));
        // find trims the text and compares it exactly. For example, three matches must read "Found
        // 3 products".
        assertNotNull("the result count does not read as a sentence with its number", find(root, "Found " + matches.size() + " products"));

        page.findViewById(ResourceIds.salepage_list_orderby_button).performClick();
        // The order's own string locates the option, and click climbs to the clickable row that
        // holds it.
        click(StartAppScreenshot.waitFor(() -> find(root, SearchOrderType.h.getOrderTypeString())));
        // Negated prices sort from dearest. For example, prices 120, 300, 45 give 300, 120, 45.
        // Comparing as doubles keeps decimal prices ordered.
        List<String> dearestFirst = matches.stream().sorted(Comparator.comparingDouble(p -> -p.get("price").getAsDouble()))
                .map(p -> p.get("title").getAsString()).collect(Collectors.toList());
        assertNotNull("not listed dearest first: " + listed(root), StartAppScreenshot.waitFor(() -> listed(root).equals(dearestFirst) ? root : null));

        // The third top-level stub category and its first child. This fails if the stub has fewer
        // than three categories or the parent has no children.
        JsonObject parent = server.data.getAsJsonArray("categories").get(2).getAsJsonObject();
        JsonObject category = parent.getAsJsonArray("children").get(0).getAsJsonObject();
        page.findViewById(ResourceIds.salepage_list_filter_button).performClick();
        View tree = StartAppScreenshot.waitFor(() -> page.findViewById(ResourceIds.category_cardview));
        View parentRow = StartAppScreenshot.waitFor(() -> find(tree, parent.get("name").getAsString()));
        assertNotNull("the filter lists no " + parent.get("name"), parentRow);
        // find also matches hidden views, so null here means the child row is not in the tree at
        // all until its parent is expanded.
        assertNull(find(tree, category.get("name").getAsString()));
        // The arrow is looked up inside the parent row's own container, so the click expands this
        // category and not another one.
        click(((View) parentRow.getParent()).findViewById(ResourceIds.category_l1_arrow));
        click(StartAppScreenshot.waitFor(() -> find(tree, category.get("name").getAsString())));
        page.findViewById(ResourceIds.search_filter_ok).performClick();
        // Filtering dearestFirst keeps its price order, so the expected list is the sub-category's
        // matches, still dearest first.
        List<String> inCategory = dearestFirst.stream().filter(title -> matches.stream().anyMatch(p -> p.get("title").getAsString().equals(title)
                && p.get("categoryId").getAsInt() == category.get("id").getAsInt())).collect(Collectors.toList());
        assertNotNull("not only " + inCategory + ": " + listed(root), StartAppScreenshot.waitFor(() -> listed(root).equals(inCategory) ? root : null));
        assertEquals(1, inCategory.size());
    }

    /** Back from a screen opened over it, the list shows the keyword's count row and results again, each once. */
    @Test
    public void theResultsAreBackAfterTheBackStack() throws Exception {
        StubServer server = StubServer.shared();
        String keyword = "點";
        List<String> titles = server.shop.search(keyword).stream().map(p -> p.get("title").getAsString()).collect(Collectors.toList());
        AnalyticsEvents.init(RuntimeEnvironment.getApplication());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CoroutineUtils.createSearchRequest(keyword, -1, ShopType.Shop, ListMode.s, SearchOrderType.c, AppConfig.INSTANCE.getShopId()).onAttach(host);
        Intent open = shadowOf(host).getNextStartedActivity();
        FragmentActivity page = (FragmentActivity) Robolectric.buildActivity(Class.forName(host.getPackageManager()
                .resolveActivity(open, 0).activityInfo.name).asSubclass(Activity.class), open).setup().get();
        View root = page.getWindow().getDecorView();
        assertNotNull("not listed " + titles + "; stub requests: " + server.requests,
                StartAppScreenshot.waitFor(() -> listed(root).containsAll(titles) ? root : null));

        // An empty fragment replaces the content frame on the back stack and is popped straight
        // away, so the results view is torn down and built again.
        page.getSupportFragmentManager().beginTransaction().replace(ResourceIds.content_frame, new Fragment()).addToBackStack(null).commit();
        page.getSupportFragmentManager().executePendingTransactions();
        assertTrue(page.getSupportFragmentManager().popBackStackImmediate());
        // The wait includes a non-null adapter because listed calls getAdapter on the recreated
        // list.
        assertNotNull("not listed after the back stack",
                StartAppScreenshot.waitFor(() -> ((RecyclerView) root.findViewById(ResourceIds.recyclerview)).getAdapter() != null
                        && listed(root).containsAll(titles) ? root : null));
        // One count row plus one row per title. Rows added again after the pop would raise the
        // item count above this.
        assertEquals("listed " + listed(root), 1 + titles.size(),
                ((RecyclerView) root.findViewById(ResourceIds.recyclerview)).getAdapter().getItemCount());
    }

    /** Clicks the clickable view that holds the view. */
    public static void click(View view) {
        assertNotNull(view);
        // This walks up to the nearest clickable ancestor. For example, a TextView inside a
        // clickable row clicks the row.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The text view that reads the text, shown or not, or null. */
    static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * This uses the default results list id.
     */
    static List<String> listed(View root) {
        return listed(root, ResourceIds.recyclerview);
    }

    /** The stub shop's product titles that the list's rows show, in its order. */
    public static List<String> listed(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        List<JsonObject> products;
        try {
            // The exception is rethrown unchecked, so listed declares none and can be called
            // inside waitFor lambdas.
            products = StubServer.shared().shop.productList();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        List<String> titles = new ArrayList<>();
        // Positions that are not laid out have no view holder and are skipped, so only bound,
        // shown rows count. A row is tested against every product, so the count row matches none,
        // and a row showing two titles adds both.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            for (JsonObject product : products) {
                if (holder != null && holder.itemView.isShown() && find(holder.itemView, product.get("title").getAsString()) != null) {
                    titles.add(product.get("title").getAsString());
                }
            }
        }
        // Titles follow adapter position. Within a single row, they follow the stub's product
        // order.
        return titles;
    }
}
