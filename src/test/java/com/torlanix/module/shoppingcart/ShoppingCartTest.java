package com.torlanix.module.shoppingcart;

import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torlanix.R;
import com.torlanix.StartAppScreenshot;
import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.retrofit.TorlaNixApiClient;
import com.torlanix.stubserver.StubServer;
import com.torlanix.views.NyBottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import app.analytics2.AnalyticsEvents;
import app.api.client.ShoppingCartApiClient;
import app.cart.filter.ShoppingCartModule;
import app.coupon.CouponTakeTest;
import app.loginstore.LoginTypeStore;
import app.navigation2.Navigator;
import app.prefs.misc.ShoppingCartPrefs;
import app.shoppingcart.checkout.CheckoutDeliveryFragment;
import app.price.PriceFormatHelper;
import app.settings.AppConfig;
import app.settings.LoginType;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * A signed-in member adds a stub shop product twice with the sale page's add-to-cart call and
 * opens the cart as its cart icon does: the cart lists the product with its quantity and the
 * total; one more of it raises the quantity and the total, and removing it empties the cart.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShoppingCartTest {

    @After
    public void endScreens() {
        StartAppScreenshot.endStarted();
    }

    @Test
    public void cartListsChangesAndRemovesTheAddedProduct() throws Exception {
        StubServer server = StubServer.shared();
        JsonObject product = server.shop.productList().get(1);
        Activity cart = openCartWith(server, product, 2);

        View root = cart.getWindow().getDecorView();
        View title = waitFor(() -> find(root, product.get("title").getAsString()));
        assertNotNull(product.get("title") + " not listed; stub requests: " + server.requests, title);
        View row = title;
        while (row.findViewById(R.id.btn_sku_increase) == null) {
            row = (View) row.getParent();
        }
        TextView total = root.findViewById(R.id.footer_total_payment);
        assertEquals("2", ((TextView) row.findViewById(R.id.item_qty_number)).getText().toString());
        assertEquals(price(2 * product.get("price").getAsLong()), total.getText().toString());

        row.findViewById(R.id.btn_sku_increase).performClick();
        String raised = price(3 * product.get("price").getAsLong());
        assertNotNull("the total did not follow the quantity; stub requests: " + server.requests,
                waitFor(() -> raised.equals(total.getText().toString()) ? total : null));
        assertEquals(3, server.shop.cartCount());

        View shownRow = waitFor(() -> find(root, product.get("title").getAsString()));
        View remove = shownRow;
        while (remove.findViewById(R.id.item_cancel_btn) == null) {
            remove = (View) remove.getParent();
        }
        remove.findViewById(R.id.item_cancel_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull("the emptied cart shows no empty view; stub requests: " + server.requests,
                waitFor(() -> root.findViewById(R.id.shoppingcart_empty_view).isShown() ? root : null));
        assertEquals(0, server.shop.cartCount());
    }

    /**
     * The cart lists the promotions its lines are in; a tap on one opens its promotion page: v2 shows a
     * reach-quantity promotion's rule and a total-price promotion's sale pages, v3 an engine promotion's name.
     */
    @Test
    @Config(qualifiers = "w360dp-h1200dp-xhdpi") // a tall screen: the promotions come after the lines
    public void cartPromotionOpensItsPage() throws Exception {
        StubServer server = StubServer.shared();
        JsonObject tote = server.shop.products.get(101), mug = server.shop.products.get(102);
        Activity cart = openCartWith(server, false, tote, 1, mug);
        JsonArray promotions = server.data.getAsJsonObject("checkout").getAsJsonArray("promotions").deepCopy();
        promotions.addAll(server.data.getAsJsonObject("core").getAsJsonArray("promotions"));
        for (JsonElement p : promotions) {
            String title = p.getAsJsonObject().get(p.getAsJsonObject().has("Title") ? "Title" : "Name").getAsString();
            View row = waitFor(() -> find(cart.getWindow().getDecorView(), title));
            assertNotNull(title + " not listed; stub requests: " + server.requests, row);
            while (!row.hasOnClickListeners()) {
                row = (View) row.getParent();
            }
            row.performClick();
            Intent route = shadowOf(cart).getNextStartedActivity();
            ResolveInfo target = cart.getPackageManager().resolveActivity(route, 0);
            assertNotNull("no activity declared for " + route.getData(), target);
            Activity page = Robolectric.buildActivity(Class.forName(target.activityInfo.name).asSubclass(Activity.class),
                    route).setup().get();
            String shown = p.getAsJsonObject().has("salePageIds") && !p.getAsJsonObject().get("TypeDef").getAsString()
                    .equals("ReachQty") ? mug.get("title").getAsString() : title;
            assertNotNull(shown + " not on the promotion page; stub requests: " + server.requests,
                    waitFor(() -> find(page.getWindow().getDecorView(), shown)));
        }
    }

    /**
     * From the launcher, the cart tab opens the cart with no dialog over it; an add-on's add button
     * opens its options sheet, whose add puts the add-on in the cart, and the cart's total counts it.
     */
    @Test
    @Config(qualifiers = "w360dp-h1200dp-xhdpi") // the add-ons come after the lines
    public void cartAddOnIsAddedToTheCart() throws Exception {
        StubServer server = StubServer.shared();
        JsonObject bag = server.shop.products.get(101), mug = server.shop.products.get(102);
        server.shop.resetCart();
        server.shop.addToCart(101, bag.get("skuId").getAsInt(), 1);
        CouponTakeTest.signIn(server, RuntimeEnvironment.getApplication());
        Activity cart = fromCartTab();
        View root = cart.getWindow().getDecorView();
        View group = waitFor(() -> find(root, cart.getString(R.string.shopping_cart_preview_type_normal))); // the splash turned the preview on
        assertNotNull("the cart shows no preview; stub requests: " + server.requests, group);
        while (!group.hasOnClickListeners()) {
            group = (View) group.getParent();
        }
        group.performClick();
        View title = waitFor(() -> find(root, mug.get("title").getAsString()));
        assertNotNull("the add-on is not offered; stub requests: " + server.requests, title);
        assertEquals("the cart shows a dialog", null, ((FragmentActivity) cart).getSupportFragmentManager()
                .findFragmentByTag("com.torlanix.dialogs.alertDialog"));
        while (title.findViewById(R.id.tv_sale_page_add_car) == null) {
            title = (View) title.getParent();
        }
        TextView add = title.findViewById(R.id.tv_sale_page_add_car);
        assertTrue("the add button shows no word", add.isShown() && add.getText().length() > 0 && add.getWidth() > add.getHeight());
        add.performClick();
        View sheet = waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                ? ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.layout_product_sku_confirm_btn) : null);
        assertNotNull("the add-on's options sheet did not open; stub requests: " + server.requests, sheet);
        sheet.performClick();
        String total = price(bag.get("price").getAsLong() + mug.get("price").getAsLong());
        assertNotNull("the cart's total does not count the add-on; stub requests: " + server.requests,
                waitFor(() -> total.equals(((TextView) root.findViewById(R.id.footer_total_payment)).getText().toString()) ? root : null));
        assertEquals(2, server.shop.cartCount());
    }

    /** The member's loyalty points show in the cart's footer; ticking them redeems them all, and the total drops by their worth. */
    @Test
    public void loyaltyPointsRedeemedComeOffTheTotal() throws Exception {
        StubServer server = StubServer.shared();
        JsonObject product = server.shop.productList().get(1);
        Activity cart = openCartWith(server, product, 1);
        View root = cart.getWindow().getDecorView();
        JsonObject loyalty = server.data.getAsJsonObject("checkout").getAsJsonObject("loyaltyPoint");
        assertNotNull("no loyalty points offered; stub requests: " + server.requests,
                waitFor(() -> find(root, loyalty.get("RuleDescription").getAsString())));
        root.findViewById(R.id.shoppingcart_loyalty_point_footer_checkbox).performClick();
        long worth = server.data.getAsJsonArray("members").get(0).getAsJsonObject().get("points").getAsLong()
                / loyalty.getAsJsonObject("LoyaltyPointConvertRatio").get("Points").getAsLong();
        String total = price(product.get("price").getAsLong() - worth);
        TextView footer = root.findViewById(R.id.footer_total_payment);
        assertNotNull("the total is " + footer.getText() + "; stub requests: " + server.requests,
                waitFor(() -> total.equals(footer.getText().toString()) ? footer : null));
    }

    /** A shop that ships overseas offers its areas from the cart's footer; the one picked is the cart's. */
    @Test
    public void overseasAreaPickedIsTheCarts() throws Exception {
        StubServer server = StubServer.shared();
        Activity cart = openCartWith(server, server.shop.productList().get(1), 1);
        View root = cart.getWindow().getDecorView();
        JsonObject checkout = server.data.getAsJsonObject("checkout");
        TextView shown = waitFor(() -> root.findViewById(R.id.footer_shipping_area));
        String home = checkout.getAsJsonObject("shippingArea").get("Name").getAsString();
        assertNotNull("the home area is not shown: " + shown.getText(), waitFor(() -> home.equals(shown.getText().toString()) ? shown : null));
        root.findViewById(R.id.footer_shipping_layout).performClick();
        String area = checkout.getAsJsonArray("overseasAreas").get(0).getAsJsonObject().get("Name").getAsString();
        View row = waitFor(() -> find(root, area));
        assertNotNull(area + " not offered", row);
        row.performClick();
        assertNotNull("the area picked is not shown: " + shown.getText() + "; stub requests: " + server.requests,
                waitFor(() -> area.equals(shown.getText().toString()) ? shown : null));
    }

    /**
     * A regular order of the shop's app-only offer asks in the cart for its delivery period: the one
     * picked from its dropdown shows, passes the next step's check, goes back to the server with the
     * cart at checkout, and the cart opened again shows it.
     */
    @Test
    public void regularOrderKeepsThePeriodPicked() throws Exception {
        StubServer server = StubServer.shared();
        JsonObject regular = server.data.getAsJsonObject("checkout").getAsJsonObject("regularOrder");
        JsonObject product = server.shop.products.get(regular.getAsJsonArray("salePageIds").get(0).getAsInt());
        Activity cart = openCartWith(server, product, 1);
        View root = cart.getWindow().getDecorView();
        View dropdown = waitFor(() -> find(root, cart.getString(R.string.shoppingcart_regular_order_select_period)));
        assertNotNull("no delivery period to pick; stub requests: " + server.requests, dropdown);
        ((View) dropdown.getParent()).performClick();
        JsonObject period = regular.getAsJsonArray("DeliveryPeriodList").get(1).getAsJsonObject();
        String name = period.get("PeriodName").getAsString();
        View offered = waitFor(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), name));
        assertNotNull(name + " not offered", offered);
        offered.performClick();
        assertNotNull("the period picked is not shown", waitFor(() -> find(root, name)));

        root.findViewById(R.id.shoppingcart_next_step_button).performClick();
        Fragment step2 = waitFor(() -> ((FragmentActivity) cart).getSupportFragmentManager()
                .findFragmentById(R.id.shoppingcart_content_frame) instanceof CheckoutDeliveryFragment
                ? ((FragmentActivity) cart).getSupportFragmentManager().findFragmentById(R.id.shoppingcart_content_frame) : null);
        assertNotNull("checkout did not open; stub requests: " + server.requests, step2);
        step2.requireView().findViewById(R.id.shoppingcart_next_step_button).performClick();
        assertNotNull("the period did not go back with the cart; stub requests: " + server.requests, waitFor(() ->
                server.shop.chosen.has("periods") && server.shop.chosen.getAsJsonArray("periods").size() == 1 ? server : null));
        JsonObject sent = server.shop.chosen.getAsJsonArray("periods").get(0).getAsJsonObject();
        assertEquals(period.get("PeriodValue"), sent.get("PeriodValue"));
        assertEquals(product.get("skuId").getAsInt(), sent.get("SaleProductSKUId").getAsInt());
        Activity again = Robolectric.buildActivity(cart.getClass(), cart.getIntent()).setup().get();
        assertNotNull("the cart opened again does not show the period it holds; stub requests: " + server.requests,
                waitFor(() -> find(again.getWindow().getDecorView(), name)));
    }

    /** A product opened from a cart promotion's page is the cart's product page; its description opens in the cart's description page. */
    @Test
    @Config(qualifiers = "w360dp-h1200dp-xhdpi") // the promotions come after the lines
    public void cartProductDescriptionOpensItsPage() throws Exception {
        StubServer server = StubServer.shared();
        JsonObject mug = server.shop.products.get(102);
        Activity cart = openCartWith(server, false, server.shop.products.get(101), 1, mug);
        JsonObject promotion = server.data.getAsJsonObject("checkout").getAsJsonArray("promotions").get(1).getAsJsonObject();
        Activity product = tapToOpen(tapToOpen(cart, promotion.get("Title").getAsString()), mug.get("title").getAsString());
        View description = waitFor(() -> product.findViewById(R.id.viewholder_product_webview));
        assertNotNull("the product page has no description; stub requests: " + server.requests, description);
        Activity page = tapToOpen(product, (View) description.getParent());
        WebView web = page.findViewById(R.id.id_web_content);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains(mug.get("description").getAsString()));
    }

    /** Starts the app from the launcher and opens the cart with the main screen's cart tab. */
    static Activity fromCartTab() throws Exception {
        Activity main = StartAppScreenshot.startFromLauncher();
        Thread.sleep(1000); // the bar drops a tap within a second of the last
        return tapToOpen(main, ((NyBottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).getShoppingCart());
    }

    /** Taps the text's row (its first parent that takes taps) and opens the page the tap started. */
    static Activity tapToOpen(Activity from, String text) throws Exception {
        View row = waitFor(() -> find(from.getWindow().getDecorView(), text));
        assertNotNull(text + " not shown", row);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        return tapToOpen(from, row);
    }

    public static Activity tapToOpen(Activity from, View view) throws Exception {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return open(from, shadowOf(from).getNextStartedActivity());
    }

    /** Opens the activity that the manifest declares for the route that from started. */
    static Activity open(Activity from, Intent route) throws Exception {
        assertNotNull("nothing opened", route);
        ResolveInfo target = from.getPackageManager().resolveActivity(route, 0);
        assertNotNull("no activity declared for " + route, target);
        return Robolectric.buildActivity(Class.forName(target.activityInfo.name).asSubclass(Activity.class), route)
                .setup().get();
    }

    /**
     * Signs the data file's first member in as the sign-in screen does (the login type, then the
     * login call and its auth cookie), adds qty of the product with the sale page's add-to-cart call
     * and opens the cart as its icon does, through the Navigator's route.
     */
    static Activity openCartWith(StubServer server, JsonObject product, int qty) throws Exception {
        return openCartWith(server, false, product, qty);
    }

    /** As above, with the cart preview on or off (the splash sets it from the shop's settings), and one of each more. */
    static Activity openCartWith(StubServer server, boolean preview, JsonObject product, int qty, JsonObject... more)
            throws Exception {
        server.shop.resetCart(); // whatever other tests of the run left in the shared server's cart
        ShoppingCartModule.instance = null; // the cart module an earlier test's app left (a static) holds its cart
        Application app = RuntimeEnvironment.getApplication();
        ShoppingCartPrefs prefs = ShoppingCartPrefs.ShoppingCartPrefsFactory.getInstance(app);
        prefs.setPreviewPageEnable(preview);
        prefs.setCurrentPreviewType(null);
        AnalyticsEvents.init(app); // as the splash does
        JsonObject member = server.data.getAsJsonArray("members").get(0).getAsJsonObject();
        new LoginTypeStore(app).setLoginType(LoginType.Torlanix);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) -> TorlaNixApiClient.instance.loginApiService
                .loginTorlaNixMember(member.get("countryCode").getAsString(), 1, member.get("cellPhone").getAsString(),
                        AppConfig.INSTANCE.getShopId(), member.get("password").getAsString(), "AndroidApp", "", "1.0",
                        "", null, null, null, null, next));

        ReturnCode added = ShoppingCartApiClient.addToCart(AppConfig.INSTANCE.getShopId(),
                product.get("salePageId").getAsLong(), product.get("skuId").getAsLong(), qty, "", 0).blockingFirst();
        assertEquals("API5101", added.ReturnCode);
        for (JsonObject other : more) {
            ShoppingCartApiClient.addToCart(AppConfig.INSTANCE.getShopId(), other.get("salePageId").getAsLong(),
                    other.get("skuId").getAsLong(), 1, "", 0).blockingFirst();
        }

        Activity from = Robolectric.setupActivity(Activity.class);
        Navigator.openShoppingCart(from);
        Intent route = shadowOf(from).getNextStartedActivity();
        ResolveInfo target = app.getPackageManager().resolveActivity(route, 0);
        assertNotNull("no activity declared for " + route.getData(), target);
        route.setClassName(app, target.activityInfo.name);
        opened = Robolectric.buildActivity(Class.forName(target.activityInfo.name).asSubclass(Activity.class), route).setup();
        return opened.get();
    }

    /** The cart openCartWith opened last, to pause and resume around a page it opens. */
    static ActivityController<? extends Activity> opened;

    static String price(long amount) {
        return PriceFormatHelper.create(BigDecimal.valueOf(amount)).withoutSymbol(true).toString();
    }

    static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
