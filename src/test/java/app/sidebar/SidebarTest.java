package app.sidebar;

import static app.brand.home.ShopHomeTest.findText;
import static app.brand.home.ShopHomeTest.startMain;
import static app.brand.home.ShopHomeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics2.AnalyticsEvents;
import app.core.ResourceIds2;

import com.google.gson.JsonElement;
import com.torlanix.MainActivity;
import com.torlanix.stubserver.StubServer;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The drawer of the main screen, opened, lists the sidebar's rows: the shop's categories from the
 * server's sidebar answer, under the fixed rows.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SidebarTest {

    @Test
    public void openedDrawerListsTheShopsCategories() throws Exception {
        StubServer server = StubServer.shared();
        MainActivity main = startMain();
        main.drawerLayout.openDrawer(main.leftDrawer, false);
        View drawer = main.leftDrawer;
        for (JsonElement category : server.data.getAsJsonArray("categories")) {
            String name = category.getAsJsonObject().get("name").getAsString();
            assertTrue(name + " not in the sidebar; stub requests: " + server.requests,
                    waitFor(() -> findText(drawer, name)));
        }
    }

    /**
     * A category expanded in the drawer is expanded again when the sidebar is built anew (a store
     * type change), and a sidebar with nothing chosen (the member header at row 0) loads without
     * an error.
     */
    @Test
    public void anExpandedCategoryStaysExpandedWhenTheSidebarIsRebuilt() throws Exception {
        StubServer server = StubServer.shared();
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            Application app = RuntimeEnvironment.getApplication();
            AnalyticsEvents.init(app);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)
                    .putExtra("com.torlanix.welcomepageactivity.from.welcomepage", true)).setup();
            MainActivity main = controller.get();
            main.drawerLayout.openDrawer(main.leftDrawer, false);
            String name = server.data.getAsJsonArray("categories").get(0).getAsJsonObject().get("name").getAsString();
            String all = main.getString(ResourceIds2.sidebar_item_category_all);
            assertTrue(waitFor(() -> findText(main.leftDrawer, name)));
            View row = find(main.leftDrawer, name);
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            row.performClick();
            assertTrue("the category did not expand", waitFor(() -> findText(main.leftDrawer, all)));

            controller.pause().resume();
            main.leftDrawerController.dismissDialog();
            assertTrue("the category is no longer expanded", waitFor(() -> findText(main.leftDrawer, name) && findText(main.leftDrawer, all)));
            assertEquals(List.of(), errors);
            controller.pause().stop().destroy();
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
