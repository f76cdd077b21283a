package app.torlanix.promotion.salepage;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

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
import promotion.engine.salepage.list.PromotionPageFragment;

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
        Activity page = open();
        View root = page.getWindow().getDecorView();
        for (String listed : new String[] {"Linen Tote Bag", "Cotton Scarf"}) {
            assertNotNull(listed + " not listed; stub requests: " + server.requests,
                    StartAppScreenshot.waitFor(() -> TelreMexFragmentTest.listed(root, listed)));
        }
        assertNull("a sale page outside the promotion is listed", TelreMexFragmentTest.listed(root, "Ceramic Mug"));
        assertNotNull("the promotion's name is not shown",
                StartAppScreenshot.waitFor(() -> StartAppScreenshot.findText(root, "Any 2 bags, 10% off") ? "" : null));
    }

    /**
     * A group's page whose view is made again while the page stays (its tab off screen and back, as
     * the pager detaches and attaches it) lists the group's sale pages again.
     */
    @Test
    public void aGroupPageListsAgainWhenItsViewIsMadeAgain() throws Exception {
        StubServer server = StubServer.shared();
        Activity page = open();
        View root = page.getWindow().getDecorView();
        assertNotNull("Linen Tote Bag not listed; stub requests: " + server.requests,
                StartAppScreenshot.waitFor(() -> TelreMexFragmentTest.listed(root, "Linen Tote Bag")));
        for (Fragment host : ((FragmentActivity) page).getSupportFragmentManager().getFragments()) {
            FragmentManager pages = host.getChildFragmentManager();
            for (Fragment group : pages.getFragments()) {
                if (group instanceof PromotionPageFragment) {
                    pages.beginTransaction().detach(group).commitNow();
                    pages.beginTransaction().attach(group).commitNow();
                }
            }
        }
        assertNotNull("Linen Tote Bag not listed when its page's view is made again",
                StartAppScreenshot.waitFor(() -> TelreMexFragmentTest.listed(root, "Linen Tote Bag")));
    }

    /** The engine promotion's page, opened by its link as a user does. */
    static Activity open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AnalyticsEvents.init(app);
        return ActivityDetailTest.openLink(app, "PromotionEngine/21");
    }
}
