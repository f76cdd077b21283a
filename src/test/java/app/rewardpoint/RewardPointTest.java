/*
 * Signs a member in on the stub server, opens the sidebar's reward points row, and follows the
 * first stub activity to its detail page and then its gift list. Each new screen is built from the
 * one before by StartAppScreenshot.open, and every check polls with waitFor until the expected
 * content is shown.
 */
package app.rewardpoint;

import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torlanix.R;
import com.torlanix.StartAppScreenshot;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.coupon.CouponListTest;
import app.coupon.CouponTakeTest;
import app.sidebar.SidebarTest;

/**
 * The sidebar's reward points row lists the shop's activities; an activity's page counts the
 * member's points against its gifts, and with enough points its gift list opens.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RewardPointTest {

    @Test
    public void memberOpensAnActivityAndItsGifts() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        CouponTakeTest.signIn(server, app);
        // The test later taps the list's first child, so the stub's first activity must also be
        // the one listed first.
        JsonObject activity = server.data.getAsJsonArray("rewardActivities").get(0).getAsJsonObject();
        Activity list = SidebarTest.openRow(app.getString(R.string.sidebar_item_rewardpoint));
        View root = list.getWindow().getDecorView();
        assertTrue("the list shows no activity; stub requests: " + server.requests,
                waitFor(() -> CouponListTest.shows(root, activity.get("name").getAsString())));

        ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.reward_recyclerview)).getChildAt(0).performClick();
        // Tapping the first list item starts the detail, which is built here from the list's
        // started intent.
        Activity detail = StartAppScreenshot.open(list);
        // The bottom text must equal this string exactly before the gift button is tapped. The 12
        // points in the failure message are the stub member's balance.
        String enough = app.getString(R.string.reward_bottom_text);
        // Returns the view only once it exists, is shown and its text matches; contentEquals
        // compares with the view's CharSequence without converting it first.
        TextView bottom = waitFor(() -> {
            TextView text = detail.findViewById(R.id.bottom_text);
            return text != null && text.isShown() && enough.contentEquals(text.getText()) ? text : null;
        });
        assertNotNull("the member's 12 points do not reach a gift; stub requests: " + server.requests, bottom);

        // The tap goes to the button's layout, which starts the gift list activity.
        detail.findViewById(R.id.reward_bottom_button_layout).performClick();
        Activity gifts = StartAppScreenshot.open(detail);
        // Every gift named in the stub activity's "gifts" array must be shown, and each gift is
        // polled separately.
        for (JsonElement gift : activity.getAsJsonArray("gifts")) {
            assertTrue("the gift list lacks " + gift, waitFor(() -> CouponListTest.shows(gifts.getWindow().getDecorView(),
                    gift.getAsJsonObject().get("name").getAsString())));
        }
    }
}
