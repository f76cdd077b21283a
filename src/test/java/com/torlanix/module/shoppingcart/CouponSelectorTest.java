package com.torlanix.module.shoppingcart;

import static com.torlanix.module.shoppingcart.ShoppingCartTest.find;
import static com.torlanix.module.shoppingcart.ShoppingCartTest.price;
import static com.torlanix.module.shoppingcart.ShoppingCartTest.waitFor;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torlanix.R;
import com.torlanix.stubserver.MemberEndpoints;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The cart's coupon block opens the coupon selector, which lists the member's coupon; the one
 * chosen there comes off the cart's total.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CouponSelectorTest {

    @Test
    public void theChosenCouponComesOffTheCartTotal() throws Exception {
        StubServer server = StubServer.shared();
        JsonObject product = server.shop.productList().get(0);
        JsonObject coupon = server.data.getAsJsonArray("coupons").get(1).getAsJsonObject(); // a percent off, no minimum
        JsonObject member = server.data.getAsJsonArray("members").get(0).getAsJsonObject();
        MemberEndpoints.reset(server); // the member as the data file has them: no coupons yet
        JsonObject copy = new JsonObject(); // the member's copy of the coupon
        copy.add("couponId", coupon.get("id"));
        copy.addProperty("slaveId", 990001);
        JsonArray copies = new JsonArray();
        copies.add(copy);
        member.add("coupons", copies);
        Activity cart = ShoppingCartTest.openCartWith(server, product, 1);
        View root = cart.getWindow().getDecorView();
        View block = waitFor(() -> {
            View usages = root.findViewById(R.id.coupon_usage_container);
            return usages != null && usages.isShown() ? (View) usages.getParent() : null;
        });
        assertNotNull("the cart has no coupon block; stub requests: " + server.requests, block);
        block.performClick();

        View listed = waitFor(() -> find(root, coupon.get("name").getAsString()));
        assertNotNull("the selector does not list the member's coupon; stub requests: " + server.requests, listed);
        View row = listed;
        while (row.findViewById(R.id.coupon_selector_item_checkbox) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.coupon_selector_item_checkbox).performClick();
        assertNotNull("the coupon is not checked", waitFor(() -> {
            View shown = find(root, coupon.get("name").getAsString());
            while (shown != null && shown.findViewById(R.id.coupon_selector_item_checkbox) == null) {
                shown = (View) shown.getParent();
            }
            return shown != null && ((CheckBox) shown.findViewById(R.id.coupon_selector_item_checkbox)).isChecked() ? shown : null;
        }));
        root.findViewById(R.id.confirm_button).performClick();

        long paid = product.get("price").getAsLong();
        String total = price(paid - Math.round(paid * (1 - coupon.get("discountPercent").getAsDouble())));
        assertNotNull("the coupon did not come off the total; stub requests: " + server.requests, waitFor(() -> {
            TextView footer = root.findViewById(R.id.footer_total_payment);
            return footer != null && footer.isShown() && total.equals(footer.getText().toString()) ? footer : null;
        }));
    }
}
