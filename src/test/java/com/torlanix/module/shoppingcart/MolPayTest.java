/*
 * A Robolectric test that turns on the shop's new-payment switch and starts the activity the
 * Navigator's pay-ready route resolves to. It then checks that a ShoppingCartPaymentFragment loads
 * the pay address, and that an order-failure redirect shows the fail message and finishes the
 * activity. The route is not launched by itself: the intent recorded on a plain activity is
 * resolved through the package manager, and that class is built with the same intent.
 */
package com.torlanix.module.shoppingcart;

import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torlanix.R;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import app.analytics2.AnalyticsEvents;
import app.navigation2.Navigator;
import app.payment.molpay.ShoppingCartPaymentFragment;
import app.settings.AppConfig;

/**
 * A shop on the new payment type (MOLPay, its own class: the switch is read once a run) pays on the
 * MOLPay page; when the gateway answers unpaid (the order failed), the shopper is told and the page closes.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MolPayTest {

    @Test
    public void anUnpaidMolPayOrderIsToldAndClosed() throws Exception {
        StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        AnalyticsEvents.init(app);
        // Set before the route is built and the activity is created, so that the pay-ready screen
        // hosts the MOLPay fragment.
        AppConfig.INSTANCE.getSetting().setNewPaymentTypeisEnable(true); // the shop's config switch
        String pay = "https://" + AppConfig.INSTANCE.getWebServer2() + "/Pay?k=card-590";
        Activity from = Robolectric.setupActivity(Activity.class);
        // Attaching the route to a plain activity only records the start, which the next line
        // reads back.
        Navigator.shoppingCartPayReadyRoute(pay).onAttach(from);
        Intent route = shadowOf(from).getNextStartedActivity();
        ResolveInfo target = app.getPackageManager().resolveActivity(route, 0);
        // Names the resolved class on the intent so the built activity receives an explicit
        // intent.
        route.setClassName(app, target.activityInfo.name);
        FragmentActivity ready = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(target.activityInfo.name).asSubclass(Activity.class), route).setup().get();

        Fragment page = waitFor(() -> ready.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShoppingCartPaymentFragment).findFirst().orElse(null));
        assertNotNull("no MOLPay page", page);
        WebView web = ((ShoppingCartPaymentFragment) page).getWebView();
        // Polls until the WebView has loaded something. startsWith allows the page to append
        // parameters to the pay address.
        String loaded = waitFor(() -> shadowOf(web).getLastLoadedUrl());
        assertTrue("the MOLPay page loaded " + loaded, loaded != null && loaded.startsWith(pay));

        String unpaid = "https://" + AppConfig.INSTANCE.getWebServer2() + "/V2/TradesOrder/TradesOrderList?err=OrderFailure";
        // The redirect is fed straight to the page's WebViewClient, and true means the page
        // handled it instead of loading it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, unpaid));
        AlertDialog told = waitFor(() -> (AlertDialog) ShadowDialog.getLatestDialog());
        assertNotNull("the failed order is not told", told);
        assertNotNull(ShoppingCartTest.find(told.getWindow().getDecorView(), app.getString(R.string.molpay_fail_error_message)));
        // Confirming the message is what closes the page, so the activity must be finishing
        // afterwards.
        told.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull("the MOLPay page is not closed", waitFor(() -> ready.isFinishing() ? ready : null));
    }
}
