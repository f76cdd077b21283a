package app.sidebar;

import static app.brand.home.ShopHomeTest.findText;
import static app.brand.home.ShopHomeTest.startMain;
import static app.brand.home.ShopHomeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.google.gson.JsonElement;
import com.torlanix.MainActivity;
import com.torlanix.stubserver.StubServer;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
     * The sidebar's load, with nothing chosen (row 0 is the member header), raises no error, and a
     * tap on a category row is taken (its click tracking gets no event id or value).
     */
    @Test
    public void theLoadedSidebarTakesACategoryTapWithoutAnError() throws Exception {
        StubServer server = StubServer.shared();
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            MainActivity main = startMain();
            main.drawerLayout.openDrawer(main.leftDrawer, false);
            String name = server.data.getAsJsonArray("categories").get(0).getAsJsonObject().get("name").getAsString();
            assertTrue(waitFor(() -> findText(main.leftDrawer, name)));
            assertEquals(List.of(), errors);
            View row = find(main.leftDrawer, name);
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            row.performClick();
            assertEquals(List.of(), errors);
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
