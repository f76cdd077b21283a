/*
 * Opens the main screen from the launcher, then the first stub product's page, pulls up that
 * page's second screen, and works the category tree dialog with real touches: a tap on the
 * category row, then on a parent's arrow, then on a listed child. The parent and child come from
 * the stub server's category data, and the intent the child starts is checked against the child's
 * id. pullUp has to run before find, because find only returns a category tree that is shown.
 */
package com.torlanix.product;

import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torlanix.R;
import com.torlanix.StartAppScreenshot;
import com.torlanix.product.secondscreen.viewholder.ProductCategoryTree;
import com.torlanix.stubserver.StubServer;
import com.torlanix.views.BottomNavigationTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import app.categorytree.CategoryTreeDialog;
import app.core.ResourceIds;
import app.navigation2.Navigator;
import app.retailstore.StoreSelectTest;

/**
 * The product page's category tree (its category row, on the page pulled up): a top-level
 * category's arrow, beside its name, lists its sub-categories, and a tap on one opens its list.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProductCategoryTreeTest {

    @After
    public void endScreens() {
        // Runs after each test, whether it passes or fails, so screens started through
        // StartAppScreenshot do not carry into the next test.
        StartAppScreenshot.endStarted();
    }

    @Test
    public void aParentsArrowListsItsChildrenAndAChildOpensItsList() throws Exception {
        StubServer server = StubServer.shared();
        // Keeps the last category in the stub's list that has a children array; if no category has
        // one, parent stays null and the child lookup below throws a NullPointerException.
        JsonObject parent = null;
        for (JsonElement c : server.data.getAsJsonArray("categories")) {
            parent = c.getAsJsonObject().has("children") ? c.getAsJsonObject() : parent;
        }
        JsonObject child = parent.getAsJsonArray("children").get(0).getAsJsonObject();
        android.app.Activity main = StartAppScreenshot.startFromLauncher();
        Navigator.openProductPage(main, server.shop.productList().get(0).get("salePageId").getAsInt(), null);
        ProductPageActivity page = (ProductPageActivity) StartAppScreenshot.open(main);
        View pages = waitFor(() -> page.secondScreenFragment != null && page.secondScreenFragment.getView() != null
                ? page.findViewById(R.id.product_view_drag_layout) : null);
        assertNotNull("the product page did not load; stub requests: " + server.requests, pages);
        pullUp(pages);
        // This search happens only after the pull, because the row is not shown before it.
        View row = waitFor(() -> find(page.secondScreenFragment.getView()));
        assertNotNull("no category row on the pulled-up page", row);

        // Each run of this lambda taps the row again before it checks the dialog holder, so a tap
        // made while the categories are still loading is simply repeated.
        AlertDialog dialog = waitFor(() -> { BottomNavigationTest.touch(row); // the first tap fetches the categories
            AlertDialog shown = (AlertDialog) CategoryTreeDialog.dialogHolder.dialog;
            return shown != null && shown.isShowing() ? shown : null; });
        assertNotNull("the category tree did not open", dialog);
        View tree = dialog.getWindow().getDecorView();
        View name = StoreSelectTest.find(tree, parent.get("name").getAsString());
        View arrow = ((View) name.getParent()).findViewById(ResourceIds.category_l1_arrow);
        // 96 pixels is 48dp at this class's xhdpi qualifier (density 2). The left edges can be
        // compared because the arrow was looked up under the name's own parent.
        assertTrue("the arrow does not show beside " + name, arrow.isShown() && arrow.getWidth() >= 48 * 2
                && arrow.getHeight() >= 48 * 2 && arrow.getLeft() >= name.getRight());
        // Before the arrow is tapped, the child's name must appear nowhere in the tree.
        assertNull(StoreSelectTest.find(tree, child.get("name").getAsString()));

        BottomNavigationTest.touch(arrow);
        View sub = waitFor(() -> StoreSelectTest.find(tree, child.get("name").getAsString()));
        // The arrow expands the tree in place; a pick would already have dismissed the dialog.
        assertTrue("the arrow closed the tree", dialog.isShowing());
        assertNotNull("the arrow did not list the sub-categories", sub);
        BottomNavigationTest.touch(sub);
        Intent list = waitFor(() -> shadowOf(page).peekNextStartedActivity());
        assertNotNull("the sub-category's list did not open", list);
        // The started intent carries its arguments in a bundle, and the category id inside it must
        // equal the child's id from the stub data.
        assertEquals(child.get("id").getAsInt(), list.getBundleExtra("com.torlanix.extra.targetArguments").getInt("com.torlanix.extra.categoryId"));
        assertFalse("the tree stays open after the pick", dialog.isShowing());
    }

    /** Drags the first page up, as a finger does, and lets the second settle. */
    static void pullUp(View pages) {
        int[] at = new int[2];
        pages.getLocationInWindow(at);
        // Starts at the view's horizontal middle and 80% of the way down; for example, a
        // 640-pixel-tall layout at the window's top starts at y 512.
        float x = at[0] + pages.getWidth() / 2f, y = at[1] + pages.getHeight() * 0.8f;
        long down = SystemClock.uptimeMillis();
        // Sends twenty-two events: DOWN, then twenty MOVEs, then UP. Each is 30 pixels above the
        // one before, so the finger travels 630 pixels, with 10ms of main-looper time after each
        // event.
        for (int i = 0; i <= 21; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 21 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            pages.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y - i * 30, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // A second of idle main-looper time lets posted layout and scroll work run before the
        // caller searches the second screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Searches depth-first in child order and returns the first shown ProductCategoryTree, or null
     * when none is shown, which waitFor reads as not yet.
     */
    static View find(View view) {
        if (view instanceof ProductCategoryTree && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
