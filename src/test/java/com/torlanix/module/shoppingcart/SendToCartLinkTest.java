package com.torlanix.module.shoppingcart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.torlanix.R;
import com.torlanix.StartAppScreenshot;
import com.torlanix.module.login.PasswordLoginTest;
import com.torlanix.stubserver.MemberEndpoints;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.core.ResourceIds;
import app.webview.WebPageTest;

/** The send-to-cart link, in a class of its own: it starts the app through the splash, whose settings stay. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SendToCartLinkTest {

    /**
     * A shared cart link in a shop page opens the sign-in screen; signed in, the member goes on to the
     * cart, which adds the link's item (its code names the sale page) before it shows its preview.
     */
    @Test
    public void aSendToCartLinkInAShopPageSignsInAndAddsItsItem() throws Exception {
        StubServer server = StubServer.shared();
        Activity page = WebPageTest.shopPage(server);
        server.shop.resetCart();
        MemberEndpoints.reset(server); // signed out
        JsonObject product = server.shop.products.get(102);
        WebView webView = page.findViewById(ResourceIds.webview_wv);
        String link = "https://localhost:" + server.port() + "/frontline/sendtocart?sendToCartCode=" + product.get("salePageId");
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link));
        Activity login = ShoppingCartTest.open(page, shadowOf(page).getNextStartedActivity());
        PasswordLoginTest.signIn(login, server.data.getAsJsonArray("members").get(0).getAsJsonObject());
        Activity cart = ShoppingCartTest.open(login, StartAppScreenshot.waitFor(() -> shadowOf(login).getNextStartedActivity()));
        assertNotNull("the cart's preview does not count the link's item; stub requests: " + server.requests,
                StartAppScreenshot.waitFor(() -> ShoppingCartTest.find(cart.getWindow().getDecorView(),
                        cart.getString(R.string.shopping_cart_preview_type_product_count, "1"))));
        assertEquals(1, server.shop.cartCount());
    }
}
