package com.torlanix.module.shoppingcart;

import static com.torlanix.module.shoppingcart.ShoppingCartTest.find;
import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torlanix.R;
import com.torlanix.StartAppScreenshot;
import com.torlanix.stubserver.StubServer;
import com.torlanix.views.NyBottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import app.cart.filter.ShoppingCartModule;
import app.coupon.CouponTakeTest;
import app.retailstore.StoreSelectTest;

/**
 * With the shop's cart preview on, the cart first shows its items split by kind of delivery, each
 * kind with its count; choosing one opens the cart of that kind's items only.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShoppingCartPreviewTest {

    @Test
    public void previewSplitsTheCartByKindOfDelivery() throws Exception {
        StubServer server = StubServer.shared();
        JsonObject normal = server.shop.productList().get(0);
        JsonObject preOrder = server.shop.productList().get(2); // the data file's pre-order sale page
        Activity cart = ShoppingCartTest.openCartWith(server, true, normal, 1, preOrder);
        View root = cart.getWindow().getDecorView();

        View normalGroup = waitFor(() -> find(root, cart.getString(R.string.shopping_cart_preview_type_normal)));
        assertNotNull("no preview groups; stub requests: " + server.requests, normalGroup);
        View group = find(root, cart.getString(R.string.shopping_cart_preview_type_preorder));
        while (!group.hasOnClickListeners()) {
            group = (View) group.getParent();
        }
        assertEquals(cart.getString(R.string.shopping_cart_preview_type_product_count, "1"),
                ((TextView) group.findViewById(R.id.shopping_cart_preview_type_product_count)).getText().toString());

        group.performClick();
        assertNotNull("the pre-order cart is not listed; stub requests: " + server.requests,
                waitFor(() -> find(root, preOrder.get("title").getAsString())));
        assertNull(find(root, normal.get("title").getAsString()));
    }

    /**
     * A preview that showed the cart empty, back in front after an item was added, lists that item's
     * kind of delivery and no longer shows the empty view over it.
     */
    @Test
    public void anEmptyPreviewListsTheItemAddedWhenItIsBack() throws Exception {
        StubServer server = StubServer.shared();
        JsonObject normal = server.shop.productList().get(0);
        Activity cart = ShoppingCartTest.openCartWith(server, true, normal, 1);
        View root = cart.getWindow().getDecorView();
        String group = cart.getString(R.string.shopping_cart_preview_type_normal);
        assertNotNull("no preview groups; stub requests: " + server.requests, waitFor(() -> find(root, group)));

        server.shop.resetCart();
        ShoppingCartTest.opened.pause().resume();
        View empty = root.findViewById(R.id.shopping_cart_preview_empty_view);
        assertNotNull("the emptied cart shows no empty view", waitFor(() -> empty.isShown() ? empty : null));

        server.shop.addToCart(normal.get("salePageId").getAsInt(), normal.get("skuId").getAsInt(), 1);
        ShoppingCartTest.opened.pause().resume();
        assertNotNull("the added item's group is not listed; stub requests: " + server.requests, waitFor(() -> find(root, group)));
        assertFalse("the empty view stays over the list", empty.isShown());
    }

    /**
     * From the launcher, the cart tab opens the preview (the shop's settings turn it on), then the cart. In
     * a shop that lets a member pay with part of their points, the cart's footer has a box whose dialog
     * refuses more than the points take off at most; the amount confirmed comes off the total.
     */
    @Test
    public void partOfTheLoyaltyPointsComesOffTheTotal() throws Exception {
        StubServer server = StubServer.shared();
        JsonObject loyalty = server.data.getAsJsonObject("checkout").getAsJsonObject("loyaltyPoint");
        loyalty.addProperty("DisplayType", "RedeemPartialOrAllPoints"); // back at the end of the test
        try {
            JsonObject product = server.shop.productList().get(1);
            server.shop.resetCart();
            server.shop.addToCart(product.get("salePageId").getAsInt(), product.get("skuId").getAsInt(), 1);
            ShoppingCartModule.instance = null; // the cart module an earlier test's app left
            JsonObject member = CouponTakeTest.signIn(server, RuntimeEnvironment.getApplication());
            Activity main = StartAppScreenshot.startFromLauncher();
            Thread.sleep(1000); // the bottom bar drops quicker taps
            Activity cart = ShoppingCartTest.tapToOpen(main, ((NyBottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).getShoppingCart());
            // the shop's cart preview first: its normal delivery's group opens the cart
            View group = waitFor(() -> find(cart.getWindow().getDecorView(), cart.getString(R.string.shopping_cart_preview_type_normal)));
            assertNotNull("no preview of the cart; stub requests: " + server.requests, group);
            while (!group.hasOnClickListeners()) {
                group = (View) group.getParent();
            }
            group.performClick();
            View input = waitFor(() -> StoreSelectTest.find(cart.findViewById(R.id.shoppingcart_loyalty_point_input)));
            assertNotNull("no loyalty point box; stub requests: " + server.requests, input);
            input.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            EditText amount = dialog.findViewById(R.id.redeemPriceEditText);
            long most = member.get("points").getAsLong() / loyalty.getAsJsonObject("LoyaltyPointConvertRatio").get("Points").getAsLong();
            amount.setText(String.valueOf(most + 1));
            View confirm = find(dialog.getWindow().getDecorView(), cart.getString(R.string.ok));
            assertNotNull("the dialog's confirm shows no word", confirm);
            assertFalse("more than the most was taken", confirm.isEnabled());
            assertTrue(dialog.findViewById(R.id.redeemAlarmText).isShown());
            amount.setText(String.valueOf(most / 2));
            confirm.performClick();
            TextView footer = cart.findViewById(R.id.footer_total_payment);
            String total = ShoppingCartTest.price(product.get("price").getAsLong() - most / 2);
            assertNotNull("the total is " + footer.getText() + "; stub requests: " + server.requests,
                    waitFor(() -> total.equals(footer.getText().toString()) ? footer : null));
        } finally {
            loyalty.addProperty("DisplayType", "RedeemAllPoints");
        }
    }

    @After
    public void endScreens() {
        StartAppScreenshot.endStarted();
    }
}
