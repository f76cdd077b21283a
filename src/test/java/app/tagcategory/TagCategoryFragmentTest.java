package app.tagcategory;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import app.analytics2.AnalyticsEvents;
import app.cms.action.ContentRoute;
import app.core.ResourceIds;
import app.favorite.hotsale.HotSaleRankingFragmentTest;
import app.product.sku.points.SkuDialogTest;

/**
 * A tag's category list, opened as a product's tag chip and the tag links open it: the shop's
 * products with that tag, the newest first.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TagCategoryFragmentTest {

    @Test
    public void aTagListsItsProducts() throws Exception {
        StubServer server = StubServer.shared();
        JsonObject tags = server.data.getAsJsonObject("catalog").getAsJsonObject("tags");
        String tag = tags.getAsJsonArray(tags.keySet().iterator().next()).get(0).getAsString();
        List<String> tagged = server.shop.productList().stream()
                .filter(p -> tags.has(p.get("salePageId").getAsString()) && tags.getAsJsonArray(p.get("salePageId").getAsString()).toString().contains(tag))
                .sorted(Comparator.comparingInt(p -> -p.get("salePageId").getAsInt()))
                .map(p -> p.get("title").getAsString()).collect(Collectors.toList());
        AnalyticsEvents.init(RuntimeEnvironment.getApplication());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putStringArray("com.torlanix.extra.tagCategoryKey", new String[]{tag});
        ContentRoute route = ContentRoute.create(TagCategoryFragment.class);
        route.extras = bundle;
        route.onAttach(host);
        View root = SkuDialogTest.start(host, shadowOf(host).getNextStartedActivity()).getWindow().getDecorView();
        assertNotNull("not listed " + tagged + "; stub requests: " + server.requests, SkuDialogTest.waitFor(() ->
                HotSaleRankingFragmentTest.listed(root, ResourceIds.recyclerview, tagged).equals(tagged) ? root : null));
    }
}
