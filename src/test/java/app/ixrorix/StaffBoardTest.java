/*
 * Robolectric tests of the staff board list. Each test attaches the collection list route from
 * CoroutineUtils to a bare host activity, then opens the activity that route started and checks
 * its views. The expected texts (the count string, work titles, filter tab labels and product
 * titles) are read from the shared StubServer's data, so the assertions follow whatever that data
 * holds. The second and third tests change server state (a GraphQL handler and the works array)
 * and undo the change in finally, so later tests that use the same server see the original data.
 */
package app.ixrorix;

import static app.retailstore.StoreDetailTest.open;
import static app.retailstore.StoreSelectTest.find;
import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torlanix.ixrorix.IxroRixItemView;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.analytics2.AnalyticsEvents;
import app.core.R;
import app.core.ResourceIds;
import app.ui.dialog.CoroutineUtils;

/**
 * The staff board, opened as the sidebar opens it, lists the stub shop's works with their count;
 * a tap on one opens its detail, with the work's staff and products from the stub server.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StaffBoardTest {

    @Test
    public void aWorkOfTheBoardOpensWithItsProducts() throws Exception {
        StubServer server = StubServer.shared();
        AnalyticsEvents.init(RuntimeEnvironment.getApplication());
        JsonArray works = server.data.getAsJsonObject("staffBoard").getAsJsonArray("works");
        // A plain Activity built through setup; it only hosts the start of the board screen.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // onAttach starts the board from the host; the next line reads the intent it recorded and
        // opens the activity it names.
        CoroutineUtils.collectionList().onAttach(from);
        Activity list = open(shadowOf(from).getNextStartedActivity());
        View root = list.getWindow().getDecorView();

        // The count text is the resource formatted with the number of works in the data; three
        // works would give the resource formatted with "3".
        String count = list.getString(R.string.staff_board_list_count, String.valueOf(works.size()));
        // If the count never appears, the message lists the requests the server received, which
        // shows whether the board ever asked for its data.
        assertNotNull("no work count; stub requests: " + server.requests, waitFor(() -> find(root, count)));
        JsonObject work = works.get(0).getAsJsonObject();
        // The view found here carries the title and may sit inside the card, which is why the loop
        // below climbs its parents.
        View card = find(root, work.get("primaryTitle").getAsString());
        assertNotNull("the work is not listed", card);
        // Climbs to the enclosing IxroRixItemView so the click goes to the card rather than to the
        // text view inside it.
        while (!(card instanceof IxroRixItemView)) {
            card = (View) card.getParent();
        }
        card.performClick();

        // The detail screen is the activity the board started in response to the tap.
        Activity detail = open(shadowOf(list).getNextStartedActivity());
        View page = detail.getWindow().getDecorView();
        // The detail page also shows the work's primaryTitle; once it appears, the products are
        // checked below without waiting again.
        assertNotNull("the work's staff is not shown", waitFor(() -> find(page, work.get("primaryTitle").getAsString())));
        // Each sale page id of the work must exist in server.shop.products, and each product's
        // title must be on the page.
        for (JsonElement id : work.getAsJsonArray("salePageIds")) {
            String title = server.shop.products.get(id.getAsInt()).get("title").getAsString();
            assertNotNull(title + " is not shown", find(page, title));
        }
    }

    /** A board whose first filtered answer has no work content still shows its filter tabs. */
    @Test
    public void theFilterTabsShowWhenTheBoardHasNoWorkContent() throws Exception {
        StubServer server = StubServer.shared();
        AnalyticsEvents.init(RuntimeEnvironment.getApplication());
        // The original handler is kept so the wrapper can delegate to it and so the finally block
        // can put it back.
        StubServer.Handler withWorks = server.graphqlHandlers.get("android_getIxroRixAndFilter");
        // The wrapper returns the normal answer but strips workContent from the first board, so
        // the board gets filters and no works.
        server.graphqlHandlers.put("android_getIxroRixAndFilter", request -> {
            JsonObject data = (JsonObject) withWorks.handle(request);
            data.getAsJsonObject("boardModule").getAsJsonObject("boardContent").getAsJsonArray("boards").get(0)
                    .getAsJsonObject().remove("workContent");
            return data;
        });
        try {
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            CoroutineUtils.collectionList().onAttach(from);
            View root = open(shadowOf(from).getNextStartedActivity()).getWindow().getDecorView();
            // The expected tab is the displayValue of the first data entry of the first filter in
            // the data.
            String tab = server.data.getAsJsonObject("staffBoard").getAsJsonArray("filters").get(0).getAsJsonObject()
                    .getAsJsonArray("data").get(0).getAsJsonObject().get("displayValue").getAsString();
            assertNotNull("no filter tab; stub requests: " + server.requests, waitFor(() -> find(root, tab)));
        } finally {
            // Restores the original handler even if the assertion failed, because the server
            // instance is shared with other tests.
            server.graphqlHandlers.put("android_getIxroRixAndFilter", withWorks);
        }
    }

    /** Back from a screen opened over it, the board lists its count and the works of its first page again, each once. */
    @Test
    public void theWorksAreBackAfterTheBackStack() throws Exception {
        StubServer server = StubServer.shared();
        AnalyticsEvents.init(RuntimeEnvironment.getApplication());
        JsonArray works = server.data.getAsJsonObject("staffBoard").getAsJsonArray("works");
        // The original size is kept so the finally block can trim the list back to it.
        int given = works.size();
        // Pads works to more than 20 entries with copies of the first that get new workIds of 900
        // plus the current size. Starting from 3 works, the copies get ids "903" to "920", for 21
        // works in all.
        while (works.size() <= 20) {
            JsonObject copy = works.get(0).getAsJsonObject().deepCopy();
            copy.addProperty("workId", String.valueOf(900 + works.size()));
            works.add(copy);
        }
        try {
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            CoroutineUtils.collectionList().onAttach(from);
            FragmentActivity list = (FragmentActivity) open(shadowOf(from).getNextStartedActivity());
            View root = list.getWindow().getDecorView();
            // The expected count uses the padded size, so it counts the added copies.
            String count = list.getString(R.string.staff_board_list_count, String.valueOf(works.size()));
            assertNotNull("no work count; stub requests: " + server.requests, waitFor(() -> find(root, count)));
            // The adapter's item count after the first load is the baseline that the count after
            // going back is compared against.
            int listed = ((RecyclerView) root.findViewById(R.id.rv_ixrorix_list)).getAdapter().getItemCount();

            // Puts an empty Fragment over the content frame on the back stack, standing for a
            // screen opened over the board.
            list.getSupportFragmentManager().beginTransaction().replace(ResourceIds.content_frame, new Fragment()).addToBackStack(null).commit();
            // Runs the commit at once so the pop below has an entry to remove.
            list.getSupportFragmentManager().executePendingTransactions();
            // popBackStackImmediate returns true only if an entry was popped, so this proves the
            // board came back through the back stack.
            assertTrue(list.getSupportFragmentManager().popBackStackImmediate());
            assertNotNull("no work count after the back stack", waitFor(() -> find(root, count)));
            // The activity-scoped ViewModel, read to know when the board has finished any reload.
            IxroRixListViewModel board = new ViewModelProvider(list).get(IxroRixListViewModel.class);
            // The item count is compared only after loading ends, so a reload still in progress
            // cannot pass or fail the check early.
            assertTrue(waitFor(() -> !board.isLoading().getValue()));
            // An equal count means the first page's works were listed again but not appended a
            // second time.
            assertEquals(listed, ((RecyclerView) root.findViewById(R.id.rv_ixrorix_list)).getAdapter().getItemCount());
        } finally {
            // Removes the padded copies from the end, leaving the shared works array as it was.
            while (works.size() > given) {
                works.remove(given);
            }
        }
    }

}
