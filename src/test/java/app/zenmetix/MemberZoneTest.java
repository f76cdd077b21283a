package app.zenmetix;

import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torlanix.StartAppScreenshot;
import com.torlanix.brivanor.v2.loyaltypoint.LoyaltyPointActivity;
import com.torlanix.stubserver.MemberEndpoints;
import com.torlanix.stubserver.StubServer;
import com.torlanix.views.BottomNavigationTest;
import com.torlanix.views.NyBottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.coupon.CouponListTest;
import app.coupon.CouponTakeTest;
import app.settings.MemberPrefs;
import app.retailstore.StoreSelectTest;

import e.a.h.a.date.LoyaltyPointFragment;
import e.a.h.a.date.TransactionAdapter;

/**
 * The member zone, opened by its tab of the main screen's bottom bar for a signed-in member, shows the member's card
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
        welcomePage(server, "shopContractSetting").addProperty("isCRMEnabled", true); // off again at the end of the test
        CouponTakeTest.signIn(server, application);
        Activity page = openZone(StartAppScreenshot.startFromLauncher());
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
    }

    /** The zone's menu (the config's order: custom links) lists the shop's links that are on; one opens its relay page. */
    @Test
    public void theMenuListsTheShopsLinks() throws Exception {
        StubServer server = StubServer.shared();
        Application application = RuntimeEnvironment.getApplication();
        CouponTakeTest.signIn(server, application);
        Activity page = openZone(StartAppScreenshot.startFromLauncher());
        RecyclerView list = page.findViewById(ResourceIds.brivanor_recyclerview);
        com.google.gson.JsonArray links = server.data.getAsJsonObject("memberZone").getAsJsonArray("customLinks");
        JsonObject on = links.get(0).getAsJsonObject(), off = links.get(1).getAsJsonObject();
        View row = waitFor(() -> {
            list.scrollToPosition(list.getAdapter() == null ? 0 : list.getAdapter().getItemCount() - 1);
            return StoreSelectTest.find(list, on.get("DisplayText").getAsString());
        });
        assertNotNull("the link is not listed; stub requests: " + server.requests, row);
        org.junit.Assert.assertNull(StoreSelectTest.find(list, off.get("DisplayText").getAsString()));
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
        Activity page = openZone(StartAppScreenshot.startFromLauncher());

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

    /** From the launcher, the member zone tab's dashboard shows when the member's trades were last updated. */
    @Test
    public void theDashboardShowsWhenTheTradesWereUpdated() throws Exception {
        StubServer server = StubServer.shared();
        CouponTakeTest.signIn(server, RuntimeEnvironment.getApplication());
        Activity page = openZone(StartAppScreenshot.startFromLauncher());
        String updated = page.getString(ResourceIds2.memberzon_update, server.data.getAsJsonObject("memberZone")
                .getAsJsonArray("vipMembers").get(0).getAsJsonObject().get("tradesUpdated").getAsString());
        assertNotNull("the dashboard does not show when the trades were updated; stub requests: " + server.requests, waitFor(() -> {
            ((RecyclerView) page.findViewById(ResourceIds.brivanor_recyclerview)).scrollToPosition(1);
            TextView time = page.findViewById(ResourceIds.brivanor_dashboard_trades_sum_updatetime);
            return time != null && time.isShown() && time.getText().toString().equals(updated) ? time : null;
        }));
    }

    /**
     * From the launcher, the member tab shows the member's points under their card on the first screen, and a tap
     * where the points show opens the member's loyalty points.
     */
    @Test
    public void theCardsPointsOpenTheLoyaltyPoints() throws Exception {
        StubServer server = StubServer.shared();
        JsonObject member = CouponTakeTest.signIn(server, RuntimeEnvironment.getApplication());
        Activity page = openZone(StartAppScreenshot.startFromLauncher());
        TextView points = waitFor(() -> {
            TextView text = page.findViewById(ResourceIds.membercard_loyalty_point);
            return text != null && text.isShown() && text.getText().toString().equals(member.get("points").getAsString()) ? text : null;
        });
        assertNotNull("the card shows no points; stub requests: " + server.requests, points);
        Rect shown = new Rect();
        assertTrue("the points are not on the first screen", points.getGlobalVisibleRect(shown) && shown.height() == points.getHeight());
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, shown.centerX(), shown.centerY(), 0));
        }
        assertEquals(LoyaltyPointActivity.class, StartAppScreenshot.open(page).getClass());
    }

    /**
     * In a member-module shop (the shop contract's setting, which the splash saves), a VIP member's trade sum opens the purchase
     * records: what they spent in all, online and in the shops, from the server's trade sums.
     */
    @Test
    public void theTradeSumOpensThePurchaseRecords() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        welcomePage(server, "shopContract").addProperty("isMemberModule", true); // off again at the end of the test
        JsonObject member = CouponTakeTest.signIn(server, app);
        Activity page = openZone(StartAppScreenshot.startFromLauncher());
        long spent = spent(server, member);
        View sum = waitFor(() -> {
            ((RecyclerView) page.findViewById(ResourceIds.brivanor_recyclerview)).scrollToPosition(1);
            View arrow = page.findViewById(ResourceIds.brivanor_dashboard_trades_sum_arrow);
            return arrow != null && arrow.isShown() ? page.findViewById(ResourceIds.brivanor_dashboard_trades_sum_layout) : null;
        });
        assertNotNull("the trade sum opens nothing; stub requests: " + server.requests, sum);
        sum.performClick();
        Activity records = StartAppScreenshot.open(page);
        String total = String.format("%,d", spent);
        assertTrue("the records do not show the member's " + total,
                waitFor(() -> CouponListTest.shows(records.getWindow().getDecorView(), total)));
    }

    /**
     * In a member-module shop, a VIP member's zone shows the gifts the shop holds for them: the open-card and
     * birthday presents (rows the config lists) and what is still to spend for the purchase gift; the birthday
     * present opens the store coupon it names.
     */
    @Test
    public void theMembersGiftsShowAndTheBirthdayGiftOpensItsCoupon() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        welcomePage(server, "shopContract").addProperty("isMemberModule", true); // off again at the end of the test
        JsonObject member = CouponTakeTest.signIn(server, app);
        Activity page = openZone(StartAppScreenshot.startFromLauncher());
        RecyclerView list = page.findViewById(ResourceIds.brivanor_recyclerview);
        JsonObject zone = server.data.getAsJsonObject("memberZone");
        long spent = spent(server, member);
        String stillToSpend = String.valueOf(zone.getAsJsonObject("purchaseGift").get("threshold").getAsLong() - spent);
        assertNotNull("the purchase gift does not show; stub requests: " + server.requests, waitFor(() -> {
            list.scrollToPosition(1);
            TextView cost = page.findViewById(ResourceIds.brivanor_dashboard_gift_cost);
            return cost != null && cost.isShown() && cost.getText().toString().contains(stillToSpend) ? cost : null;
        }));
        View birthday = zoneRow(page, list, ResourceIds2.brivanor_birthday_gift);
        assertNotNull("the birthday gift is not listed", birthday);
        assertNotNull("the open-card gift is not listed", StoreSelectTest.find(list, page.getString(ResourceIds2.brivanor_store_opengift)));
        birthday.performClick();
        Activity coupon = StartAppScreenshot.open(page);
        String name = server.data.getAsJsonArray("storeCoupons").get(0).getAsJsonObject().get("name").getAsString();
        assertTrue("the gift does not open its coupon " + name,
                waitFor(() -> CouponListTest.shows(coupon.getWindow().getDecorView(), name)));
    }

    /** In a member-module shop, the zone's member data row starts the app again from its splash, in a new task. */
    @Test
    public void theMemberDataRowRestartsTheApp() throws Exception {
        StubServer server = StubServer.shared();
        welcomePage(server, "shopContract").addProperty("isMemberModule", true); // off again at the end of the test
        CouponTakeTest.signIn(server, RuntimeEnvironment.getApplication());
        Activity page = openZone(StartAppScreenshot.startFromLauncher());
        View row = zoneRow(page, page.findViewById(ResourceIds.brivanor_recyclerview), ResourceIds2.brivanor_memberdata);
        assertNotNull("the zone lists no member data row; stub requests: " + server.requests, row);
        row.performClick();
        Intent restart = shadowOf(page).getNextStartedActivity();
        assertEquals("com.torlanix.WelcomePageActivity", restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        assertTrue("the zone stays open", page.isFinishing());
    }

    /** In a CRM shop, the zone's level description row (the config lists it) opens the member's card level: its name and what they spent. */
    @Test
    public void theLevelRowOpensTheMembersCardLevel() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        welcomePage(server, "shopContractSetting").addProperty("isCRMEnabled", true); // off again at the end of the test
        JsonObject member = CouponTakeTest.signIn(server, app);
        Activity page = openZone(StartAppScreenshot.startFromLauncher());
        RecyclerView list = page.findViewById(ResourceIds.brivanor_recyclerview);
        View row = zoneRow(page, list, ResourceIds2.brivanor_member_level_description);
        assertNotNull("the zone lists no level description; stub requests: " + server.requests, row);
        row.performClick();
        Activity level = StartAppScreenshot.open(page);
        JsonObject zone = server.data.getAsJsonObject("memberZone");
        JsonElement tier = zone.getAsJsonArray("crmTiers").get(0).getAsJsonObject().get("level");
        long spent = spent(server, member);
        for (JsonElement card : zone.getAsJsonArray("crmCards")) {
            if (card.getAsJsonObject().get("level").equals(tier)) {
                String name = card.getAsJsonObject().get("name").getAsString();
                assertTrue("the page does not show the card " + name,
                        waitFor(() -> CouponListTest.shows(level.getWindow().getDecorView(), name)));
            }
        }
        assertTrue(CouponListTest.shows(level.getWindow().getDecorView(), String.format("%,d", spent)));
    }

    /** The zone's loyalty-point row (the config lists it, the served display settings show it) opens the member's points and their transactions. */
    @Test
    public void theLoyaltyPointRowListsTheMembersPoints() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        JsonObject member = CouponTakeTest.signIn(server, app);
        Activity page = openZone(StartAppScreenshot.startFromLauncher());
        RecyclerView list = page.findViewById(ResourceIds.brivanor_recyclerview);
        View row = zoneRow(page, list, ResourceIds2.brivanor_loyalty_point);
        assertNotNull("the zone lists no loyalty-point row; stub requests: " + server.requests, row);
        row.performClick();
        Activity points = StartAppScreenshot.open(page);
        View shown = points.getWindow().getDecorView();
        assertNotNull("the page does not show the member's points; stub requests: " + server.requests,
                waitFor(() -> ((TextView) points.findViewById(ResourceIds.total_member_loyalty_point)).getText().toString()
                        .equals(member.get("points").getAsString()) ? points : null));
        for (JsonElement transaction : member.getAsJsonArray("pointTransactions")) {
            String text = String.format("%+d", transaction.getAsJsonObject().get("Points").getAsInt());
            assertTrue("the list does not show " + text, waitFor(() -> CouponListTest.shows(shown, text)));
        }
    }

    /**
     * A member with more transactions than one page: when a transaction is added before the next page is read, the
     * pages hold one more than the first page's total, and the last of them still shows at the list's end.
     */
    @Test
    public void aTransactionAddedWhilePagingStillShowsAtTheListsEnd() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        JsonObject member = CouponTakeTest.signIn(server, app);
        JsonArray transactions = new JsonArray();
        for (int points = 101; points <= 125; points++) {
            transactions.add(transaction(points));
        }
        member.add("pointTransactions", transactions);
        Activity page = openZone(StartAppScreenshot.startFromLauncher());
        RecyclerView zone = page.findViewById(ResourceIds.brivanor_recyclerview);
        zoneRow(page, zone, ResourceIds2.brivanor_loyalty_point).performClick();
        Activity points = StartAppScreenshot.open(page);
        View shown = points.getWindow().getDecorView();
        RecyclerView list = waitFor(() -> transactionList(shown));
        assertNotNull("the page shows no transaction list; stub requests: " + server.requests, list);
        assertTrue("the first page is not shown", waitFor(() -> list.getAdapter().getItemCount() == 20));
        transactions.add(transaction(126));
        for (Fragment fragment : ((FragmentActivity) points).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LoyaltyPointFragment) {
                ((LoyaltyPointFragment) fragment).onLoadMore(); // as the list's scroll near its end does
            }
        }
        assertTrue("the next page is not shown; stub requests: " + server.requests, waitFor(() -> list.getAdapter().getItemCount() >= 26));
        assertTrue("the list's last transaction (+126) does not show", waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return CouponListTest.shows(shown, "+126");
        }));
    }

    /** A point transaction as the server lists it, for the given points. */
    static JsonObject transaction(int points) {
        JsonObject transaction = new JsonObject();
        transaction.addProperty("Date", "/Date(1796112000000+0800)/");
        transaction.addProperty("OccurType", "Exchange");
        transaction.addProperty("DisplayForOccurType", "Coupon exchange");
        transaction.addProperty("DisplayForOrderId", "");
        transaction.addProperty("Description", "");
        transaction.addProperty("Points", points);
        return transaction;
    }

    /** The shown list of the member's point transactions under view, or null. */
    static RecyclerView transactionList(View view) {
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() instanceof TransactionAdapter) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = transactionList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** What the signed-in member spent in all, from the server's orders. */
    static long spent(StubServer server, JsonObject member) {
        long spent = 0;
        for (JsonElement order : server.data.getAsJsonObject("memberZone").getAsJsonArray("orders")) {
            spent += order.getAsJsonObject().get("memberId").equals(member.get("memberId")) ? order.getAsJsonObject().get("amount").getAsLong() : 0;
        }
        return spent;
    }

    /** The zone's row (the list's own child) that shows the title, looked for with the list scrolled to its end, or null. */
    public static View zoneRow(Activity page, RecyclerView list, int title) throws Exception {
        View text = waitFor(() -> {
            list.scrollToPosition(list.getAdapter() == null ? 0 : list.getAdapter().getItemCount() - 1);
            return StoreSelectTest.find(list, page.getString(title));
        });
        while (text != null && text.getParent() != list) {
            text = (View) text.getParent();
        }
        return text;
    }

    /** The shop's contract as the test changed it, and what the splash saved of it, back to the shop's own. */
    @After
    public void restoreTheContract() throws Exception {
        StartAppScreenshot.endStarted();
        StubServer server = StubServer.shared();
        welcomePage(server, "shopContractSetting").addProperty("isCRMEnabled", false);
        welcomePage(server, "shopContract").addProperty("isMemberModule", false);
        MemberPrefs.Companion.getInstance(RuntimeEnvironment.getApplication()).setMemberModule(false);
    }

    /** A part of the welcome answer that the splash reads: the shop's contract or its settings. */
    static JsonObject welcomePage(StubServer server, String part) {
        return server.data.getAsJsonObject("graphql").getAsJsonObject("android_welcomePageApi")
                .getAsJsonObject("welcomePage").getAsJsonObject(part);
    }

    /** The member zone, as the tab of the main screen's bottom bar opens it. */
    public static Activity openZone(Activity main) throws Exception {
        return BottomNavigationTest.tap(main, ((NyBottomNavigationView) main.findViewById(ResourceIds.bottom_navigation_view)).getBrivaNor());
    }
}
