/*
 * Four Robolectric tests each open a product page through SkuDialogTest.openProductPage, follow
 * one tap into the screen it starts, and check that screen against the stub server's data. screen
 * climbs from the gallery picture to the page's RecyclerView. The delivery and activities tests
 * then scroll that RecyclerView to reach a row by its item type. shown and find act as polling
 * predicates: each returns null until a view is shown, or until a WebView has loaded data, so
 * StartAppScreenshot.waitFor keeps trying.
 */
package com.torlanix.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.torlanix.R;
import com.torlanix.StartAppScreenshot;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.core.ResourceIds;
import app.productlist.item.DeliveryModel;
import app.productlist.item.PlaceholderItem;
import app.salepage.loader.GenericRecyclerAdapter;
import app.product.sku.points.SkuDialogTest;

/**
 * From a product page: a tap on its gallery opens the full-screen gallery of its pictures, a tap
 * on its description opens the description's web page, a tap on its delivery row opens the
 * delivery and payment sheet, the row under its first five activities opens the list of them all.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProductMediaTest {

    @Test
    public void theGalleryOpensFullScreen() throws Exception {
        Activity page = SkuDialogTest.openProductPage(StubServer.shared().shop.productList().get(0).get("salePageId").getAsInt());
        View picture = StartAppScreenshot.waitFor(() -> shown(page.findViewById(ResourceIds.gallery_item_image)));
        assertNotNull("the page shows no gallery", picture);
        ((View) picture.getParent()).performClick();
        // The intent the click started is read from the page's shadow and handed to
        // SkuDialogTest.start to get the gallery activity.
        Activity gallery = SkuDialogTest.start(page, shadowOf(page).getNextStartedActivity());
        ViewPager pager = gallery.findViewById(ResourceIds.large_picture_pager);
        // The stub's first product must give a pager of exactly one page, so the counter reads
        // 1/1.
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals("1/1", ((TextView) gallery.findViewById(ResourceIds.page_text)).getText().toString());
    }

    @Test
    public void theDescriptionOpensItsWebPage() throws Exception {
        JsonObject product = StubServer.shared().shop.productList().get(1);
        Activity page = SkuDialogTest.openProductPage(product.get("salePageId").getAsInt());
        View description = StartAppScreenshot.waitFor(() -> page.findViewById(ResourceIds.viewholder_product_webview));
        assertNotNull("the page has no description", description);
        ((View) description.getParent()).performClick();
        Activity web = SkuDialogTest.start(page, shadowOf(page).getNextStartedActivity());
        // find passes over an empty WebView; only one that has had HTML loaded with a base URL
        // counts.
        WebView webView = StartAppScreenshot.waitFor(() -> find(web.getWindow().getDecorView()));
        String html = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        // The loaded HTML must contain the description text of the stub's second product; if it
        // does not, the failure message prints the HTML.
        assertTrue(html, html.contains(product.get("description").getAsString()));
    }

    @Test
    public void theDeliveryRowOpensTheDeliveryAndPaymentSheet() throws Exception {
        Activity page = SkuDialogTest.openProductPage(StubServer.shared().shop.productList().get(0).get("salePageId").getAsInt());
        RecyclerView screen = screen(page);
        int row = ((GenericRecyclerAdapter) screen.getAdapter()).indexOfItemType(DeliveryModel.class);
        // Scrolling first lets the RecyclerView bind that position.
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, which
        // waitFor treats as not yet.
        screen.scrollToPosition(row);
        RecyclerView.ViewHolder delivery = StartAppScreenshot.waitFor(() -> screen.findViewHolderForAdapterPosition(row));
        assertNotNull("the page shows no delivery row", delivery);
        delivery.itemView.performClick();
        // Waits for the newest dialog whose window contains the text Store pick-up, and returns
        // that window's view tree for the checks below.
        View sheet = StartAppScreenshot.waitFor(() -> ShadowDialog.getLatestDialog() != null && StartAppScreenshot.findText(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Store pick-up") ? ShadowDialog.getLatestDialog().getWindow().getDecorView() : null);
        assertNotNull("the sheet lists no shipping types; stub requests: " + StubServer.shared().requests, sheet);
        // Both payment names from the app's strings and three fixed texts must all appear in the
        // sheet.
        for (String shown : new String[]{page.getString(R.string.delivery_creditcard), page.getString(R.string.delivery_cash_on_delivery),
                "Home delivery NT$80", "Pay by card, get 5% back in points", "Free delivery over NT$1,000"}) {
            assertTrue("the sheet shows no " + shown, StartAppScreenshot.findText(sheet, shown));
        }
        // The failure message calls this text an ended promotion, and the sheet must not show it.
        assertFalse("an ended promotion shows", StartAppScreenshot.findText(sheet, "Cash on delivery without fee"));
    }

    /** A product with more than five activities: the row under the first five opens a sheet listing them all. */
    @Test
    public void theRowUnderFiveActivitiesOpensTheListOfAll() throws Exception {
        StubServer server = StubServer.shared();
        // Sale page 101 is the product under test. JsonArray.contains compares elements by
        // equality, so the id has to be a JsonPrimitive to match.
        JsonPrimitive tote = new JsonPrimitive(101);
        List<String> activities = new ArrayList<>();
        // Builds the expected list in order: free gifts' titles, then checkout promotions' Title,
        // then core promotions' Name.
        server.data.getAsJsonObject("promotion").getAsJsonArray("freeGifts").forEach(g -> {
            if (g.getAsJsonObject().getAsJsonArray("withSalePageIds").contains(tote)) activities.add(g.getAsJsonObject().get("title").getAsString());
        });
        server.data.getAsJsonObject("checkout").getAsJsonArray("promotions").forEach(p -> {
            if (p.getAsJsonObject().getAsJsonArray("salePageIds").contains(tote)) activities.add(p.getAsJsonObject().get("Title").getAsString());
        });
        // A core promotion's Name is added once for each of its groups that lists 101, so a
        // promotion with two such groups counts twice.
        server.data.getAsJsonObject("core").getAsJsonArray("promotions").forEach(p -> p.getAsJsonObject().getAsJsonArray("GroupList").forEach(g -> {
            if (g.getAsJsonObject().getAsJsonArray("salePageIds").contains(tote)) activities.add(p.getAsJsonObject().get("Name").getAsString());
        }));
        // This is a precondition on the stub data: with five or fewer activities there is no row
        // that opens the full list.
        assertTrue(activities + " are not more than five", activities.size() > 5);
        Activity page = SkuDialogTest.openProductPage(tote.getAsInt());
        RecyclerView screen = screen(page);
        int row = StartAppScreenshot.waitFor(() -> {
            // A negative index means the row is not in the adapter yet; mapping it to null keeps
            // waitFor polling.
            int index = ((GenericRecyclerAdapter) screen.getAdapter()).indexOfItemType(PlaceholderItem.class);
            return index < 0 ? null : index;
        });
        screen.scrollToPosition(row);
        StartAppScreenshot.waitFor(() -> screen.findViewHolderForAdapterPosition(row)).itemView.performClick();
        RecyclerView sheet = StartAppScreenshot.waitFor(() -> ShadowDialog.getLatestDialog() == null ? null
                : ShadowDialog.getLatestDialog().findViewById(ResourceIds.layout_product_activity_recyclerview));
        assertNotNull("the row opened no sheet", sheet);
        // The sheet must hold exactly one item for each collected activity, duplicates included.
        assertEquals(activities.size(), sheet.getAdapter().getItemCount());
        for (int i = 0; i < activities.size(); i++) {
            String activity = activities.get(i);
            // Each position is scrolled to before its text is searched for, because only rows the
            // RecyclerView has bound exist as views to search.
            sheet.scrollToPosition(i);
            assertNotNull(activity + " not in the sheet", StartAppScreenshot.waitFor(() -> StartAppScreenshot.findText(sheet, activity) ? sheet : null));
        }
    }

    /** The page's first screen: the list that holds its gallery. */
    static RecyclerView screen(Activity page) throws InterruptedException {
        // Waits until the gallery picture is shown, then climbs its parents to the nearest
        // RecyclerView, which is the list the page's first screen scrolls.
        View list = StartAppScreenshot.waitFor(() -> shown(page.findViewById(ResourceIds.gallery_item_image)));
        assertNotNull("the page shows no gallery", list);
        while (!(list instanceof RecyclerView)) {
            list = (View) list.getParent();
        }
        return (RecyclerView) list;
    }

    static View shown(View view) {
        // Returns null for a missing or hidden view, which waitFor reads as not yet.
        return view != null && view.isShown() ? view : null;
    }

    static WebView find(View view) {
        if (view instanceof WebView) {
            // A WebView with no loaded data gives null at once, and its own children are not
            // searched.
            return shadowOf((WebView) view).getLastLoadDataWithBaseURL() != null ? (WebView) view : null;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            WebView found = find(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
