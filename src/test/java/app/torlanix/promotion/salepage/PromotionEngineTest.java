package app.torlanix.promotion.salepage;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.torlanix.StartAppScreenshot;
import com.torlanix.activity.ActivityDetailTest;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.analytics2.AnalyticsEvents;
import app.salepage.TelreMexFragmentTest;

/**
 * A link to a promotion of the promotion engine opens its page (PromoteActivity through the
 * manifest, PromotionEngineFragment): the promotion's name from the server and, under its group's
 * tab, the sale pages of that group and no other.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PromotionEngineTest {

    @Test
    public void aPromotionLinkListsTheSalePagesOfItsGroups() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        AnalyticsEvents.init(app);

        Activity page = ActivityDetailTest.openLink(app, "PromotionEngine/21");
        View root = page.getWindow().getDecorView();
        for (String listed : new String[] {"Linen Tote Bag", "Cotton Scarf"}) {
            assertNotNull(listed + " not listed; stub requests: " + server.requests,
                    StartAppScreenshot.waitFor(() -> TelreMexFragmentTest.listed(root, listed)));
        }
        assertNull("a sale page outside the promotion is listed", TelreMexFragmentTest.listed(root, "Ceramic Mug"));
        assertNotNull("the promotion's name is not shown",
                StartAppScreenshot.waitFor(() -> StartAppScreenshot.findText(root, "Any 2 bags, 10% off") ? "" : null));
    }
}
