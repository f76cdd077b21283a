/*
 * Checks the city and area tree of the store list, opened from the launcher through the sidebar's
 * Our stores row. The test turns on isLocationMember in the stub welcome page's shop contract and
 * turns it off again in a finally block. It opens the tree dialog from the list header and checks
 * the city's arrow for visibility, size, and the areas it keeps hidden until the arrow is tapped.
 * Picking an area must then narrow the store list and close the dialog. After each test,
 * endScreens calls StartAppScreenshot.endStarted.
 */
package app.fennevel.tree;

import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.google.gson.JsonObject;
import com.torlanix.StartAppScreenshot;
import com.torlanix.stubserver.StubServer;
import com.torlanix.views.BottomNavigationTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.R;
import app.core.ResourceIds;
import app.retailstore.StoreSelectTest;
import app.sidebar.SidebarTest;

/**
 * The store list's city and area tree: a tap on a city's row picks the whole city, so only the
 * city's arrow, beside its name, opens the city's areas.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StoreAreaTreeTest {

    @After
    public void endScreens() {
        StartAppScreenshot.endStarted();
    }

    /** From the launcher, the sidebar's Our stores: a tap on a city's arrow lists its areas, and a tap on an area picks it. */
    @Test
    public void aCitysArrowListsItsAreasAndAnAreaIsPicked() throws Exception {
        StubServer server = StubServer.shared();
        JsonObject contract = server.data.getAsJsonObject("graphql").getAsJsonObject("android_welcomePageApi")
                .getAsJsonObject("welcomePage").getAsJsonObject("shopContract");
        // The stub data is shared by all tests, so the flag is set to false again in finally, even
        // when an assertion fails.
        contract.addProperty("isLocationMember", true); // a shop with stores lists them in the sidebar
        try {
            JsonObject picked = server.data.getAsJsonArray("stores").get(0).getAsJsonObject();
            JsonObject other = server.data.getAsJsonArray("stores").get(1).getAsJsonObject();
            Activity list = SidebarTest.openRow(RuntimeEnvironment.getApplication().getString(R.string.sidebar_item_physicalstore_info));
            View root = list.getWindow().getDecorView();
            // The row is found by the store's city and name joined with a slash, the form that
            // StoreSelectTest.find is given here.
            String otherRow = other.get("city").getAsString() + "/" + other.get("name").getAsString();
            assertNotNull("the stores are not listed; stub requests: " + server.requests, waitFor(() -> StoreSelectTest.find(root, otherRow)));

            // The header is touched again on each poll until the tree's AlertDialog, read from
            // TreeDialogHelper.dialogRef, exists and shows; the wait then yields the dialog's
            // decor view.
            View tree = waitFor(() -> { BottomNavigationTest.touch(list.findViewById(ResourceIds.o2o_newstore_list_header));
                AlertDialog dialog = (AlertDialog) TreeDialogHelper.dialogRef.dialog;
                return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null; });
            assertNotNull("the city and area tree did not open", tree);
            // The city's text view is found by its name, and its parent is taken as the city's
            // row, which holds the arrow.
            View city = (View) StoreSelectTest.find(tree, picked.get("city").getAsString()).getParent();
            View arrow = city.findViewById(ResourceIds.category_tree_item_dowm_arrow);
            // At xhdpi one dp is 2 px, so 48 * 2 = 96 px means the arrow is at least 48dp wide and
            // high.
            assertTrue("the city's arrow does not show", arrow.isShown() && arrow.getWidth() >= 48 * 2 && arrow.getHeight() >= 48 * 2);
            // Before the arrow is tapped, the area name must not be found anywhere in the tree.
            assertNull("the city's areas are listed before its arrow is tapped", StoreSelectTest.find(tree, picked.get("area").getAsString()));

            BottomNavigationTest.touch(arrow);
            View area = waitFor(() -> StoreSelectTest.find(tree, picked.get("area").getAsString()));
            assertTrue("the arrow did not list the city's areas", area != null && area.isShown());
            BottomNavigationTest.touch(area);

            // Picking an area filters the list, so the wait ends when the other city's store row
            // is no longer found.
            assertNotNull("the area was not picked: the other city's store is still listed",
                    waitFor(() -> StoreSelectTest.find(root, otherRow) == null ? root : null));
            // The picked store's row must still be listed after the filter.
            assertNotNull(StoreSelectTest.find(root, picked.get("city").getAsString() + "/" + picked.get("name").getAsString()));
            assertFalse("the tree stays open after the pick", ((AlertDialog) TreeDialogHelper.dialogRef.dialog).isShowing());
        } finally {
            contract.addProperty("isLocationMember", false);
        }
    }
}
