package com.torlanix.product;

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

import com.google.gson.JsonObject;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.navigation2.Navigator;

/** A product's sale page, opened by its id as the app's product links do, shows its title and price. */
@RunWith(RobolectricTestRunner.class)
public class ProductPageActivityTest {

    @Test
    public void salePageShowsTheProductsTitleAndPrice() throws Exception {
        StubServer server = StubServer.shared();
        JsonObject product = server.shop.productList().get(0);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        Navigator.openProductPage(host, product.get("salePageId").getAsInt(), null);
        Intent open = shadowOf(host).getNextStartedActivity();
        ResolveInfo target = host.getPackageManager().resolveActivity(open, 0);
        assertNotNull("no activity of the manifest takes " + open, target);
        Activity page = Robolectric.buildActivity(
                Class.forName(target.activityInfo.name).asSubclass(Activity.class), open).setup().get();

        View root = page.getWindow().getDecorView();
        String title = product.get("title").getAsString();
        String price = product.get("price").getAsString();
        long end = System.currentTimeMillis() + 30_000;
        boolean shown = false;
        while (!shown && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            shown = shows(root, title) && shows(root, price);
            Thread.sleep(50);
        }
        assertTrue("the sale page shows no " + title + " at " + price + "; stub requests: " + server.requests, shown);
    }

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
