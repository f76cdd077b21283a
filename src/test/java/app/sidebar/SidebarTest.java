package app.sidebar;

import static app.brand.home.ShopHomeTest.findText;
import static app.brand.home.ShopHomeTest.startMain;
import static app.brand.home.ShopHomeTest.waitFor;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonElement;
import com.torlanix.MainActivity;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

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
}
