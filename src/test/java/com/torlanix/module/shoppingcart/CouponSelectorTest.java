/*
 * Robolectric tests that open a cart holding one product with ShoppingCartTest.openCartWith, tap
 * its coupon block through openSelector, act in the selector, then use showsTotal to poll the
 * footer until it reads the expected price. The coupon test adds a coupon copy to the stubbed
 * member before the cart opens, so the list is in place when the selector is shown. The promo-code
 * test types an unknown code first and a known one second. Each waitFor result is checked for
 * null, and the failure messages carry the stub's recorded requests so a missing answer can be
 * traced.
 */
package com.torlanix.module.shoppingcart;

import static com.torlanix.module.shoppingcart.ShoppingCartTest.find;
import static com.torlanix.module.shoppingcart.ShoppingCartTest.price;
import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowDialog;

/**
 * The cart's coupon block opens the coupon selector, which lists the member's coupon; the one
 * chosen there, or a promo code typed there, comes off the cart's total.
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
        // The copy points at the data file's coupon through couponId, and the list is attached
        // before the cart and its selector are opened.
        JsonObject copy = new JsonObject(); // the member's copy of the coupon
        copy.add("couponId", coupon.get("id"));
        copy.addProperty("slaveId", 990001);
        JsonArray copies = new JsonArray();
        copies.add(copy);
        member.add("coupons", copies);
        Activity cart = ShoppingCartTest.openCartWith(server, product, 1);
        View root = cart.getWindow().getDecorView();
        openSelector(server, root);

        View listed = waitFor(() -> find(root, coupon.get("name").getAsString()));
        assertNotNull("the selector does not list the member's coupon; stub requests: " + server.requests, listed);
        // Climbs from the name's text view to the nearest ancestor that holds the checkbox, which
        // is the coupon's row.
        View row = listed;
        while (row.findViewById(R.id.coupon_selector_item_checkbox) == null) {
            row = (View) row.getParent();
        }
        // Climbs further to the RecyclerView's direct child, so that item.getParent() is the list
        // whose adapter is observed below.
        View item = row;
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        // A one-element array, because the anonymous observer cannot assign a captured local
        // variable.
        int[] changed = {0}; // rows the list updates in place
        ((RecyclerView) item.getParent()).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // Only in-place changes are counted. A remove followed by an insert fires the
                // removed and inserted callbacks instead, which leaves the count at 0 and fails
                // the next assert.
                changed[0] += itemCount;
            }
        });
        // The observer is registered before this click so the change the click causes is not
        // missed.
        row.findViewById(R.id.coupon_selector_item_checkbox).performClick();
        assertTrue("the toggled coupon's row is removed and inserted again, not updated", waitFor(() -> changed[0] > 0));
        // The row is looked up again after the click, because the list may rebind its views; the
        // lambda returns the row only once its checkbox reads checked.
        assertNotNull("the coupon is not checked", waitFor(() -> {
            View shown = find(root, coupon.get("name").getAsString());
            while (shown != null && shown.findViewById(R.id.coupon_selector_item_checkbox) == null) {
                shown = (View) shown.getParent();
            }
            return shown != null && ((CheckBox) shown.findViewById(R.id.coupon_selector_item_checkbox)).isChecked() ? shown : null;
        }));
        root.findViewById(R.id.confirm_button).performClick();

        // discountPercent is treated as the share still paid, and the discount is the rounded
        // remainder. For example, a price of 1000 with 0.9 gives 1000 - round(100) = 900, which
        // price() formats as the footer shows it.
        long paid = product.get("price").getAsLong();
        showsTotal(server, root, price(paid - Math.round(paid * (1 - coupon.get("discountPercent").getAsDouble()))));
    }

    /** A promo code typed in the selector comes off the cart's total; an unknown one is refused with the stub's message. */
    @Test
    public void aPromoCodeComesOffTheTotalAndAnUnknownOneIsRefused() throws Exception {
        StubServer server = StubServer.shared();
        JsonObject product = server.shop.productList().get(0);
        // The data file's first promo code, whose fixed discountPrice is subtracted from the total
        // below.
        JsonObject code = server.data.getAsJsonObject("checkout").getAsJsonArray("promoCodes").get(0).getAsJsonObject();
        View root = ShoppingCartTest.openCartWith(server, product, 1).getWindow().getDecorView();
        openSelector(server, root);
        EditText input = waitFor(() -> root.findViewById(R.id.coupon_selector_keyin_edit_text));
        // A code that the data file does not list, so the stub refuses it.
        input.setText("NO-SUCH-CODE");
        root.findViewById(R.id.coupon_selector_keyin_confirm_button).performClick();
        // Accepts the latest dialog only once it is showing and contains the stub's refusal text.
        Dialog refused = waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "This code does not exist.") != null ? ShadowDialog.getLatestDialog() : null);
        assertNotNull("the unknown code is not refused; stub requests: " + server.requests, refused);
        // Dismissed so that the second attempt runs with no dialog open.
        refused.dismiss();

        input.setText(code.get("code").getAsString());
        root.findViewById(R.id.coupon_selector_keyin_confirm_button).performClick();
        // A fixed-amount discount, for example 1000 - 100 = 900.
        showsTotal(server, root, price(product.get("price").getAsLong() - code.get("discountPrice").getAsLong()));
    }

    /** Taps the cart's coupon block, which opens the coupon selector. */
    static void openSelector(StubServer server, View root) throws Exception {
        // The block is the parent of the usage container, returned only once the container is
        // shown, because the cart fills in after it opens.
        View block = waitFor(() -> {
            View usages = root.findViewById(R.id.coupon_usage_container);
            return usages != null && usages.isShown() ? (View) usages.getParent() : null;
        });
        assertNotNull("the cart has no coupon block; stub requests: " + server.requests, block);
        block.performClick();
    }

    /**
     * Polls the footer until its text equals total exactly, so callers pass a string formatted
     * with price().
     */
    static void showsTotal(StubServer server, View root, String total) throws Exception {
        assertNotNull("the total is not " + total + "; stub requests: " + server.requests, waitFor(() -> {
            TextView footer = root.findViewById(R.id.footer_total_payment);
            return footer != null && footer.isShown() && total.equals(footer.getText().toString()) ? footer : null;
        }));
    }
}
