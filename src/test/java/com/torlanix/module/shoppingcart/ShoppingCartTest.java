package com.torlanix.module.shoppingcart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.math.BigDecimal;

import com.torlanix.retrofit.TorlaNixApiClient;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import app.analytics2.AnalyticsEvents;
import app.api.client.ShoppingCartApiClient;
import app.loginstore.LoginTypeStore;
import app.navigation2.Navigator;
import app.price.PriceFormatHelper;
import app.settings.AppConfig;
import app.settings.LoginType;

/**
 * A signed-in member adds a stub shop product to the cart with the add-to-cart call of the sale
 * page's buy button, then opens the cart as its cart icon does: the cart lists the product with
 * its price and the total for the quantity added.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShoppingCartTest {

    @Test
    public void cartListsTheAddedProductWithItsPriceAndTotal() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        JsonObject product = server.shop.productList().get(1);
        AnalyticsEvents.init(app); // as the splash does
        JsonObject member = server.data.getAsJsonArray("members").get(0).getAsJsonObject();
        // Signed in as the sign-in screen does it: the login type, then the login call (its auth cookie).
        new LoginTypeStore(app).setLoginType(LoginType.Torlanix);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) -> TorlaNixApiClient.instance.loginApiService
                .loginTorlaNixMember(member.get("countryCode").getAsString(), 1, member.get("cellPhone").getAsString(),
                        AppConfig.INSTANCE.getShopId(), member.get("password").getAsString(), "AndroidApp", "", "1.0",
                        "", null, null, null, null, next));

        ReturnCode added = ShoppingCartApiClient.addToCart(AppConfig.INSTANCE.getShopId(),
                product.get("salePageId").getAsLong(), product.get("skuId").getAsLong(), 2, "", 0).blockingFirst();
        assertEquals("API5101", added.ReturnCode);

        Activity from = Robolectric.setupActivity(Activity.class);
        Navigator.openShoppingCart(from);
        Intent route = shadowOf(from).getNextStartedActivity();
        ResolveInfo target = app.getPackageManager().resolveActivity(route, 0);
        assertNotNull("no activity declared for " + route.getData(), target);
        route.setClassName(app, target.activityInfo.name);
        Activity cart = Robolectric.buildActivity(
                Class.forName(target.activityInfo.name).asSubclass(Activity.class), route).setup().get();

        View root = cart.getWindow().getDecorView();
        long total = server.shop.cartJson().get("total").getAsLong();
        for (String shown : new String[]{product.get("title").getAsString(),
                PriceFormatHelper.create(product.get("price").getAsBigDecimal()).toString(),
                PriceFormatHelper.create(BigDecimal.valueOf(total)).toString()}) {
            assertTrue(shown + " not shown; stub requests: " + server.requests, waitFor(() -> findText(root, shown)));
        }
    }

    static boolean waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    static boolean findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (findText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
