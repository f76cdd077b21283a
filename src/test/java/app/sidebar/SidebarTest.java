package app.sidebar;

import static app.brand.home.ShopHomeTest.findText;
import static app.brand.home.ShopHomeTest.startMain;
import static app.brand.home.ShopHomeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torlanix.MainActivity;
import com.torlanix.stubserver.StubServer;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.core.ResourceIds;
import app.favorite.hotsale.HotSaleRankingFragmentTest;
import app.salepage.TelreMexFragmentTest;

/**
 * The drawer of the main screen, opened, lists the sidebar's rows: the shop's categories from the
 * server's sidebar answer, under the fixed rows; a category opens to its sub-categories.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SidebarTest {

    @Test
    public void openedDrawerListsTheShopsCategories() throws Exception {
        StubServer server = StubServer.shared();
        MainActivity main = startMain();
        main.drawerLayout.openDrawer(main.leftDrawer, false);
        View drawer = main.leftDrawer;
        for (JsonElement category : server.data.getAsJsonArray("categories")) {
            String name = category.getAsJsonObject().get("name").getAsString();
            assertTrue(name + " not in the sidebar; stub requests: " + server.requests,
                    waitFor(() -> findText(drawer, name)));
        }
    }

    /**
     * The sidebar's load, with nothing chosen (row 0 is the member header), raises no error, and a
     * tap on a category row is taken (its click tracking gets no event id or value).
     */
    @Test
    public void theLoadedSidebarTakesACategoryTapWithoutAnError() throws Exception {
        StubServer server = StubServer.shared();
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            MainActivity main = startMain();
            main.drawerLayout.openDrawer(main.leftDrawer, false);
            String name = server.data.getAsJsonArray("categories").get(0).getAsJsonObject().get("name").getAsString();
            assertTrue(waitFor(() -> findText(main.leftDrawer, name)));
            assertEquals(List.of(), errors);
            row(find(main.leftDrawer, name)).performClick();
            assertEquals(List.of(), errors);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    /**
     * A category with sub-categories opens to them in the drawer; a tap on one opens the list of
     * that sub-category's products.
     */
    @Test
    public void aSubCategoryTappedListsItsProducts() throws Exception {
        StubServer server = StubServer.shared();
        JsonObject parent = null;
        for (JsonElement category : server.data.getAsJsonArray("categories")) {
            parent = category.getAsJsonObject().has("children") ? category.getAsJsonObject() : parent;
        }
        JsonObject child = parent.getAsJsonArray("children").get(0).getAsJsonObject();
        MainActivity main = startMain();
        main.drawerLayout.openDrawer(main.leftDrawer, false);
        String name = parent.get("name").getAsString();
        assertTrue(name + " not in the sidebar; stub requests: " + server.requests, waitFor(() -> findText(main.leftDrawer, name)));
        row(find(main.leftDrawer, name)).performClick();
        for (JsonElement c : parent.getAsJsonArray("children")) {
            String sub = c.getAsJsonObject().get("name").getAsString();
            assertTrue(sub + " not under " + name, waitFor(() -> findText(main.leftDrawer, sub)));
        }
        row(find(main.leftDrawer, child.get("name").getAsString())).performClick();
        main.drawerLayout.closeDrawer(main.leftDrawer, false); // the close animation's end (Robolectric draws no frames)
        assertTrue("the tap opened nothing", waitFor(() -> shadowOf(main).peekNextStartedActivity() != null));
        View root = TelreMexFragmentTest.open(main).getWindow().getDecorView();
        List<String> all = server.shop.productList().stream().map(p -> p.get("title").getAsString()).collect(Collectors.toList());
        List<String> own = server.shop.inCategory(child.get("id").getAsInt()).stream().map(p -> p.get("title").getAsString()).collect(Collectors.toList());
        assertTrue("no product listed; stub requests: " + server.requests,
                waitFor(() -> !HotSaleRankingFragmentTest.listed(root, ResourceIds.recyclerview, all).isEmpty()));
        List<String> listed = HotSaleRankingFragmentTest.listed(root, ResourceIds.recyclerview, all);
        assertTrue(listed + " are not all of " + child.get("name") + " " + own, own.containsAll(listed));
    }

    /** The sidebar row that holds the view. */
    static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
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
