package com.torlanix.module.shoppingcart;

import static com.torlanix.module.shoppingcart.ShoppingCartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.analytics2.AnalyticsEvents;
import app.navigation2.Navigator;
import app.prefs.misc.ShoppingCartPrefs;
import app.settings.AppConfig;
import app.shoppingcart.payment.web.PaymentWebFragment;

/**
 * The return from an outside payment (the route a wallet's finish page takes) shows the pay page at
 * the address it came back to; when the gateway answers unpaid, the page sends the shopper back to
 * the cart of the kind of delivery that was being paid.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PayReadyTest {

    @Test
    public void anUnpaidReturnGoesBackToTheCart() throws Exception {
        StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        AnalyticsEvents.init(app);
        ShoppingCartPrefs prefs = ShoppingCartPrefs.ShoppingCartPrefsFactory.getInstance(app);
        prefs.setPreviewPageEnable(true);
        prefs.setCurrentPreviewType(null);
        String returned = "https://" + AppConfig.INSTANCE.getWebServer2() + "/pay/finish?k=1";
        Activity from = Robolectric.setupActivity(Activity.class);
        Navigator.shoppingCartPayReadyRoute(returned).onAttach(from);
        Intent route = shadowOf(from).getNextStartedActivity();
        ResolveInfo target = app.getPackageManager().resolveActivity(route, 0);
        assertNotNull("no activity declared for " + route.getData(), target);
        route.setClassName(app, target.activityInfo.name);
        FragmentActivity ready = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(target.activityInfo.name).asSubclass(Activity.class), route).setup().get();

        Fragment page = waitFor(() -> ready.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PaymentWebFragment).findFirst().orElse(null));
        assertNotNull("no pay page", page);
        WebView web = ((PaymentWebFragment) page).getWebView();
        String loaded = waitFor(() -> shadowOf(web).getLastLoadedUrl());
        assertTrue("the pay page loaded " + loaded, loaded != null && loaded.startsWith(returned));

        String unpaid = "https://" + AppConfig.INSTANCE.getWebServer2() + "/V2/ShoppingCart/Index?err=PayFailure&previewType=PreOrder";
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, unpaid));
        Intent cart = shadowOf(ready).getNextStartedActivity();
        assertNotNull("the cart is not opened again", cart);
        assertEquals(Navigator.shoppingCartRoute().intent.getData(), cart.getData());
        assertTrue(ready.isFinishing());
        assertTrue("PreOrder".equalsIgnoreCase(prefs.getCurrentPreviewType()));
    }
}
