package app.favorite.hotsale;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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
import app.navigation2.Navigator;
import app.product.sku.points.SkuDialogTest;

/**
 * The hot-sale ranking, opened by the route its links take: the shop's products, the most sold
 * first.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HotSaleRankingFragmentTest {

    @Test
    public void theRankingListsTheMostSoldFirst() throws Exception {
        StubServer server = StubServer.shared();
        JsonObject sold = server.data.getAsJsonObject("catalog").getAsJsonObject("weeklySold");
        List<String> ranked = server.shop.productList().stream()
                .sorted(Comparator.comparingInt(p -> -sold.get(p.get("salePageId").getAsString()).getAsInt()))
                .map(p -> p.get("title").getAsString()).collect(Collectors.toList());
        AnalyticsEvents.init(RuntimeEnvironment.getApplication());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.hotsaleRoute().onAttach(host);
        Intent open = shadowOf(host).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(Class.forName(host.getPackageManager()
                .resolveActivity(open, 0).activityInfo.name).asSubclass(Activity.class), open).setup().get();
        View root = page.getWindow().getDecorView();
        assertNotNull("not ranked " + ranked + "; stub requests: " + server.requests,
                SkuDialogTest.waitFor(() -> listed(root, ResourceIds.hot_sale_ranking_recyclerview, ranked).equals(ranked) ? root : null));
    }

    /** Those of the titles that the list's rows show, in its order. */
    public static List<String> listed(View root, int listId, List<String> titles) {
        RecyclerView list = root.findViewById(listId);
        List<String> shown = new ArrayList<>();
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            for (String title : titles) {
                if (row != null && StartAppScreenshot.findText(row.itemView, title)) {
                    shown.add(title);
                }
            }
        }
        return shown;
    }
}
