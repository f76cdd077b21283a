package app.coupon;

import static com.torlanix.StartAppScreenshot.open;
import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torlanix.R;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;


import app.core.ResourceIds;
import app.coupon.selectstore.CouponSelectStoreFragment;

/**
 * A signed-in member exchanges points for a point coupon from its detail (opened from its row of the
 * point exchange list, which the coupon area's entry card opens), goes on to the exchanged copy's detail and gives it back: the server takes the
 * points, then returns them, and the shop has the coupon again.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CouponPointExchangeTest {

    @Test
    public void memberExchangesPointsForACouponAndGetsThemBack() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        JsonObject member = CouponTakeTest.signIn(server, app);
        JsonObject coupon = server.data.getAsJsonArray("pointCoupons").get(0).getAsJsonObject();
        long points = member.get("points").getAsLong(), cost = coupon.get("exchangePointCost").getAsLong();
        int left = coupon.get("count").getAsInt();

        Activity detail = detail(coupon);
        Button exchange = waitFor(() -> {
            Button button = detail.findViewById(R.id.gift_coupon_detail_right_button);
            return button != null && button.isShown() && button.isEnabled()
                    && button.getText().toString().contains(String.valueOf(cost)) ? button : null;
        });
        assertNotNull("the detail offers no exchange; stub requests: " + server.requests, exchange);
        exchange.performClick();
        Dialog confirm = latestDialog(null); // "exchange N of your points?"
        press(confirm, DialogInterface.BUTTON_POSITIVE);
        Dialog done = latestDialog(confirm);
        assertTrue(CouponListTest.shows(done.getWindow().getDecorView(), "You exchanged " + cost + " points"));
        assertEquals(points - cost, member.get("points").getAsLong());
        assertEquals(left - 1, coupon.get("count").getAsInt());
        press(done, DialogInterface.BUTTON_POSITIVE); // use it: the exchanged copy's detail
        Activity copy = open(detail);

        View refund = waitFor(() -> {
            View wording = copy.findViewById(R.id.exchange_point_wording);
            return wording != null && wording.isShown() ? wording : null;
        });
        assertNotNull("the exchanged copy offers no refund; stub requests: " + server.requests, refund);
        refund.performClick();
        press(latestDialog(done), DialogInterface.BUTTON_POSITIVE);
        assertNotNull("the refunded copy's page did not close", waitFor(() -> copy.isFinishing() ? copy : null));
        assertEquals(points, member.get("points").getAsLong());
        assertEquals(left, coupon.get("count").getAsInt());
        assertEquals(0, member.getAsJsonArray("coupons").size());
    }

    /**
     * A point coupon taken in a store: its exchange opens the shop's store picker page; the store the
     * page sends is looked up, and once confirmed the points go for the coupon in that store.
     */
    @Test
    public void memberPicksTheStoreOfAnExchange() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        JsonObject member = CouponTakeTest.signIn(server, app);
        JsonObject coupon = server.data.getAsJsonArray("pointCoupons").get(1).getAsJsonObject();
        JsonObject store = server.data.getAsJsonArray("stores").get(0).getAsJsonObject();
        long points = member.get("points").getAsLong(), cost = coupon.get("exchangePointCost").getAsLong();
        Activity detail = detail(coupon);
        Button exchange = waitFor(() -> exchangeButton(detail, true));
        assertNotNull("the detail offers no exchange; stub requests: " + server.requests, exchange);
        exchange.performClick();
        Activity picker = open(detail);
        WebView page = picker.findViewById(ResourceIds.webview_wv);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.contains("/v2/Cytero/ExchangeLocation?cyteroId=" + coupon.get("id")));

        ((CouponSelectStoreFragment) shadowOf(page).getJavascriptInterface("android")).SEND_LOCATION_DATA("{\"CouponId\":"
                + coupon.get("id") + ",\"StoreId\":" + store.get("id") + ",\"CouponCostPoint\":\"" + cost + "\",\"UserTotalPoint\":\"" + points + "\"}");
        Dialog confirm = latestDialog(null); // "exchange N of your points?"
        press(confirm, DialogInterface.BUTTON_POSITIVE);
        latestDialog(confirm);
        assertEquals(points - cost, member.get("points").getAsLong());
        assertEquals(store.get("id"), member.getAsJsonArray("coupons").get(0).getAsJsonObject().get("storeId"));
    }

    /**
     * Points spent elsewhere after the detail showed: the exchange shows the server's word, and its OK
     * loads the detail again, which now tells that the points are not enough.
     */
    @Test
    public void anExchangeRefusedByTheServerShowsWhyAndReloads() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        JsonObject member = CouponTakeTest.signIn(server, app);
        JsonObject coupon = server.data.getAsJsonArray("pointCoupons").get(0).getAsJsonObject();
        long points = member.get("points").getAsLong();
        Activity detail = detail(coupon);
        Button exchange = waitFor(() -> exchangeButton(detail, true));
        assertNotNull("the detail offers no exchange; stub requests: " + server.requests, exchange);
        member.addProperty("points", 0);
        try {
            exchange.performClick();
            Dialog confirm = latestDialog(null);
            press(confirm, DialogInterface.BUTTON_POSITIVE);
            Dialog refused = latestDialog(confirm);
            assertTrue(CouponListTest.shows(refused.getWindow().getDecorView(), "You do not have enough points."));
            press(refused, DialogInterface.BUTTON_POSITIVE);
            assertNotNull("the detail did not load again", waitFor(() -> exchangeButton(detail, false)));
        } finally {
            member.addProperty("points", points);
        }
    }

    /** The point exchange list, as the coupon list's entry card opens it, shows the member's points and the shop's point coupons. */
    @Test
    public void pointExchangeListShowsThePointsAndTheCoupons() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        JsonObject member = CouponTakeTest.signIn(server, app);
        Activity list = exchangeList();
        RecyclerView rows = list.findViewById(R.id.coupon_point_exchange_recyclerview);
        assertNotNull("the list shows no point coupon; stub requests: " + server.requests, waitFor(() -> rows.getChildCount() > 0 ? rows : null));
        assertTrue("the rows show no coupon name", CouponListTest.shows(rows,
                server.data.getAsJsonArray("pointCoupons").get(0).getAsJsonObject().get("name").getAsString()));
        assertTrue("the member's points are not shown",
                CouponListTest.shows(list.findViewById(R.id.loyalty_point_layout), member.get("points").getAsString()));
    }

    /** A point coupon's detail shows its picture; a tap opens it full size, and a tap there closes it. */
    @Test
    public void theCouponsPictureOpensFullSize() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        CouponTakeTest.signIn(server, app);
        JsonObject coupon = server.data.getAsJsonArray("pointCoupons").get(0).getAsJsonObject();
        Activity detail = detail(coupon);
        View picture = waitFor(() -> {
            View image = detail.findViewById(R.id.gift_ticket_img);
            return image != null && image.isShown() && image.hasOnClickListeners() ? image : null;
        });
        assertNotNull("the detail shows no coupon picture; stub requests: " + server.requests, picture);
        picture.performClick();
        Activity large = open(detail);
        assertTrue(large.getIntent().getExtras().toString().contains(coupon.get("image").getAsString()));
        assertFalse("the full-size picture closed at once", large.isFinishing());
        large.findViewById(R.id.large_picture_layout).performClick();
        assertTrue("a tap does not close the picture", large.isFinishing());
    }

    /** The point exchange list, as the coupon area's entry card opens it. */
    static Activity exchangeList() throws Exception {
        Activity coupons = CouponListTest.openList();
        View entry = waitFor(() -> {
            View redeem = coupons.findViewById(R.id.coupon_exchange_entry_goto_redeem);
            return redeem != null && redeem.isShown() ? redeem : null;
        });
        assertNotNull("the coupon list has no point exchange entry; stub requests: " + StubServer.shared().requests, entry);
        entry.performClick();
        return open(coupons);
    }

    /** A point coupon's detail, as a tap on its card in the point exchange list opens it. */
    static Activity detail(JsonObject coupon) throws Exception {
        Activity list = exchangeList();
        View card = waitFor(() -> CouponListTest.shown(list.getWindow().getDecorView(), coupon.get("name").getAsString()));
        assertNotNull("the list shows no " + coupon.get("name") + "; stub requests: " + StubServer.shared().requests, card);
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        card.performClick();
        return open(list);
    }

    /** The detail's exchange button once it shows, enabled or not as asked; else null. */
    static Button exchangeButton(Activity detail, boolean enabled) {
        Button button = detail.findViewById(R.id.gift_coupon_detail_right_button);
        return button != null && button.isShown() && button.isEnabled() == enabled ? button : null;
    }

    /** The latest dialog once one other than before shows. */
    public static Dialog latestDialog(Object before) throws InterruptedException {
        Dialog dialog = waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
        assertNotNull("no dialog shows", dialog);
        return dialog;
    }

    /** Presses a button of an AndroidX or a platform alert dialog. */
    public static void press(Dialog dialog, int which) {
        (dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(which)
                : ((android.app.AlertDialog) dialog).getButton(which)).performClick();
    }
}

