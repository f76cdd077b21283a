/*
 * Robolectric tests that start the app from the launcher against the stub server, open the main
 * screen's left drawer and check what its rows show and what a tap on each opens. Each test takes
 * its expected titles, badges and targets from the stub server's data, and some tests add entries
 * to that data before the start. The shared helpers work in layers: tap finds a row by its title
 * among the SidebarAdapter's items, scrolls to it, clicks it and closes the drawer; open wraps tap
 * and sorts what followed into a fragment or activity name, an action, "dialog" or null; openRow
 * lets other test classes reach a page the way a user does. After each test, endScreens ends the
 * screens that were started.
 */
package app.sidebar;

import static com.torlanix.StartAppScreenshot.findText;
import static com.torlanix.StartAppScreenshot.startFromLauncher;
import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torlanix.MainActivity;
import com.torlanix.activity.ActivityDetailActivity;
import com.torlanix.firebase.TorlaNixFirebaseListenerService;
import com.torlanix.module.coupon.ui.CouponMainActivity;
import com.torlanix.module.infomodule.ui.list.InfoModuleListActivity;
import com.torlanix.product.ProductPageActivity;
import com.torlanix.sidebar.newsidebar.SidebarTopAreaView;
import com.torlanix.StartAppScreenshot;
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

import app.R;
import app.config.model.ModuleKind;
import app.config.model.PaymentMethod;
import app.core.ResourceIds;
import app.debugmenu.SettingFragment;
import app.favorite.hotsale.HotSaleRankingFragmentTest;
import app.fanpage.FanPageFragment;
import app.lansavio.ShopInformationFragment;
import app.pagecache.StoreListFragment;
import app.referee2.RefereeLocationFragment;
import app.rewardpoint.RewardPointListFragment;
import app.settings.AppConfig;
import app.sidebar.item.SideBarItem2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The drawer of the main screen, opened, lists the sidebar's rows: the shop's categories from the
 * server's sidebar answer, under the fixed rows; a category opens to its sub-categories.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SidebarTest {

    /**
     * The server answers asynchronously, so every category is polled for with waitFor rather than
     * checked once. A failure message carries the stub's request log, which shows whether the
     * category call was ever made.
     */
    @Test
    public void openedDrawerListsTheShopsCategories() throws Exception {
        StubServer server = StubServer.shared();
        MainActivity main = (MainActivity) startFromLauncher();
        // Passing false opens the drawer at once, with no animation to wait through.
        main.drawerLayout.openDrawer(main.leftDrawer, false);
        View drawer = main.leftDrawer;
        // Only top-level categories are checked here; sub-categories appear only after a group row
        // is tapped.
        for (JsonElement category : server.data.getAsJsonArray("categories")) {
            String name = category.getAsJsonObject().get("name").getAsString();
            assertTrue(name + " not in the sidebar; stub requests: " + server.requests,
                    waitFor(() -> findText(drawer, name)));
        }
    }

    /**
     * A category with sub-categories opens to them in the drawer; a tap on one opens the list of
     * that sub-category's products.
     */
    @Test
    public void aSubCategoryTappedListsItsProducts() throws Exception {
        StubServer server = StubServer.shared();
        // The loop keeps the last category that has a "children" array. If none has one, parent
        // stays null and the test fails on the next line.
        JsonObject parent = null;
        for (JsonElement category : server.data.getAsJsonArray("categories")) {
            parent = category.getAsJsonObject().has("children") ? category.getAsJsonObject() : parent;
        }
        JsonObject child = parent.getAsJsonArray("children").get(0).getAsJsonObject();
        MainActivity main = (MainActivity) startFromLauncher();
        main.drawerLayout.openDrawer(main.leftDrawer, false);
        RecyclerView list = main.leftDrawer.findViewById(ResourceIds.sidebar_recycler_view);
        // The adapter's live items list is read through titles at every check, so it reflects rows
        // that were added after it was captured here.
        List<SideBarItem2> items = ((SidebarAdapter) list.getAdapter()).items;
        String name = parent.get("name").getAsString();
        assertTrue(name + " not in the sidebar; stub requests: " + server.requests, waitFor(() -> titles(items).contains(name)));
        // Null from open means the tap started no screen and showed no dialog, so the group row
        // unfolded in place.
        assertNull(name + " opened a page", open(main, name));
        for (JsonElement c : parent.getAsJsonArray("children")) {
            assertTrue(c + " not under " + name, titles(items).contains(c.getAsJsonObject().get("name").getAsString()));
        }
        // The child's adapter position is its index in titles. The drawer is opened again because
        // open closed it after the tap.
        int position = titles(items).indexOf(child.get("name").getAsString());
        main.drawerLayout.openDrawer(main.leftDrawer, false);
        list.scrollToPosition(position);
        // Idling the paused main looper lets the RecyclerView lay out after the scroll. Without
        // it, findViewHolderForAdapterPosition could return null on the next line.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        main.drawerLayout.closeDrawer(main.leftDrawer, false); // the close animation's end (Robolectric draws no frames)
        // peek leaves the started intent in the queue; it only checks that the tap started
        // something.
        assertTrue("the tap opened nothing", waitFor(() -> shadowOf(main).peekNextStartedActivity() != null));
        View root = StartAppScreenshot.open(main).getWindow().getDecorView();
        // Listed titles are matched against every product in the shop, so a product from another
        // category would still be caught and fail the containsAll check below.
        List<String> all = server.shop.productList().stream().map(p -> p.get("title").getAsString()).collect(Collectors.toList());
        List<String> own = server.shop.inCategory(child.get("id").getAsInt()).stream().map(p -> p.get("title").getAsString()).collect(Collectors.toList());
        assertTrue("no product listed; stub requests: " + server.requests,
                waitFor(() -> !HotSaleRankingFragmentTest.listed(root, ResourceIds.recyclerview, all).isEmpty()));
        List<String> listed = HotSaleRankingFragmentTest.listed(root, ResourceIds.recyclerview, all);
        // The check is containment, not equality: a page may show only part of the category, but
        // nothing outside it.
        assertTrue(listed + " are not all of " + child.get("name") + " " + own, own.containsAll(listed));
    }

    /**
     * The shop's custom link to its wallet (the relay of type pxpay), on a phone without the wallet's
     * app, opens the dialog that offers it: its download opens the app's store page.
     */
    @Test
    public void theWalletLinkOffersTheWalletsDownload() throws Exception {
        StubServer server = StubServer.shared();
        // The third custom link (index 2) is the wallet relay. Robolectric's package manager has
        // no such app installed, so a tap on it takes the not-installed path.
        JsonObject link = server.data.getAsJsonObject("home").getAsJsonObject("sidebar").getAsJsonObject("customLinkListMenu")
                .getAsJsonArray("customLinkList").get(2).getAsJsonObject();
        MainActivity main = (MainActivity) StartAppScreenshot.startFromLauncher();
        main.drawerLayout.openDrawer(main.leftDrawer, false);
        String title = link.get("text").getAsString();
        assertTrue(title + " not in the sidebar; stub requests: " + server.requests, waitFor(() -> findText(main.leftDrawer, title)));
        // "dialog" from open means a dialog other than the one shown before the tap is now the
        // latest.
        assertEquals("dialog", open(main, title));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (int text : new int[]{R.string.custom_view_pxpay_not_install_title, R.string.custom_view_pxpay_not_install_next_time}) {
            assertTrue(main.getString(text) + " not shown", findText(dialog, main.getString(text)));
        }
        // find matches exact full text and also returns hidden views, so the next line checks
        // isShown separately.
        View download = find(dialog, main.getString(R.string.custom_view_pxpay_not_install_go_download));
        assertTrue("no download to tap", download != null && download.isShown());
        download.performClick();
        // getNextStartedActivity consumes the intent, unlike the peek used in the category test.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertNotNull("the download opened nothing", store);
        // The expected data is a market details URI built from the package name that AppConfig
        // keeps for this payment method.
        assertEquals("market://details?id=" + AppConfig.INSTANCE.findRedirectInfo(PaymentMethod.PXPay).getPackageName(), store.getDataString());
    }

    /**
     * JUnit runs this after every test, failed ones included.
     */
    @After
    public void endScreens() {
        StartAppScreenshot.endStarted();
    }

    /**
     * The titles come out in adapter order, so indexOf on the result gives an adapter position.
     * tap and open depend on this. If two rows share a title, the first one wins.
     */
    static List<String> titles(List<SideBarItem2> items) {
        return items.stream().map(SideBarItem2::getSideBarTitle).collect(Collectors.toList());
    }

    /** The sidebar row that holds the view. */
    static View row(View view) {
        // Precondition: the view lies inside a RecyclerView. Otherwise the walk climbs out of the
        // view tree and the cast or the getParent call throws.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Depth-first, in child order: the first TextView whose whole text equals the given text is
     * returned, or null if none matches.
     */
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

    /**
     * Each kind of row shows from the served shop and opens what it names: the config's sidebar
     * sections and modules, the server's sidebar answer (the CMS's activity menu and custom links,
     * the shop's open activities), the shop's LINE account, the shop contract's physical stores and
     * the shop's referee settings.
     */
    @Test
    public void eachKindOfRowShowsFromTheServedShopAndOpensWhatItNames() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        JsonObject sidebar = server.data.getAsJsonObject("home").getAsJsonObject("sidebar");
        JsonArray links = sidebar.getAsJsonObject("customLinkListMenu").getAsJsonArray("customLinkList");
        JsonObject activity = server.data.getAsJsonObject("core").getAsJsonArray("activities").get(0).getAsJsonObject();
        // The shop contract is marked a location member before the start, so the app reads it
        // while loading and lists the referee row.
        server.data.getAsJsonObject("graphql").getAsJsonObject("android_welcomePageApi").getAsJsonObject("welcomePage")
                .getAsJsonObject("shopContract").addProperty("isLocationMember", true);
        MainActivity main = (MainActivity) startFromLauncher();
        main.drawerLayout.openDrawer(main.leftDrawer, false);
        // The activity menu's caption stands as the sign that the server's sidebar answer has
        // arrived and its rows are in the list.
        assertTrue("no activity menu; stub requests: " + server.requests,
                waitFor(() -> findText(main.leftDrawer, sidebar.getAsJsonObject("activityMenu").get("caption").getAsString())));

        assertNull(open(main, sidebar.getAsJsonObject("activityMenu").get("title").getAsString())); // unfolds
        // The open activity's row exists only once the activity menu has unfolded, so this line
        // depends on the previous one having run first.
        assertEquals(ActivityDetailActivity.class.getName(), open(main, activity.get("ActivityName").getAsString()));
        assertEquals(ProductPageActivity.class.getName(), open(main, links.get(0).getAsJsonObject().get("text").getAsString()));
        // The second custom link is a group; its first child becomes tappable only after this
        // unfold.
        assertNull(open(main, links.get(1).getAsJsonObject().get("text").getAsString())); // unfolds
        assertEquals(ProductPageActivity.class.getName(), open(main,
                links.get(1).getAsJsonObject().getAsJsonArray("childList").get(0).getAsJsonObject().get("text").getAsString()));
        // Keys are row titles and values are what open should return. LinkedHashMap keeps
        // insertion order, so rows are tapped in this order and the assertion message names the
        // failing title.
        Map<String, String> opens = new LinkedHashMap<>();
        opens.put(AppConfig.INSTANCE.getServerName(ModuleKind.Article), InfoModuleListActivity.class.getName());
        opens.put(app.getString(R.string.sidebar_item_fanpage), FanPageFragment.class.getName());
        opens.put(app.getString(R.string.sidebar_item_rewardpoint), RewardPointListFragment.class.getName());
        opens.put(app.getString(R.string.sidebar_item_couponlist), CouponMainActivity.class.getName());
        opens.put(app.getString(R.string.sidebar_item_physicalstore_info), StoreListFragment.class.getName());
        opens.put(app.getString(R.string.sidebar_item_aboutus), ShopInformationFragment.class.getName());
        // This mirrors open's last fallback: the intent's action, a space, then its data URI,
        // built from the shop's CRM code.
        opens.put(app.getString(R.string.sidebar_item_addline), Intent.ACTION_VIEW + " http://line.naver.jp/ti/p/"
                + server.data.getAsJsonObject("shop").get("onlineCRMCode").getAsString());
        opens.put(app.getString(R.string.sidebar_referee), RefereeLocationFragment.class.getName());
        opens.put(app.getString(R.string.sidebar_item_settings), SettingFragment.class.getName());
        for (Map.Entry<String, String> row : opens.entrySet()) {
            assertEquals(row.getKey(), row.getValue(), open(main, row.getKey()));
        }
        // Dialog rows: the member barcode (none without a signed-in member), the app's QR code.
        assertEquals("dialog", open(main, app.getString(R.string.sidebar_item_member_barcode)));
        assertTrue(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.alertdialog_message_login_and_fill_data)));
        // Each dialog is dismissed before the next row is tapped.
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals("dialog", open(main, app.getString(R.string.sidebar_badges_qrcode)));
        assertNotNull(((ImageView) ShadowDialog.getLatestDialog().findViewById(ResourceIds.share_app_qrcodeview)).getDrawable());
        ShadowDialog.getLatestDialog().dismiss();
        ResolveInfo messenger = new ResolveInfo(); // the phone has an app that takes shared text
        messenger.activityInfo = new ActivityInfo();
        messenger.activityInfo.packageName = "com.example.messenger";
        messenger.activityInfo.name = "com.example.messenger.ShareActivity";
        // With a text/plain ACTION_SEND handler registered, sharing has a target. The chooser
        // intent has no target name, no component and no data, so open returns its action.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), messenger);
        assertEquals(Intent.ACTION_CHOOSER, open(main, app.getString(R.string.share_app_sidebar_title)));
    }

    /**
     * The drawer's top area marks the coupons while the shop serves a first-download coupon in its
     * period (counted from the app's register time) that was not picked yet, and the announcements
     * once a push message came.
     */
    @Test
    public void theTopAreaMarksAFirstDownloadCouponAndANewMessage() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        // The copy is deep, so setting id 309 and typeDef does not change the first coupon. The
        // copy is appended as an extra coupon.
        JsonObject coupon = server.data.getAsJsonArray("coupons").get(0).getAsJsonObject().deepCopy();
        coupon.addProperty("id", 309);
        coupon.addProperty("typeDef", "FirstDownload");
        server.data.getAsJsonArray("coupons").add(coupon);
        MainActivity main = (MainActivity) startFromLauncher();
        main.drawerLayout.openDrawer(main.leftDrawer, false);
        // A one-element array lets the lambda store the found view, since a captured local must
        // stay effectively final.
        SidebarTopAreaView[] top = new SidebarTopAreaView[1];
        assertTrue("no coupon badge; stub requests: " + server.requests, waitFor(() -> (top[0] = main.leftDrawer.findViewById(ResourceIds.sidebar_top_area_item)) != null
                && "N".equals(top[0].getCouponBadge().getBadgeText())));
        // Before any push arrives, the announcement badge has no text.
        assertNull(top[0].getAnnounceBadge().getBadgeText());

        // The messaging service is built by Robolectric and its onMessageReceived is called
        // directly, standing in for a delivered push with these data fields.
        Robolectric.buildService(TorlaNixFirebaseListenerService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("shop@fcm.googleapis.com").addData("o", "p").addData("c", "101")
                        .addData("t", "Weekend sale").addData("message", "The linen tote bag is 10% off").build());
        // The announcement badge is checked after the drawer has been closed and opened again.
        main.drawerLayout.closeDrawer(main.leftDrawer, false);
        main.drawerLayout.openDrawer(main.leftDrawer, false);
        assertTrue(waitFor(() -> "N".equals(top[0].getAnnounceBadge().getBadgeText())));
    }

    /**
     * The store coupon row marks a first-download store coupon that is still usable: in its period
     * (counted from the app's register time), enabled and not all taken.
     */
    @Test
    public void theStoreCouponRowMarksAUsableFirstDownloadCoupon() throws Exception {
        JsonArray storeCoupons = StubServer.shared().data.getAsJsonArray("storeCoupons");
        // The deep copy gets id 809 and kind AppFirstDownload, added as a new store coupon
        // alongside the original.
        JsonObject coupon = storeCoupons.get(0).getAsJsonObject().deepCopy();
        coupon.addProperty("id", 809);
        coupon.addProperty("kind", "AppFirstDownload");
        storeCoupons.add(coupon);
        // The finally block removes the added coupon even when the test fails, leaving the stub's
        // store coupons as they were for later tests.
        try {
            MainActivity main = (MainActivity) startFromLauncher();
            main.drawerLayout.openDrawer(main.leftDrawer, false);
            String title = RuntimeEnvironment.getApplication().getString(R.string.sidebar_item_couponlist);
            RecyclerView list = main.leftDrawer.findViewById(ResourceIds.sidebar_recycler_view);
            // Every poll reads the adapter's items afresh, because the list can be replaced while
            // it loads. A missing title gives position -1; the scroll clamps it to 0 and the row
            // is treated as null, so the poll simply tries again.
            assertTrue("no N on the store coupon row", waitFor(() -> {
                List<SideBarItem2> items = ((SidebarAdapter) list.getAdapter()).items;
                int position = items.stream().map(SideBarItem2::getSideBarTitle).collect(Collectors.toList()).indexOf(title);
                list.scrollToPosition(Math.max(position, 0));
                RecyclerView.ViewHolder row = position < 0 ? null : list.findViewHolderForAdapterPosition(position);
                TextView badge = row == null ? null : row.itemView.findViewById(R.id.sidebar_item_badge);
                // contentEquals is used because getText returns a CharSequence, not a String.
                return badge != null && badge.isShown() && "N".contentEquals(badge.getText());
            }));
        } finally {
            storeCoupons.remove(coupon);
        }
    }

    /**
     * Taps the drawer's row of this title (scrolled to it) and lets the drawer close as the tap
     * has it close; gives what the tap opened: a content page by its fragment's name, another
     * screen by its activity's name (or its action and address), "dialog" for a dialog, or null (a
     * group row unfolds).
     */
    static String open(MainActivity main, String title) throws Exception {
        // Three things are captured before the tap so a change after it can be recognised: the
        // items list, the latest dialog and the row count.
        List<SideBarItem2> items = ((SidebarAdapter) ((RecyclerView) main.leftDrawer.findViewById(ResourceIds.sidebar_recycler_view)).getAdapter()).items;
        Dialog shown = ShadowDialog.getLatestDialog();
        int rows = items.size();
        assertTrue(title + " is not in the sidebar", tap(main, title));
        Intent[] started = new Intent[1];
        // The wait ends on the first of three signs: a started intent (consumed into started[0]),
        // a different latest dialog, or a changed row count, which is an unfold. If none happens
        // before the wait gives up, opened is false.
        boolean opened = StartAppScreenshot.waitFor(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null
                || ShadowDialog.getLatestDialog() != shown || items.size() != rows);
        if (started[0] != null) {
            Intent intent = started[0];
            // The checks run in order: the target-name extra (the fragment a content page hosts),
            // the explicit component's class, the activity the package manager resolves, and
            // finally the action. For example, a VIEW intent with a URI and nothing to resolve it
            // gives the action string, a space, then the URI.
            return intent.hasExtra("com.torlanix.extra.targetName") ? intent.getStringExtra("com.torlanix.extra.targetName")
                    : intent.getComponent() != null ? intent.getComponent().getClassName()
                    : main.getPackageManager().resolveActivity(intent, 0) != null
                    ? main.getPackageManager().resolveActivity(intent, 0).activityInfo.name
                    : intent.getData() == null ? intent.getAction() : intent.getAction() + " " + intent.getData();
        }
        // When both the dialog and the rows changed, "dialog" wins. An unfold alone, or a timeout,
        // gives null.
        return opened && ShadowDialog.getLatestDialog() != shown ? "dialog" : null;
    }

    /** The page that the drawer's row of this title opens, the app started from the launcher, as a user opens it. */
    public static Activity openRow(String title) throws Exception {
        MainActivity main = (MainActivity) startFromLauncher();
        // waitFor retries tap, which returns false while the row is not listed yet or while the
        // list is being replaced during the scroll.
        assertTrue(title + " is not in the sidebar; stub requests: " + StubServer.shared().requests, waitFor(() -> tap(main, title)));
        return StartAppScreenshot.open(main);
    }

    /** Taps the drawer's row of this title (scrolled to it), if it has one, and lets the drawer close as the tap has it close. */
    static boolean tap(MainActivity main, String title) {
        // The drawer is opened on every call because the previous tap closed it.
        main.drawerLayout.openDrawer(main.leftDrawer, false);
        RecyclerView list = main.leftDrawer.findViewById(ResourceIds.sidebar_recycler_view);
        List<SideBarItem2> items = ((SidebarAdapter) list.getAdapter()).items;
        int position = titles(items).indexOf(title);
        if (position < 0) {
            return false;
        }
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        if (titles(((SidebarAdapter) list.getAdapter()).items).indexOf(title) != position) {
            return false; // the sidebar's list came anew while it scrolled: the next try finds the row in it
        }
        // The view holder exists here because the scroll and the looper idle above have laid the
        // row out.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        main.drawerLayout.closeDrawer(main.leftDrawer, false); // the close animation's end (Robolectric draws no frames)
        return true;
    }
}
