/*
 * Seeds the stub shop with two favourite products and takes the second one's line out of the cart.
 * It then opens the favourites through a ContentRoute, as the favourites tab does, and waits until
 * both rows are listed. It deletes the first row and checks that it leaves both the screen and the
 * server's favourites. It then presses the second row's cart button and checks that exactly one
 * unit reaches the server's cart. The row helper climbs from a found text view to the list's child
 * view.
 */
package app.favorite.trace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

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

import java.util.List;

import app.analytics2.AnalyticsEvents;
import app.cms.action.ContentRoute;
import app.core.ResourceIds;
import app.product.sku.points.SkuDialogTest;
import app.salepage.TelreMexFragmentTest;

/**
 * The favourites, opened as the favourites tab opens them: they list the stub shop's favourites;
 * a row's delete takes it off the list and the shop's favourites, a row's cart button puts that
 * product into the cart.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FavoriteTraceFragmentTest {

    @Test
    public void favouritesAreListedRemovedAndAddedToTheCart() throws Exception {
        StubServer server = StubServer.shared();
        List<JsonObject> products = server.shop.productList();
        JsonObject removed = products.get(0), bought = products.get(1);
        // The cart is keyed by salePageId and skuId joined with a slash, so ids 12 and 34 give
        // "12/34"; the same key is read back below.
        String line = bought.get("salePageId").getAsInt() + "/" + bought.get("skuId").getAsInt();
        // The shop's lock is held while it is reseeded, so other code that locks the same object
        // sees all of these edits made as one step.
        synchronized (server.shop) {
            server.shop.favorites.clear();
            server.shop.favorites.add(removed.get("salePageId").getAsInt());
            server.shop.favorites.add(bought.get("salePageId").getAsInt());
            // Removing the line lets the count of exactly 1 below hold, whatever earlier tests put
            // in the cart.
            server.shop.cart.remove(line);
        }
        AnalyticsEvents.init(RuntimeEnvironment.getApplication());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle args = new Bundle(); // as the favourites tab opens them
        args.putBoolean("com.torlanix.extra.loadHomeBtn", false);
        ContentRoute route = ContentRoute.create(FavoriteTraceFragment.class);
        route.extras = args;
        route.onAttach(host);
        View root = SkuDialogTest.start(host, shadowOf(host).getNextStartedActivity()).getWindow().getDecorView();
        // listed gives the view that shows the title, or null; row passes null through, so the
        // assertion below reports either row missing.
        View removedRow = row(StartAppScreenshot.waitFor(() -> TelreMexFragmentTest.listed(root, removed.get("title").getAsString())));
        View boughtRow = row(StartAppScreenshot.waitFor(() -> TelreMexFragmentTest.listed(root, bought.get("title").getAsString())));
        assertNotNull("favourites not listed; stub requests: " + server.requests, removedRow != null && boughtRow != null ? root : null);

        removedRow.findViewById(ResourceIds.trace_delete).performClick();
        // The wait ends only once the row is gone from the screen and its id is gone from the
        // server's favourites.
        assertNotNull("the deleted favourite is still listed or kept: " + server.shop.favorites, StartAppScreenshot.waitFor(() ->
                TelreMexFragmentTest.listed(root, removed.get("title").getAsString()) == null
                        && !server.shop.favorites.contains(removed.get("salePageId").getAsInt()) ? root : null));

        boughtRow.findViewById(ResourceIds.trace_addshoppingcart).performClick();
        assertNotNull("not added to the cart: " + server.shop.cart, StartAppScreenshot.waitFor(() -> server.shop.cart.get(line)));
        assertEquals(1, (int) server.shop.cart.get(line));
        // After the delete, only the bought product should be a favourite, so a non-empty set
        // shows that adding it to the cart kept it there.
        assertFalse(server.shop.favorites.isEmpty());
    }

    /** The list row (the RecyclerView's child) that holds the view. */
    static View row(View view) {
        // The walk stops at the view whose parent is the RecyclerView, which is the row itself; a
        // null view returns null.
        while (view != null && !(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
