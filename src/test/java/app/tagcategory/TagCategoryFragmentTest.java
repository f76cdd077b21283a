/*
 * Tests for the tag category page. Each picks a tag from the stub's catalog tags object, whose
 * keys are sale page ids and whose values are arrays of tags. tagged works out the expected
 * titles, newest first. open starts the page the way tag links do: a ContentRoute attached to a
 * bare host activity starts an intent, and SkuDialogTest.start brings that intent up as a screen.
 * The tests compare the listed titles with the expected ones, scroll to the next page, check the
 * list after a back-stack round trip, and check that a tag chip with no key list opens the same
 * page.
 */
package app.tagcategory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.torlanix.category.ui.AwooTagView;
import com.torlanix.graphql.api.Android_nununiDataQuery;
import com.torlanix.StartAppScreenshot;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import app.analytics2.AnalyticsEvents;
import app.cms.action.ContentRoute;
import app.core.ResourceIds;
import app.favorite.hotsale.HotSaleRankingFragmentTest;
import app.infomodule.InfoArticleTest;
import app.product.sku.points.SkuDialogTest;
import app.salepage.TelreMexFragmentTest;

/**
 * A tag's category list, opened as a product's tag chip and the tag links open it: the shop's
 * products with that tag, the newest first, a page at a time.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TagCategoryFragmentTest {

    @Test
    public void aTagListsItsProducts() throws Exception {
        StubServer server = StubServer.shared();
        JsonObject tags = server.data.getAsJsonObject("catalog").getAsJsonObject("tags");
        // The first tag of the first entry in the catalog's tags object, in Gson's insertion
        // order.
        String tag = tags.getAsJsonArray(tags.keySet().iterator().next()).get(0).getAsString();
        List<String> tagged = tagged(server, tag);
        View root = open(tag);
        // equals demands the same titles in the same newest-first order, so the tag must fit on
        // one page.
        assertNotNull("not listed " + tagged + "; stub requests: " + server.requests, StartAppScreenshot.waitFor(() ->
                HotSaleRankingFragmentTest.listed(root, ResourceIds.recyclerview, tagged).equals(tagged) ? root : null));
    }

    /** A tag with more products than a page (20) lists the next page once scrolled to the end of the first. */
    @Test
    public void theNextPageComesOnScroll() throws Exception {
        StubServer server = StubServer.shared();
        JsonObject tags = server.data.getAsJsonObject("catalog").getAsJsonObject("tags");
        // Of the first tags of all entries, the one with the most products is picked. get throws
        // if the tags object is empty.
        String tag = tags.entrySet().stream().map(e -> e.getValue().getAsJsonArray().get(0).getAsString())
                .max(Comparator.comparingInt(t -> tagged(server, t).size())).get();
        List<String> tagged = tagged(server, tag);
        // More than 20 products means the list needs at least a second page.
        assertTrue(tagged + " fit in a page", tagged.size() > 20);
        View root = open(tag);
        RecyclerView list = root.findViewById(ResourceIds.recyclerview);
        assertNotNull("the first page is not listed; stub requests: " + server.requests,
                StartAppScreenshot.waitFor(() -> TelreMexFragmentTest.listed(root, tagged.get(0))));
        String last = tagged.get(tagged.size() - 1);
        // Every poll scrolls to the adapter's current last item, which asks for the next page.
        // This repeats until the oldest tagged title is listed.
        assertNotNull(last + " not listed at the end; stub requests: " + server.requests, StartAppScreenshot.waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return TelreMexFragmentTest.listed(root, last);
        }));
        // Once every page has loaded, the item count equals the tagged count. A repeated or
        // foreign item would break this.
        assertEquals(tagged.size(), list.getAdapter().getItemCount());
    }

    /** Back from a screen opened over it, the list shows the tag's products again. */
    @Test
    public void theListIsBackAfterTheBackStack() throws Exception {
        StubServer server = StubServer.shared();
        JsonObject tags = server.data.getAsJsonObject("catalog").getAsJsonObject("tags");
        String tag = tags.getAsJsonArray(tags.keySet().iterator().next()).get(0).getAsString();
        String first = tagged(server, tag).get(0);
        View root = open(tag);
        // The hosting activity is taken from the context of the content frame view.
        FragmentActivity list = (FragmentActivity) root.findViewById(ResourceIds.content_frame).getContext();
        assertNotNull("not listed " + first + "; stub requests: " + server.requests, StartAppScreenshot.waitFor(() -> TelreMexFragmentTest.listed(root, first)));

        // An empty fragment replaces the list on the back stack. executePendingTransactions
        // applies it at once, and the immediate pop restores the tag fragment, returning true when
        // something was popped.
        list.getSupportFragmentManager().beginTransaction().replace(ResourceIds.content_frame, new Fragment()).addToBackStack(null).commit();
        list.getSupportFragmentManager().executePendingTransactions();
        assertTrue(list.getSupportFragmentManager().popBackStackImmediate());
        assertNotNull(first + " not listed after the back stack", StartAppScreenshot.waitFor(() -> TelreMexFragmentTest.listed(root, first)));
    }

    /** A tag chip whose tag came without its key list opens the tag category page too. */
    @Test
    public void aChipOfATagWithoutKeysOpensTheTagPage() throws Exception {
        AnalyticsEvents.init(RuntimeEnvironment.getApplication());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AwooTagView tagView = new AwooTagView(host, null);
        // The single tag is passed with null as its last argument, the case this test covers.
        tagView.setTagList(Collections.singletonList(new Android_nununiDataQuery.Tag("NununiTag", "Pens", "/tagcategory/Pens", null)), true);
        View chip = StartAppScreenshot.waitFor(() -> InfoArticleTest.find(tagView, "Pens"));
        assertNotNull("no chip for the tag", chip);
        chip.performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertNotNull("the chip opened nothing", opened);
        // The started intent names the fragment in its target-name extra, the same extra open in
        // SidebarTest reads.
        assertEquals(TagCategoryFragment.class.getName(), opened.getStringExtra("com.torlanix.extra.targetName"));
        Activity page = SkuDialogTest.start(host, opened);
        // The page counts as shown once its own tag view can be found.
        assertNotNull("the tag category page is not shown", StartAppScreenshot.waitFor(() -> page.findViewById(ResourceIds.tag_category_awoo_tag_view)));
    }

    /** The titles of the shop's products with the tag, the newest first. */
    static List<String> tagged(StubServer server, String tag) {
        JsonObject tags = server.data.getAsJsonObject("catalog").getAsJsonObject("tags");
        // A product counts when its sale page id is a key in the tags object and that key's array
        // holds the tag; JsonArray.contains compares JsonPrimitive values. Sorting by the negated
        // id puts the newest first: ids 12, 40 and 7 come out as 40, 12, 7.
        return server.shop.productList().stream()
                .filter(p -> tags.has(p.get("salePageId").getAsString()) && tags.getAsJsonArray(p.get("salePageId").getAsString()).contains(new JsonPrimitive(tag)))
                .sorted(Comparator.comparingInt(p -> -p.get("salePageId").getAsInt()))
                .map(p -> p.get("title").getAsString()).collect(Collectors.toList());
    }

    /** The tag's category list, opened as the tag links open it; its window's root view. */
    static View open(String tag) throws Exception {
        AnalyticsEvents.init(RuntimeEnvironment.getApplication());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle bundle = new Bundle();
        // The tag goes in as a one-element string array under the tag category key.
        bundle.putStringArray("com.torlanix.extra.tagCategoryKey", new String[]{tag});
        ContentRoute route = ContentRoute.create(TagCategoryFragment.class);
        route.extras = bundle;
        // Attaching the route to the host starts the page's intent, which the next line takes from
        // the host's shadow.
        route.onAttach(host);
        return SkuDialogTest.start(host, shadowOf(host).getNextStartedActivity()).getWindow().getDecorView();
    }
}
