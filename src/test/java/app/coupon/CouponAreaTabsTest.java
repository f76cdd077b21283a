package app.coupon;

import static com.torlanix.StartAppScreenshot.open;
import static com.torlanix.StartAppScreenshot.startFromLauncher;
import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torlanix.DeepLinkActivity;
import com.torlanix.R;
import com.torlanix.StartAppScreenshot;
import com.torlanix.stubserver.MemberEndpoints;
import com.torlanix.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.module.api.attach.AttachListener;
import app.navigation2.Navigator;

/**
 * The coupon area's tabs: "my coupons" and "history", as the member zone and the links open them
 * (the member holds the first coupon, used in a shop, and the second, not used yet), a held coupon's
 * page and its use in a shop, and the collectable coupons' sub-tabs.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CouponAreaTabsTest {

    @After
    public void endScreens() {
        StartAppScreenshot.endStarted();
    }

    @Test
    public void myCouponsListsTheCouponsTheMemberHoldsUnused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        holdTwoCoupons(app);
        Activity coupons = fromMain(Navigator.myCouponRoute());
        List<View> tickets = waitFor(() -> {
            List<View> taken = shownWithId(coupons.getWindow().getDecorView(), R.id.coupon_list_item_countdown_taken, new ArrayList<>());
            return taken.isEmpty() ? null : taken;
        });
        assertNotNull("my coupons lists nothing; stub requests: " + StubServer.shared().requests, tickets);
        assertEquals(1, tickets.size());
        assertTrue("the card shows no coupon name", CouponListTest.shows(coupons.getWindow().getDecorView(),
                StubServer.shared().data.getAsJsonArray("coupons").get(1).getAsJsonObject().get("name").getAsString()));
        View ticket = tickets.get(0);
        while (!ticket.hasOnClickListeners()) {
            ticket = (View) ticket.getParent();
        }
        ticket.performClick(); // the coupon's products

        // The held coupon's page: its card, whose button uses it in a shop (the coupon is one for shops
        // too), asked again in a dialog.
        JsonObject kitchenware = StubServer.shared().data.getAsJsonArray("coupons").get(1).getAsJsonObject();
        kitchenware.addProperty("offline", true);
        Activity list;
        try {
            list = open(coupons);
            List<View> use = waitFor(() -> {
                List<View> button = shownWithId(list.getWindow().getDecorView(), R.id.coupon_product_coupon_view_btn, new ArrayList<>());
                return button.isEmpty() ? null : button;
            });
            assertNotNull("the held coupon's card has no use button; stub requests: " + StubServer.shared().requests, use);
            use.get(0).performClick();
        } finally {
            kitchenware.remove("offline");
        }
        Intent products = list.getIntent();
        assertEquals(302, products.getLongExtra("com.torlanix.base.utils.navigator.argument.provider.CouponProductArgumentProvider.CouponId", 0));
        assertEquals(302002, products.getLongExtra("com.torlanix.base.utils.navigator.argument.provider.CouponProductArgumentProvider.SlaveId", 0));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Activity usePage = open(list);
        assertEquals(302002, usePage.getIntent().getLongExtra("com.torlanix.base.utils.navigator.argument.provider.CouponOfflineUseArgumentProvider.CouponSlaveId", 0));
        assertNotNull("the in-shop use page shows no code; stub requests: " + StubServer.shared().requests, waitFor(() -> {
            android.widget.TextView code = usePage.findViewById(R.id.coupon_offline_coupon_barcode_code1);
            return code.isShown() && "TX302002".contentEquals(code.getText()) ? code : null;
        }));
    }

    @Test
    public void historyListsTheCouponTheMemberUsed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        holdTwoCoupons(app);
        Activity coupons = fromMain(Navigator.couponHistoryRoute());
        JsonArray shop = StubServer.shared().data.getAsJsonArray("coupons");
        View root = coupons.getWindow().getDecorView();
        assertTrue("the history does not list the used coupon; stub requests: " + StubServer.shared().requests,
                waitFor(() -> CouponListTest.shows(root, shop.get(0).getAsJsonObject().get("name").getAsString())));
        assertTrue(CouponListTest.shows(root, app.getString(R.string.coupon_history_use_source_location)));
        assertEquals(null, CouponListTest.shown(root, shop.get(1).getAsJsonObject().get("name").getAsString()));
    }

    /** The collectable coupons' shipping and gift sub-tabs, as the links open them, each list the shop's coupons of their kind only. */
    @Test
    public void collectableSubTabsListTheirKindOnly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MemberEndpoints.reset(StubServer.shared());
        for (String subTab : new String[]{"shipping", "gift"}) {
            String type = subTab.equals("gift") ? "GiftCyteRo" : "FreeShippingCyteRo";
            Activity list = fromMain(Navigator.couponDestinationRoute(subTab));
            View root = list.getWindow().getDecorView();
            for (JsonElement c : StubServer.shared().data.getAsJsonArray("coupons")) {
                String name = c.getAsJsonObject().get("name").getAsString();
                if (c.getAsJsonObject().get("type").getAsString().equals(type)) {
                    assertNotNull("the " + subTab + " tab does not list " + name + "; stub requests: " + StubServer.shared().requests,
                            waitFor(() -> onScreen(CouponListTest.shown(root, name))));
                }
            }
            for (JsonElement c : StubServer.shared().data.getAsJsonArray("coupons")) {
                String name = c.getAsJsonObject().get("name").getAsString();
                assertEquals(name, c.getAsJsonObject().get("type").getAsString().equals(type), onScreen(CouponListTest.shown(root, name)) != null);
            }
        }
    }

    /**
     * A gift coupon's detail, opened from the gift tab, shows the gift's features (its sale page's
     * description), and the row opens the gift's page.
     */
    @Test
    public void giftCouponDetailShowsTheGiftsFeatures() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CouponTakeTest.signIn(StubServer.shared(), app);
        JsonObject coupon = StubServer.shared().data.getAsJsonArray("coupons").get(2).getAsJsonObject(); // the gift coupon
        Activity list = fromMain(Navigator.couponDestinationRoute("gift"));
        View name = waitFor(() -> onScreen(CouponListTest.shown(list.getWindow().getDecorView(), coupon.get("name").getAsString())));
        assertNotNull("the gift tab lists no gift coupon; stub requests: " + StubServer.shared().requests, name);
        while (!name.hasOnClickListeners()) {
            name = (View) name.getParent();
        }
        name.performClick();
        Activity detail = open(list);
        String feature = "A small canvas pouch for keys and coins.";
        View features = waitFor(() -> CouponListTest.shown(detail.getWindow().getDecorView(), feature));
        assertNotNull("the detail shows no gift features; stub requests: " + StubServer.shared().requests, features);
        while (!features.hasOnClickListeners()) {
            features = (View) features.getParent();
        }
        features.performClick();
        assertEquals(coupon.get("salePageId").getAsInt(), shadowOf(detail).getNextStartedActivity().getIntExtra(
                "com.torlanix.base.utils.navigator.argument.provider.PromotionFreeGiftDetailArgumentProvider.freeGiftSalePageId", 0));
    }

    /**
     * The gift coupon's shop link (torlanixshop://GiftCyteRo/<id>), opened from outside, goes through the
     * splash and the main screen to the coupon's page, which shows the gift's features as the gift tab's does.
     */
    @Test
    public void giftCouponLinkShowsTheGiftsFeatures() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CouponTakeTest.signIn(StubServer.shared(), app);
        StartAppScreenshot.bindRootCheckService(app);
        JsonObject coupon = StubServer.shared().data.getAsJsonArray("coupons").get(2).getAsJsonObject(); // the gift coupon
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(app.getString(R.string.ref_scheme) + "://GiftCyteRo/" + coupon.get("id").getAsString()));
        Activity entry = StartAppScreenshot.start(Robolectric.buildActivity(DeepLinkActivity.class, link)).get(); // the manifest's link filter
        Activity detail = open(open(open(entry))); // the splash, the main screen, then the page it opens for the link
        String feature = "A small canvas pouch for keys and coins.";
        View features = waitFor(() -> CouponListTest.shown(detail.getWindow().getDecorView(), feature));
        assertNotNull("the link's page shows no gift features; stub requests: " + StubServer.shared().requests, features);
    }

    /** The page that a link's route opens from the main screen, the app started from the launcher. */
    static Activity fromMain(AttachListener route) throws Exception {
        Activity main = startFromLauncher();
        route.onAttach(main);
        return open(main);
    }

    /** The view if it is on the screen (not on a pager's page beside it), or null. */
    static View onScreen(View view) {
        return view != null && view.getGlobalVisibleRect(new Rect()) ? view : null;
    }

    /** Signs in the stub's first member, holding the first coupon (used in a shop) and the second. */
    static void holdTwoCoupons(Application app) throws Exception {
        StubServer server = StubServer.shared();
        JsonObject member = CouponTakeTest.signIn(server, app);
        member.add("coupons", new JsonArray());
        for (int id : new int[]{301, 302}) {
            JsonObject copy = new JsonObject();
            copy.addProperty("couponId", id);
            copy.addProperty("slaveId", id * 1000 + 2);
            member.getAsJsonArray("coupons").add(copy);
        }
        member.getAsJsonArray("coupons").get(0).getAsJsonObject().addProperty("used", System.currentTimeMillis());
    }

    /** The shown views under view with this id. */
    static List<View> shownWithId(View view, int id, List<View> found) {
        if (view.getId() == id && view.isShown()) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shownWithId(((ViewGroup) view).getChildAt(i), id, found);
        }
        return found;
    }
}
