/*
 * Builds a bundle of three SalePageShort models from the first three stub products, routes
 * FreeGiftTelreMexFragment with it, and builds the started page with SkuDialogTest.start. The
 * page's titles are checked against the product titles, then a tap on the second entry must start
 * a product page whose SalePageId extra matches. The bundle's two keys are the contract between
 * the route and the page.
 */
package app.salepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.torlanix.StartAppScreenshot;
import com.torlanix.data.model.salepage.SalePageShort;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.analytics2.AnalyticsEvents;
import app.cms.action.ContentRoute;
import app.core.ResourceIds;
import app.favorite.hotsale.HotSaleRankingFragmentTest;
import app.product.sku.points.SkuDialogTest;

/**
 * The free-gift product list, opened as a promotion's "more" link opens it with the promotion's
 * sale pages: it lists them, and a tap on one opens its product page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FreeGiftTelreMexFragmentTest {

    @Test
    public void theGiftsAreListedAndOpenTheirPages() throws Exception {
        // subList throws if the stub shop has fewer than three products.
        List<JsonObject> products = StubServer.shared().shop.productList().subList(0, 3);
        ArrayList<SalePageShort> salePages = new ArrayList<>();
        for (JsonObject product : products) {
            SalePageShort salePage = new SalePageShort();
            salePage.SalePageId = product.get("salePageId").getAsInt();
            salePage.Title = product.get("title").getAsString();
            // Price and SuggestPrice get one shared BigDecimal made from the product's long price,
            // so the page shows no markdown.
            salePage.Price = salePage.SuggestPrice = BigDecimal.valueOf(product.get("price").getAsLong());
            salePage.PicList = new String[]{product.get("image").getAsString()};
            salePages.add(salePage);
        }
        List<String> titles = products.stream().map(p -> p.get("title").getAsString()).collect(Collectors.toList());
        // Analytics is set up before the page is built.
        AnalyticsEvents.init(RuntimeEnvironment.getApplication());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle bundle = new Bundle(); // as PromotionDetailItem's footer builds it
        // Category id 0 goes with the sale page list; both keys carry the fragment's package-style
        // prefix.
        bundle.putInt("com.torlanix.category.freegiftsalepalgelistfragment.categoryid", 0);
        bundle.putParcelableArrayList("com.torlanix.category.freegiftsalepalgelistfragment.data", salePages);
        ContentRoute route = ContentRoute.create(FreeGiftTelreMexFragment.class);
        route.extras = bundle;
        route.onAttach(host);
        // The route only records a started intent on the host, and SkuDialogTest.start builds it
        // into the page.
        Activity page = SkuDialogTest.start(host, shadowOf(host).getNextStartedActivity());
        View root = page.getWindow().getDecorView();
        // The wait ends only when the recyclerview's listed titles equal titles, which means
        // exactly the three titles in the same order.
        assertNotNull("not listed " + titles, StartAppScreenshot.waitFor(() ->
                HotSaleRankingFragmentTest.listed(root, ResourceIds.recyclerview, titles).equals(titles) ? root : null));

        // Climbs from the second title's text view to the nearest ancestor with a click listener.
        // With none, the climb reaches a non-View parent and the cast throws.
        View tapped = TelreMexFragmentTest.listed(root, titles.get(1));
        while (!tapped.hasOnClickListeners()) {
            tapped = (View) tapped.getParent();
        }
        tapped.performClick();
        // The product intent is polled for, since the tap may start it only after the looper runs.
        Intent product = StartAppScreenshot.waitFor(() -> shadowOf(page).getNextStartedActivity());
        assertNotNull("the tap opened nothing", product);
        // The default 0 makes a missing extra fail, because the stub's sale page id is compared.
        assertEquals(salePages.get(1).SalePageId,
                product.getIntExtra("com.torlanix.base.utils.navigator.argument.provider.ProductPageArgumentProvider.SalePageId", 0));
    }
}
