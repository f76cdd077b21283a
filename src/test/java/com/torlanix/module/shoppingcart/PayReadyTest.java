/*
 * Two Robolectric tests of the pay-ready route. The first signs in, sets the cart's preview prefs
 * and starts the activity the route resolves to. It checks that the PaymentWebFragment loaded the
 * return address, then feeds a PayFailure redirect to its WebViewClient and expects the cart
 * route, a finishing activity and the preview type taken from the redirect. The second starts a
 * JKOPay deep link through a chain of activities with start, asks the confirm page over HTTP where
 * it redirects, and feeds that Location to the third-party page, expecting the pay-ready route
 * carrying it. endScreens runs StartAppScreenshot.endStarted after each test.
 */
package com.torlanix.module.shoppingcart;

import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torlanix.R;
import com.torlanix.StartAppScreenshot;
import com.torlanix.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.coupon.CouponTakeTest;
import app.navigation2.Navigator;
import app.prefs.misc.ShoppingCartPrefs;
import app.settings.AppConfig;
import app.shoppingcart.payment.web.PaymentWebFragment;
import app.webview.ThirdPartyPaymentFragment;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The return from an outside payment (the route a wallet's finish page takes) shows the pay page at
 * the address it came back to; when the gateway answers unpaid, the page sends the shopper back to
 * the cart of the kind of delivery that was being paid. JKO Pay's return link opens its confirm
 * page, whose way on to the shop's pay finish page opens the pay page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PayReadyTest {

    @After
    public void endScreens() {
        StartAppScreenshot.endStarted();
    }

    @Test
    public void anUnpaidReturnGoesBackToTheCart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CouponTakeTest.signIn(StubServer.shared(), app); // the shopper who paid
        ShoppingCartPrefs prefs = ShoppingCartPrefs.ShoppingCartPrefsFactory.getInstance(app);
        // Preview is enabled and its type cleared, so the PreOrder asserted at the end can only
        // come from the redirect.
        prefs.setPreviewPageEnable(true);
        prefs.setCurrentPreviewType(null);
        String returned = "https://" + AppConfig.INSTANCE.getWebServer2() + "/Pay/Finish?k=1";
        Activity from = Robolectric.setupActivity(Activity.class);
        Navigator.shoppingCartPayReadyRoute(returned).onAttach(from);
        Intent route = shadowOf(from).getNextStartedActivity();
        ResolveInfo target = app.getPackageManager().resolveActivity(route, 0);
        // Checked before the class name is read, since a null target would otherwise fail with a
        // NullPointerException and no message.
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

        // The redirect carries err=PayFailure and previewType=PreOrder; the test expects the page
        // to act on both.
        String unpaid = "https://" + AppConfig.INSTANCE.getWebServer2() + "/V2/ShoppingCart/Index?err=PayFailure&previewType=PreOrder";
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, unpaid));
        Intent cart = shadowOf(ready).getNextStartedActivity();
        assertNotNull("the cart is not opened again", cart);
        // Only the data URI is compared, against the one the cart route builds.
        assertEquals(Navigator.shoppingCartRoute().intent.getData(), cart.getData());
        assertTrue(ready.isFinishing());
        // Compared ignoring case, so a stored "preorder" passes too.
        assertTrue("PreOrder".equalsIgnoreCase(prefs.getCurrentPreviewType()));
    }

    /** The link JKO Pay returns with goes through the splash to its confirm page, which ends on the pay page. */
    @Test
    public void aJkoPayReturnEndsOnThePayReadyPage() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        StartAppScreenshot.bindRootCheckService(app);
        // The deep link is built from the app's ref_scheme string, with host JKOPay and key-7 as
        // its path.
        Activity entry = start(app, new Intent(Intent.ACTION_VIEW, Uri.parse(app.getString(R.string.ref_scheme) + "://JKOPay/key-7")));
        // The entry activity starts the splash itself, so its intent is read from the entry's
        // shadow. The later starts are read from the application's shadow.
        start(app, shadowOf(entry).getNextStartedActivity()); // the splash
        start(app, waitFor(() -> shadowOf(app).getNextStartedActivity())); // the main screen
        FragmentActivity holder = (FragmentActivity) start(app, waitFor(() -> shadowOf(app).getNextStartedActivity()));
        Fragment page = waitFor(() -> holder.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ThirdPartyPaymentFragment).findFirst().orElse(null));
        assertNotNull("the link opened no JKO Pay page; stub requests: " + server.requests, page);
        WebView web = ((ThirdPartyPaymentFragment) page).getWebView();
        // The confirm page's address, as the third-party payment fragment loaded it.
        String confirm = waitFor(() -> shadowOf(web).getLastLoadedUrl());
        String finish;
        // Redirects are not followed, so the first response's Location header is the confirm
        // page's way on. Try-with-resources closes the response.
        try (Response sent = new OkHttpClient.Builder().followRedirects(false).build()
                .newCall(new Request.Builder().url(confirm).build()).execute()) {
            finish = sent.header("Location");
        }
        assertNotNull("the confirm page " + confirm + " went nowhere", finish);
        // Feeding the finish address to the client must open the pay-ready route and finish the
        // holder.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, finish));
        Intent ready = shadowOf(holder).getNextStartedActivity();
        assertNotNull("the pay page was not opened", ready);
        assertEquals(Navigator.shoppingCartPayReadyRoute(finish).intent.getData(), ready.getData());
        // The pay page's address travels as this string extra, so the test compares it with the
        // exact Location value.
        assertEquals(finish, ready.getStringExtra("com.torlanix.base.utils.navigator.argument.provider.ShoppingCartPayReadyArgumentProvider.Url"));
        assertTrue(holder.isFinishing());
    }

    /** Starts the activity that the manifest declares for the intent. */
    static Activity start(Application app, Intent intent) throws Exception {
        // Fails with a message when nothing was started or no activity is declared, instead of
        // failing inside buildActivity. The resolved class is built with the given intent, through
        // StartAppScreenshot.start.
        assertNotNull("nothing was started", intent);
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no activity declared for " + intent, target);
        return StartAppScreenshot.start(Robolectric.buildActivity(
                Class.forName(target.activityInfo.name).asSubclass(Activity.class), intent)).get();
    }
}
