/*
 * Three tests open a product's sale page in three ways: through Navigator.openProductPage resolved
 * against the manifest, through SkuDialogTest.openProductPage after a currency pick, and through
 * the hidden-page-by-code route. Each test polls the page's view tree with shows until the stub
 * product's title or price appears. The expected texts come from StubServer data, so the stub's
 * products, rates and codes must match what the app requests.
 */
package com.torlanix.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torlanix.R;
import com.torlanix.StartAppScreenshot;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

import app.analytics2.AnalyticsEvents;
import app.cms.action.ActivityRoute;
import app.navigation2.Navigator;
import app.product.sku.points.SkuDialogTest;
import app.retailstore.StoreSelectTest;
import app.sidebar.SidebarTest;
import app.ui.dialog.CoroutineUtils;

/**
 * A product's sale page, opened by its id as the app's product links do, shows its title and price
 * and its bottom buttons' words;
 * with a second currency picked, the price in that currency at the shop's rate.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductPageActivityTest {

    @Test
    public void salePageShowsTheProductsTitleAndPrice() throws Exception {
        StubServer server = StubServer.shared();
        JsonObject product = server.shop.productList().get(0);
        // A bare, set-up Activity only hosts the start; the intent it fires is read back from its
        // shadow instead of being run.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        Navigator.openProductPage(host, product.get("salePageId").getAsInt(), null);
        Intent open = shadowOf(host).getNextStartedActivity();
        // Resolving through the package manager checks that the manifest declares an activity for
        // the intent; that class is then built with the same intent.
        ResolveInfo target = host.getPackageManager().resolveActivity(open, 0);
        assertNotNull("no activity of the manifest takes " + open, target);
        Activity page = Robolectric.buildActivity(
                Class.forName(target.activityInfo.name).asSubclass(Activity.class), open).setup().get();

        View root = page.getWindow().getDecorView();
        String title = product.get("title").getAsString();
        String price = product.get("price").getAsString();
        // Polls for up to 30 seconds of wall time, idling the main looper and then sleeping 50ms
        // on each pass; if time runs out, shown stays false and the assertion fails.
        long end = System.currentTimeMillis() + 30_000;
        boolean shown = false;
        while (!shown && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            shown = shows(root, title) && shows(root, price);
            Thread.sleep(50);
        }
        assertTrue("the sale page shows no " + title + " at " + price + "; stub requests: " + server.requests, shown);
        // Its bottom buttons carry their words.
        TextView addToCart = page.findViewById(R.id.product_salepage_add_shoppingcart_btn), buyNow = page.findViewById(R.id.product_salepage_buynow_btn);
        // Guards the equality below, since an empty label would also match a button with no text.
        assertFalse(page.getString(R.string.btn_label_addtocart).isEmpty());
        assertEquals(page.getString(R.string.btn_label_addtocart), addToCart.getText().toString());
        assertEquals(page.getString(R.string.btn_label_checkout), buyNow.getText().toString());
    }

    @Test
    public void inASecondCurrencyTheSalePageShowsThePriceInIt() throws Exception {
        StubServer server = StubServer.shared();
        // US dollars picked on the currency page, opened by the drawer's currency row.
        Activity currencies = SidebarTest.openRow(RuntimeEnvironment.getApplication().getString(R.string.sidebar_currency));
        // The currency row is looked up by its shown text, USD twice; the click picks that
        // currency before the product page opens.
        StartAppScreenshot.waitFor(() -> StoreSelectTest.find(currencies.getWindow().getDecorView(), "USD USD")).performClick();

        JsonObject product = server.shop.productList().get(0);
        BigDecimal rate = server.data.getAsJsonObject("rest").getAsJsonArray("GET /global/currency-exchange-rate/currency.json")
                .get(0).getAsJsonObject().getAsJsonObject("rates").get("USD").getAsBigDecimal();
        // The expected text is the price times the stub's USD rate, cut to two decimals. For
        // example, a price of 100 at a rate of 0.03125 gives 3.125, which becomes 3.12.
        String price = product.get("price").getAsBigDecimal().multiply(rate).setScale(2, RoundingMode.DOWN).toString();
        Activity page = SkuDialogTest.openProductPage(product.get("salePageId").getAsInt());
        assertNotNull("the sale page shows no " + price, StartAppScreenshot.waitFor(() -> shows(page.getWindow().getDecorView(), price) ? page : null));
        // The unconverted price must not appear anywhere on the page.
        assertFalse(shows(page.getWindow().getDecorView(), product.get("price").getAsString()));
    }

    /** A hidden sale page, opened by its code as its links and CMS cards open it, shows its product. */
    @Test
    public void byItsCodeTheHiddenSalePageShowsItsProduct() throws Exception {
        StubServer server = StubServer.shared();
        // Takes the first code entry: its key is the code to open, and its value is the sale page
        // id the product lookup below matches.
        Map.Entry<String, JsonElement> code = server.data.getAsJsonObject("catalog").getAsJsonObject("codes").entrySet().iterator().next();
        // Matching uses JsonElement equality, so the code's value and the product's salePageId
        // must be the same JSON number; get throws when nothing matches.
        JsonObject product = server.shop.productList().stream().filter(p -> p.get("salePageId").equals(code.getValue())).findFirst().get();
        AnalyticsEvents.init(RuntimeEnvironment.getApplication());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ((ActivityRoute) CoroutineUtils.createHiddenSalePageByCode(code.getKey())).onAttach(host);
        Activity page = SkuDialogTest.start(host, shadowOf(host).getNextStartedActivity());
        assertNotNull("the sale page of " + code + " shows no " + product.get("title") + "; stub requests: " + server.requests, StartAppScreenshot.waitFor(() ->
                shows(page.getWindow().getDecorView(), product.get("title").getAsString()) && shows(page.getWindow().getDecorView(), product.get("price").getAsString()) ? page : null));
    }

    /**
     * Searches depth-first and is true when any shown TextView at or under view contains the text
     * as a substring, so a longer text that holds it also counts.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
