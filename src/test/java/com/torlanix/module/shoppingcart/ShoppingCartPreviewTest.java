package com.torlanix.module.shoppingcart;

import static com.torlanix.module.shoppingcart.ShoppingCartTest.find;
import static com.torlanix.module.shoppingcart.ShoppingCartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torlanix.R;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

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
}
