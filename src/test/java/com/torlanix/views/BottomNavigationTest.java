/*
 * Launches the main screen from the launcher and drives its bottom navigation bar. The tests check
 * which activity or fragment each tab starts, which tab the new page's bar marks as selected, and
 * the cart badge's count against lines put into the stub's cart. Sign-in state is set on the stub
 * through CouponTakeTest.signIn or MemberEndpoints.reset before the launch. Settings changed on
 * the AppConfig singleton are switched back in finally blocks, and @After ends the started
 * screens. touch sends a real tap through the window, and tap waits a second and returns the page
 * a tab opened.
 */
package com.torlanix.views;

import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.Rect;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.torlanix.StartAppScreenshot;
import com.torlanix.module.login.PasswordLoginTest;
import com.torlanix.module.shoppingcart.ShoppingCartTest;
import com.torlanix.stubserver.MemberEndpoints;
import com.torlanix.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.coupon.CouponTakeTest;
import app.favorite.trace.FavoriteTraceFragment;
import app.navigation3.NavigationTab;
import app.navigation3.TradesOrderReminderView;
import app.product.sku.points.SkuDialogTest;
import app.retailstore.StoreSelectTest;
import app.settings.AppConfig;
import app.ui.dialog.CoroutineUtils;
import app.zenmetix.BrivaNorFragment;
import q.rorbin.badgeview.QBadgeView;

/**
 * The main screen's bottom bar, from the launcher: its tabs open their pages, the bar of the page
 * shown marks that page's tab, the cart hides it, and the cart tab's badge
 * counts the stub's cart; signed out, the cart tab asks to sign in first, unless the shop allows guests.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BottomNavigationTest {

    @After
    public void endScreens() {
        StartAppScreenshot.endStarted();
    }

    @Test
    public void theTabsOpenTheirPagesAndTheCartBadgeCountsTheCart() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        // Clears the stub's cart and puts one line in it, so once the signed-in main screen loads,
        // the badge must read 1.
        server.shop.resetCart();
        server.shop.addToCart(102, 1002, 1);
        CouponTakeTest.signIn(server, app);
        Activity main = StartAppScreenshot.startFromLauncher();
        NyBottomNavigationView bar = main.findViewById(ResourceIds.bottom_navigation_view);
        assertTrue("the main screen shows no bottom bar", bar.isShown());
        assertTrue(CoroutineUtils.getBottomNavIconView(bar, NavigationTab.HOME).isSelected());
        QBadgeView badge = (QBadgeView) bar.getShoppingCartBadge();
        // Polls the badge text until it reads 1; waitFor gives null if it never does.
        assertNotNull("the cart badge does not count the cart's line", waitFor(() -> "1".equals(badge.getBadgeText()) ? badge : null));
        JsonObject options = server.data.getAsJsonObject("catalog").getAsJsonObject("options");
        // Takes the first sale page listed under the stub's options; its first SKU's name is the
        // one picked below.
        String salePageId = options.keySet().iterator().next();
        Activity product = SkuDialogTest.openProductPage(Integer.parseInt(salePageId));
        String title = server.shop.products.get(Integer.parseInt(salePageId)).get("title").getAsString();
        // Waits until the product's title is on screen before reaching for the add-to-cart button
        // through StoreSelectTest.find.
        View addToCart = waitFor(() -> StoreSelectTest.find(product.getWindow().getDecorView(), title) != null
                ? StoreSelectTest.find(product.findViewById(ResourceIds.product_salepage_add_shoppingcart_btn)) : null);
        SkuDialogTest.pick(addToCart, options.getAsJsonObject(salePageId).getAsJsonArray("skus").get(0).getAsJsonObject().get("name").getAsString(), 1);
        // The badge counts cart lines, so after the pick it must read 2.
        assertNotNull("the cart badge does not count the added line", waitFor(() -> "2".equals(badge.getBadgeText()) ? badge : null));

        // tap sleeps a second first, so each of these tab taps comes at least a second after the
        // one before.
        assertEquals("com.torlanix.searchview.SearchPageActivity", tap(main, bar.getSearch()).getClass().getName());
        Activity zone = tap(main, bar.getBrivaNor());
        assertTrue(((FragmentActivity) zone).getSupportFragmentManager().findFragmentById(ResourceIds.content_frame) instanceof BrivaNorFragment);
        // The member zone page's own bar, not the main screen's, must mark its tab as selected.
        assertTrue(CoroutineUtils.getBottomNavIconView(zone.findViewById(ResourceIds.bottom_navigation_view), NavigationTab.MEMBER_ZONE).isSelected());
        Activity favourites = tap(main, bar.getTrace());
        assertTrue(((FragmentActivity) favourites).getSupportFragmentManager().findFragmentById(ResourceIds.content_frame) instanceof FavoriteTraceFragment);
        NyBottomNavigationView favouritesBar = favourites.findViewById(ResourceIds.bottom_navigation_view);
        assertTrue(favouritesBar.isShown());
        assertTrue(CoroutineUtils.getBottomNavIconView(favouritesBar, NavigationTab.TRACE).isSelected());
        // The home tab is clicked directly with performClick rather than through tap, so the
        // one-second gap is waited here instead.
        Thread.sleep(1000);
        favouritesBar.getHome().performClick();
        // The home tab's next started intent must resolve, through the package manager, to the
        // main activity.
        assertEquals("com.torlanix.MainActivity", app.getPackageManager()
                .resolveActivity(shadowOf(favourites).getNextStartedActivity(), 0).activityInfo.name);

        Activity cart = tap(main, bar.getShoppingCart());
        assertEquals("com.torlanix.module.shoppingcart.ui.ShoppingCartActivity", cart.getClass().getName());
        // The cart screen has no bottom bar at all, so findViewById returns null.
        assertEquals(null, cart.findViewById(ResourceIds.bottom_navigation_view));
    }

    /** Signed out, the member zone tab's page asks the stub whether the session is a member's and opens the sign-in page. */
    @Test
    public void theMemberZoneTabAsksASignedOutUserToSignIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MemberEndpoints.reset(StubServer.shared()); // no member's session on the stub
        NyBottomNavigationView bar = StartAppScreenshot.startFromLauncher().findViewById(ResourceIds.bottom_navigation_view);
        // The bar's context is the launched main activity, which is the host tap needs.
        Activity zone = tap((Activity) bar.getContext(), bar.getBrivaNor());
        assertNotNull("the member zone does not ask to sign in; stub requests: " + StubServer.shared().requests, waitFor(() -> {
            // getNextStartedActivity removes the intent it returns, so an intent to any other
            // screen is dropped and polling moves on to the next one.
            Intent next = shadowOf(zone).getNextStartedActivity();
            return next != null && "com.torlanix.module.login.LoginMainActivity".equals(
                    app.getPackageManager().resolveActivity(next, 0).activityInfo.name) ? next : null;
        }));
    }

    /** Signed out, the cart tab opens the sign-in page; signed in there, the member goes on to the cart. */
    @Test
    public void theCartTabSignsASignedOutUserInBeforeTheCart() throws Exception {
        StubServer server = StubServer.shared();
        MemberEndpoints.reset(server); // no member's session on the stub
        Activity main = StartAppScreenshot.startFromLauncher();
        Activity login = tap(main, ((NyBottomNavigationView) main.findViewById(ResourceIds.bottom_navigation_view)).getShoppingCart());
        assertEquals("com.torlanix.module.login.LoginMainActivity", login.getClass().getName());
        PasswordLoginTest.signIn(login, server.data.getAsJsonArray("members").get(0).getAsJsonObject());
        // The intent is polled from the login screen's shadow, because the sign-in page, not the
        // main screen, is what starts the cart.
        Intent next = waitFor(() -> shadowOf(login).getNextStartedActivity());
        assertNotNull("signed in, nothing opened; stub requests: " + server.requests, next);
        assertEquals("com.torlanix.module.shoppingcart.ui.ShoppingCartActivity",
                main.getPackageManager().resolveActivity(next, 0).activityInfo.name);
    }

    /** With guest shopping on in the shop's config, the cart tab opens the cart for a signed-out user, here empty. */
    @Test
    public void theCartTabOpensTheCartToAGuestWhereTheShopAllowsIt() throws Exception {
        MemberEndpoints.reset(StubServer.shared());
        StubServer.shared().shop.resetCart();
        Activity main = StartAppScreenshot.startFromLauncher();
        // The flag is set after the launch but before the tap. AppConfig.INSTANCE outlives the
        // test, so the finally turns guest shopping back off for the tests that follow.
        AppConfig.INSTANCE.getSetting().setGuestShoppingEnabled(true);
        try {
            Activity cart = tap(main, ((NyBottomNavigationView) main.findViewById(ResourceIds.bottom_navigation_view)).getShoppingCart());
            assertEquals("com.torlanix.module.shoppingcart.ui.ShoppingCartActivity", cart.getClass().getName());
            // After the reset above, the guest's cart is empty, so its empty-cart title must show.
            assertNotNull("the empty cart says nothing", waitFor(() -> StartAppScreenshot.findText(
                    cart.getWindow().getDecorView(), cart.getString(ResourceIds2.empty_shoppingcart_title)) ? cart : null));
        } finally {
            AppConfig.INSTANCE.getSetting().setGuestShoppingEnabled(false);
        }
    }

    /**
     * Signed in to a retail shop with an order on its way, the order reminder stands on the bar, whose
     * tabs are whole under it; a tap on a tab opens its page.
     */
    @Test
    public void theOrderReminderStandsAboveTheBar() throws Exception {
        CouponTakeTest.signIn(StubServer.shared(), RuntimeEnvironment.getApplication());
        // Turned on for this test only; the finally switches it off again because
        // AppConfig.INSTANCE is shared with later tests.
        AppConfig.INSTANCE.getSetting().setRetailStoreFeatureEnable(true);
        try {
            Activity main = StartAppScreenshot.startFromLauncher();
            NyBottomNavigationView bar = main.findViewById(ResourceIds.bottom_navigation_view);
            View reminder = waitFor(() -> {
                ViewGroup root = main.findViewById(ResourceIds.activity_main_root_view);
                // The reminder is expected as the main root's last child, shown and laid out with
                // a height above zero.
                View last = root.getChildAt(root.getChildCount() - 1);
                return last instanceof TradesOrderReminderView && last.isShown() && last.getHeight() > 0 ? last : null;
            });
            assertNotNull("no order reminder shows", reminder);
            int[] above = new int[2], under = new int[2];
            reminder.getLocationInWindow(above);
            bar.getLocationInWindow(under);
            // In window coordinates, the reminder's top plus its height must equal the bar's top.
            // For example, a reminder at y 1000 with a height of 120 needs the bar at y 1120.
            assertEquals("the reminder's foot is not the bar's top", under[1], above[1] + reminder.getHeight());
            for (View tab : new View[]{bar.getHome(), bar.getSearch(), bar.getTrace(), bar.getBrivaNor(), bar.getShoppingCart()}) {
                Rect shown = new Rect();
                // A tab counts as whole when its visible rectangle is as tall as the tab itself,
                // so the reminder covers no part of it.
                assertTrue(tab.getGlobalVisibleRect(shown) && shown.height() == tab.getHeight() && tab.getHeight() > 0);
            }
            Thread.sleep(1000);
            // Sent through the window rather than with performClick, so the tap would land on the
            // reminder if it lay over the search tab.
            touch(bar.getSearch());
            assertEquals("com.torlanix.searchview.SearchPageActivity", StartAppScreenshot.open(main).getClass().getName());
        } finally {
            AppConfig.INSTANCE.getSetting().setRetailStoreFeatureEnable(false);
        }
    }

    /** Taps the view's middle as a finger does, through its window: a view laid over it takes the tap. */
    public static void touch(View view) {
        // Coordinates are window-relative and the events go to the root view, so the topmost view
        // at that point receives them.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        // DOWN then UP at the same point and time make one tap; the main looper is then idled so
        // the click that UP posts runs before return.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                    at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the tab a second after the last (the bar drops quicker taps) and opens the page it started. */
    public static Activity tap(Activity main, View tab) throws Exception {
        // A real sleep runs before every tap, so two tap calls in a row are always at least a
        // second apart.
        Thread.sleep(1000);
        return ShoppingCartTest.tapToOpen(main, tab);
    }
}
