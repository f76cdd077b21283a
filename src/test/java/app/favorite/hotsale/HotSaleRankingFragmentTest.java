/*
 * Checks that the hot-sale ranking lists the stub shop's products in order of weekly sales,
 * whether it is opened by its route, rebuilt after a detach and attach, or reached by the shop
 * home's tab. Each test first takes the expected order from the stub server's data with ranked,
 * then opens the screen and polls with waitFor until listed, which reads titles off the
 * RecyclerView's bound rows, gives back that same order. After each test, endScreens calls
 * StartAppScreenshot.endStarted.
 */
package app.favorite.hotsale;

import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torlanix.base.views.productinfo.ProductInfoTitleAndPriceLayout;
import com.torlanix.StartAppScreenshot;
import com.torlanix.stubserver.StubServer;

import org.junit.After;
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
import app.infomodule.InfoArticleTest;
import app.core.ResourceIds;
import app.navigation2.Navigator;

/**
 * The hot-sale ranking, opened by the route its links take, and as the shop home's tab: the shop's
 * products, the most sold first.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HotSaleRankingFragmentTest {

    @Test
    public void theRankingListsTheMostSoldFirst() throws Exception {
        StubServer server = StubServer.shared();
        // The expected order comes from the stub data before the screen opens, so it does not
        // depend on what the screen has loaded.
        List<String> ranked = ranked(server);
        View root = openRanking().getWindow().getDecorView();
        // The lambda yields root only when the shown titles equal the expected ones in the same
        // order, so an empty, partial or reordered list keeps the assertion's value null.
        assertNotNull("not ranked " + ranked + "; stub requests: " + server.requests,
                waitFor(() -> listed(root, ResourceIds.hot_sale_ranking_recyclerview, ranked).equals(ranked) ? root : null));
    }

    /** The ranking, its view made again as on a return from the back stack, still lists the most sold first. */
    @Test
    public void theRankingListsAgainWhenItsViewIsMadeAgain() throws Exception {
        StubServer server = StubServer.shared();
        List<String> ranked = ranked(server);
        FragmentActivity ranking = openRanking();
        View root = ranking.getWindow().getDecorView();
        assertNotNull(waitFor(() -> listed(root, ResourceIds.hot_sale_ranking_recyclerview, ranked).equals(ranked) ? root : null));
        FragmentManager fragments = ranking.getSupportFragmentManager();
        // The fragment is looked up by type; get() throws if the ranking activity holds no
        // HotSaleRankingFragment.
        Fragment fragment = fragments.getFragments().stream().filter(f -> f instanceof HotSaleRankingFragment).findFirst().get();
        // Detaching destroys the fragment's view but keeps the instance, and attaching builds a
        // new view, as a return from the back stack does; commitNow runs each step at once, so the
        // wait below sees the rebuilt list.
        fragments.beginTransaction().detach(fragment).commitNow();
        fragments.beginTransaction().attach(fragment).commitNow();
        assertNotNull("not ranked again " + ranked + "; stub requests: " + server.requests,
                waitFor(() -> listed(root, ResourceIds.hot_sale_ranking_recyclerview, ranked).equals(ranked) ? root : null));
    }

    /** The ranking, opened by the route its links take. */
    static FragmentActivity openRanking() throws Exception {
        AnalyticsEvents.init(RuntimeEnvironment.getApplication());
        // A bare activity only hosts the route's onAttach, which starts the ranking screen;
        // StartAppScreenshot.open(host) gives that started screen, cast to FragmentActivity for
        // its fragment manager.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.hotsaleRoute().onAttach(host);
        return (FragmentActivity) StartAppScreenshot.open(host);
    }

    /** The shop home's ranking tab (the server's header key HotSaleRanking), tapped as a user does. */
    @Test
    public void theHomeTabListsTheMostSoldFirst() throws Exception {
        StubServer server = StubServer.shared();
        List<String> ranked = ranked(server);
        View root = StartAppScreenshot.startFromLauncher().getWindow().getDecorView();
        // The tab is found by its label, as the first text view whose text contains it.
        View tab = waitFor(() -> InfoArticleTest.find(root, "Best sellers"));
        assertNotNull("no ranking tab; stub requests: " + server.requests, tab);
        tab.performClick();
        assertNotNull("not ranked " + ranked + "; stub requests: " + server.requests, waitFor(() ->
                listed(root, ResourceIds.hot_sale_ranking_recyclerview, ranked).equals(ranked) ? root : null));
        RecyclerView list = root.findViewById(ResourceIds.hot_sale_ranking_recyclerview);
        // Each position is bound here, because the wait above only ends once every ranked title
        // was found in a bound row.
        for (int position = 0; position < ranked.size(); position++) { // each row's title and price take room beside its picture
            ProductInfoTitleAndPriceLayout info = ((HotSaleViewHolder) list.findViewHolderForAdapterPosition(position)).infoLayout;
            assertTrue(ranked.get(position) + " has no room", info.titleView.getWidth() > 0 && info.priceView.getWidth() > 0);
            String title = ranked.get(position);
            // The price is looked up by title in the same product list that ranked came from, so
            // the product is always found.
            JsonObject product = server.shop.productList().stream().filter(p -> p.get("title").getAsString().equals(title)).findFirst().get();
            // The check uses contains, so the row may add a currency sign or other text around the
            // stub price.
            assertTrue(info.priceView.getText() + " is not its price", info.priceView.getText().toString().contains(product.get("price").getAsString()));
        }
    }

    @After
    public void endScreens() {
        StartAppScreenshot.endStarted();
    }

    /**
     * Keeps only the products whose salePageId is a key of catalog.weeklySold, and sorts them by
     * the negated count so the largest comes first: counts A 3, B 7, C 5 give B, C, A. The sort is
     * stable, so products with equal counts keep their product list order.
     */
    static List<String> ranked(StubServer server) {
        JsonObject sold = server.data.getAsJsonObject("catalog").getAsJsonObject("weeklySold");
        return server.shop.productList().stream().filter(p -> sold.has(p.get("salePageId").getAsString()))
                .sorted(Comparator.comparingInt(p -> -sold.get(p.get("salePageId").getAsString()).getAsInt()))
                .map(p -> p.get("title").getAsString()).collect(Collectors.toList());
    }

    /** Those of the titles that the list's rows show, in its order. */
    public static List<String> listed(View root, int listId, List<String> titles) {
        RecyclerView list = root.findViewById(listId);
        List<String> shown = new ArrayList<>();
        // Only rows that the RecyclerView has laid out have a view holder; positions off screen
        // give null and add nothing, so every expected title must fit on the 360x640dp screen at
        // once.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            // A row that matches several titles adds each of them in the order of titles.
            for (String title : titles) {
                if (row != null && StartAppScreenshot.findText(row.itemView, title)) {
                    shown.add(title);
                }
            }
        }
        return shown;
    }
}
