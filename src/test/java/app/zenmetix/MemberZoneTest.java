package app.zenmetix;

import static app.coupon.CouponTakeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torlanix.stubserver.MemberEndpoints;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.core.ResourceIds;
import app.coupon.CouponPointExchangeTest;
import app.coupon.CouponTakeTest;
import app.ui.dialog.CoroutineUtils;

/**
 * The member zone, opened as the sidebar opens it for a signed-in member, shows the member's card
 * with their name and loyalty points, and their orders waiting to ship, as the stub server has them.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MemberZoneTest {

    /** In a CRM shop (the splash reads it from the shop's contract), the member's card shows their CRM tier. */
    @Test
    public void aCrmShopsCardShowsTheMembersTier() throws Exception {
        StubServer server = StubServer.shared();
        Application application = RuntimeEnvironment.getApplication();
        JsonObject contract = server.data.getAsJsonObject("graphql").getAsJsonObject("android_welcomePageApi")
                .getAsJsonObject("welcomePage").getAsJsonObject("shopContractSetting");
        contract.addProperty("isCRMEnabled", true);
        try {
            app.retailstore.StoreSelectTest.startApp();
            CouponTakeTest.signIn(server, application);
            Activity page = CouponPointExchangeTest.open(application, from -> CoroutineUtils.createAccountRequest().onAttach(from));
            TextView level = waitFor(() -> {
                TextView text = page.findViewById(ResourceIds.membercard_level_text);
                return text != null && text.isShown() && text.getText().length() > 0 ? text : null;
            });
            assertNotNull("the card shows no CRM tier; stub requests: " + server.requests, level);
            JsonObject zone = server.data.getAsJsonObject("memberZone");
            JsonElement tier = zone.getAsJsonArray("crmTiers").get(0).getAsJsonObject().get("level");
            for (JsonElement card : zone.getAsJsonArray("crmCards")) {
                if (card.getAsJsonObject().get("level").equals(tier)) {
                    assertEquals(card.getAsJsonObject().get("name").getAsString(), level.getText().toString());
                }
            }
        } finally {
            contract.addProperty("isCRMEnabled", false);
        }
    }

    /** The zone's menu (the config's order: custom links) lists the shop's links that are on; one opens its relay page. */
    @Test
    public void theMenuListsTheShopsLinks() throws Exception {
        StubServer server = StubServer.shared();
        Application application = RuntimeEnvironment.getApplication();
        CouponTakeTest.signIn(server, application);
        Activity page = CouponPointExchangeTest.open(application, from -> CoroutineUtils.createAccountRequest().onAttach(from));
        RecyclerView list = page.findViewById(ResourceIds.brivanor_recyclerview);
        com.google.gson.JsonArray links = server.data.getAsJsonObject("memberZone").getAsJsonArray("customLinks");
        JsonObject on = links.get(0).getAsJsonObject(), off = links.get(1).getAsJsonObject();
        View row = waitFor(() -> {
            list.scrollToPosition(list.getAdapter() == null ? 0 : list.getAdapter().getItemCount() - 1);
            return app.retailstore.StoreSelectTest.find(list, on.get("DisplayText").getAsString());
        });
        assertNotNull("the link is not listed; stub requests: " + server.requests, row);
        org.junit.Assert.assertNull(app.retailstore.StoreSelectTest.find(list, off.get("DisplayText").getAsString()));
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.performClick();
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(page).getNextStartedActivity();
        assertNotNull("the link opened nothing", opened);
        assertEquals(on.get("GroupName").getAsString(), opened.getData().getQueryParameter("GroupName"));
    }

    @Test
    public void showsTheMembersCardPointsAndOrders() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        JsonObject member = CouponTakeTest.signIn(server, app);
        Activity page = CouponPointExchangeTest.open(app, from -> CoroutineUtils.createAccountRequest().onAttach(from));

        TextView name = waitFor(() -> {
            TextView text = page.findViewById(ResourceIds.membercard_username_text_non_crm);
            return text != null && text.isShown() && text.getText().length() > 0 ? text : null;
        });
        assertNotNull("the member card does not show; stub requests: " + server.requests, name);
        assertEquals(MemberEndpoints.fullName(member), name.getText().toString());
        assertEquals(member.get("points").getAsString(),
                ((TextView) page.findViewById(ResourceIds.membercard_loyalty_point)).getText().toString());
        int waitingOrders = 0;
        for (JsonElement order : server.data.getAsJsonObject("memberZone").getAsJsonArray("orders")) {
            waitingOrders += order.getAsJsonObject().get("memberId").equals(member.get("memberId"))
                    && order.getAsJsonObject().get("shippingStatus").getAsString().equals("WaitingToShipping") ? 1 : 0;
        }
        RecyclerView list = page.findViewById(ResourceIds.brivanor_recyclerview);
        list.scrollToPosition(1); // the member's orders, below the card
        View waiting = waitFor(() -> page.findViewById(ResourceIds.brivanor_dashboard_order_status_wait_for_shipping));
        assertNotNull("the member's orders do not show", waiting);
        assertEquals(String.valueOf(waitingOrders), ((TextView) waiting.findViewById(ResourceIds.dashboard_order_status_item_count)).getText().toString());
    }
}
