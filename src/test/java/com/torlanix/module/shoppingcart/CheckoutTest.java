/*
 * Drives checkout end to end in Robolectric against the shared stub server. Most tests open the
 * cart with the shop's first product, tap the next step, pick a shipping or pay type, and check
 * what the stub recorded (its request log, the chosen pay type, the cart count) and what the
 * screens show. waitFor is always given a supplier that returns null until its condition holds, so
 * a null result means the condition never came true. Shared helpers open checkout, walk up from a
 * found label to its shipping row, and tap the next step while granting the phone-state permission
 * that step asks for.
 */
package com.torlanix.module.shoppingcart;

import static com.torlanix.module.shoppingcart.ShoppingCartTest.find;
import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.wallet.PaymentsClient;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torlanix.data.model.shoppingcart.v4.DisplayShippingType;
import com.torlanix.ContentFragmentHolderActivity;
import com.torlanix.R;
import com.torlanix.StartAppScreenshot;
import com.torlanix.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.checkout.radio.CheckoutRadioView;
import app.common.ui.PointsManager;
import app.coupon.CouponTakeTest;
import app.config.model.PaymentMethod;
import app.prefs.misc.PromoCodePrefs;
import app.settings.AppConfig;
import app.shipping.radio.ShippingRadioView;
import app.shipping.radio.ShippingTypeView;
import app.shoppingcart.checkout.ShippingTypeItem;
import app.shoppingcart.payment.web.PaymentWebFragment;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * From the cart's next step, checkout lists the shop's shipping and pay types; the shipping type
 * chosen goes back to the server with the cart, and the next step opens the pay page for the total
 * with that type's fee.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CheckoutTest {

    @After
    public void endScreens() {
        // Runs after every test, passed or failed, and hands over to endStarted so nothing
        // recorded as started carries into the next test.
        StartAppScreenshot.endStarted();
    }

    /** An oversea shipping type sent without delivery types shows its row, and a tap on the row selects nothing. */
    @Test
    public void anOverseaTypeWithoutDeliveryTypesShowsItsRow() {
        // The test has no assertions: it passes if binding the row and tapping it throw nothing
        // when the delivery type list is empty.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DisplayShippingType oversea = new DisplayShippingType();
        oversea.shippingProfileTypeDef = "Oversea";
        oversea.deliveryTypeList = new ArrayList<>();
        ShippingRadioView row = new ShippingRadioView(host, null, 0);
        row.bindShippingType(0, new ShippingTypeItem(oversea), new ArrayList<>());
        row.performClick();
    }

    @Test
    public void checkoutListsTheShopsTypesAndPaysForTheChosenOnes() throws Exception {
        StubServer server = StubServer.shared();
        JsonObject product = server.shop.productList().get(0);
        JsonObject checkout = server.data.getAsJsonObject("checkout");
        FragmentActivity cart = (FragmentActivity) ShoppingCartTest.openCartWith(server, product, 1);
        View root = cart.getWindow().getDecorView();
        assertNotNull("the cart lists nothing; stub requests: " + server.requests,
                waitFor(() -> find(root, product.get("title").getAsString())));
        root.findViewById(R.id.shoppingcart_next_step_button).performClick();

        for (String list : new String[]{"shippingTypes", "payTypes"}) {
            for (JsonElement type : checkout.getAsJsonArray(list)) {
                // Shipping types carry their label under Name and pay types under DisplayName, so
                // the key is chosen per entry.
                String name = type.getAsJsonObject().get(type.getAsJsonObject().has("Name") ? "Name" : "DisplayName").getAsString();
                assertNotNull(name + " not listed; stub requests: " + server.requests, waitFor(() -> find(root, name)));
            }
        }

        JsonObject last = checkout.getAsJsonArray("shippingTypes").get(1).getAsJsonObject();
        // find returns the label view, and row walks up to its shipping row so the click reaches
        // the row's own handler.
        row(find(root, last.get("Name").getAsString())).performClick();
        assertNotNull(last.get("Name") + " not checked", waitFor(() -> {
            View chosen = find(root, last.get("Name").getAsString());
            // The row counts as chosen only once its radio button is checked. Checking the label's
            // view alone would not prove that the row was selected.
            return chosen != null && ((RadioButton) row(chosen).findViewById(R.id.shipping_radio_btn)).isChecked() ? chosen : null;
        }));
        // the footer's total follows the server's answer for the chosen type's fee
        long total = product.get("price").getAsLong() + last.get("Fee").getAsLong();
        // The footer belongs to the fragment now in the content frame, which is the checkout step
        // after the first next step.
        TextView footer = cart.getSupportFragmentManager().findFragmentById(R.id.shoppingcart_content_frame)
                .requireView().findViewById(R.id.footer_total_payment);
        assertNotNull("total not refreshed: " + footer.getText(),
                waitFor(() -> ShoppingCartTest.price(total).equals(footer.getText().toString()) ? footer : null));

        Fragment step2 = cart.getSupportFragmentManager().findFragmentById(R.id.shoppingcart_content_frame);
        step2.requireView().findViewById(R.id.shoppingcart_next_step_button).performClick();
        // The pay page replaces checkout in the same frame, so the wait polls the frame until it
        // holds a PaymentWebFragment.
        Fragment pay = waitFor(() -> cart.getSupportFragmentManager()
                .findFragmentById(R.id.shoppingcart_content_frame) instanceof PaymentWebFragment
                ? cart.getSupportFragmentManager().findFragmentById(R.id.shoppingcart_content_frame) : null);
        assertNotNull("no pay page; stub requests: " + server.requests, pay);
        String url = pay.requireArguments().getString("com.torlanix.extra.url");
        // The amount follows the 7 characters of k=card- in the pay page URL. For example, a URL
        // ending in k=card-1290 gives 1290, which must equal price plus fee.
        assertEquals(total, Long.parseLong(url.substring(url.indexOf("k=card-") + 7)));
    }

    /**
     * From the launcher, a card payment's pay page shows the step tab and hands back to the shop's finish
     * page by a form post (which a web view does not ask its client about): there the pay page runs its
     * finish steps (the promo code cleared, the cart's count fetched: the order emptied the cart), the
     * cart stays on it, and Back asks before leaving.
     */
    @Test
    public void aCardPaymentEndsOnTheFinishPage() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        JsonObject product = server.shop.productList().get(0);
        // The cart is emptied and refilled with exactly one unit of the product, so the finish
        // page's cart count can drop to 0.
        server.shop.resetCart();
        server.shop.addToCart(product.get("salePageId").getAsInt(), product.get("skuId").getAsInt(), 1);
        CouponTakeTest.signIn(server, app);
        PromoCodePrefs promoCode = new PromoCodePrefs(app);
        // A promo code is stored before checkout so that the finish steps can be seen clearing it,
        // checked further down.
        promoCode.setPromoCode(server.data.getAsJsonObject("checkout").getAsJsonArray("promoCodes").get(0)
                .getAsJsonObject().get("code").getAsString()); // typed in the cart's coupon selector
        FragmentActivity cart = (FragmentActivity) ShoppingCartTest.fromCartTab();
        View root = cart.getWindow().getDecorView();
        View group = waitFor(() -> find(root, cart.getString(R.string.shopping_cart_preview_type_normal)));
        assertNotNull("the cart shows no preview; stub requests: " + server.requests, group);
        // The preview label has no listener of its own, so the walk climbs to the nearest ancestor
        // that handles clicks.
        while (!group.hasOnClickListeners()) {
            group = (View) group.getParent();
        }
        group.performClick();
        String card = server.data.getAsJsonObject("checkout").getAsJsonArray("payTypes").get(0).getAsJsonObject()
                .get("DisplayName").getAsString(); // checkout's first, chosen pay type
        // First the cart step is confirmed by the product title, then checkout by the card pay
        // type. The next step is tapped on each, which leads to the pay page.
        for (String step : new String[]{product.get("title").getAsString(), card}) {
            assertNotNull(step + " not shown; stub requests: " + server.requests, waitFor(() -> find(root, step)));
            cart.getSupportFragmentManager().findFragmentById(R.id.shoppingcart_content_frame).requireView()
                    .findViewById(R.id.shoppingcart_next_step_button).performClick();
        }
        PaymentWebFragment pay = waitFor(() -> cart.getSupportFragmentManager().findFragmentById(
                R.id.shoppingcart_content_frame) instanceof PaymentWebFragment ? (PaymentWebFragment) cart
                .getSupportFragmentManager().findFragmentById(R.id.shoppingcart_content_frame) : null);
        assertNotNull("no pay page; stub requests: " + server.requests, pay);

        // the web view starts the pay page, then posts its form to the shop's finish page
        WebView web = pay.getWebView();
        // The shadow web view records the URL but runs no page, so the client's start callback is
        // called by hand with that URL. That is where the step tab is expected to show.
        HttpUrl loaded = HttpUrl.get(waitFor(() -> Shadows.shadowOf(web).getLastLoadedUrl()));
        Shadows.shadowOf(web).getWebViewClient().onPageStarted(web, loaded.toString(), null);
        assertTrue("no step tab on the pay page", pay.requireView().findViewById(R.id.cl_shoppingcart_step_tab).isShown());
        // The pay page is fetched straight from the stub over OkHttp to read its form target.
        String shown = new OkHttpClient().newCall(new Request.Builder().url(loaded).build()).execute().body().string();
        // The leading .* is greedy and (?s) lets it span lines, so the last action attribute in
        // the page is captured. resolve turns a relative action into an absolute URL against the
        // pay page's own address.
        String finish = loaded.resolve(shown.replaceAll("(?s).*action=\"([^\"]+)\".*", "$1")).toString();
        // The log size is taken before the post, so the later search skips the earlier requests
        // and only looks at what the finish steps sent.
        int before = server.requests.size();
        // An empty form is posted to the finish URL, as the page's form would do. Because the
        // client is not asked about a form post, the test then puts the page in history and calls
        // the start and finish callbacks itself.
        new OkHttpClient().newCall(new Request.Builder().url(finish).post(new FormBody.Builder().build()).build()).execute().close();
        Shadows.shadowOf(web).pushEntryToHistory(finish);
        Shadows.shadowOf(web).getWebViewClient().onPageStarted(web, finish, null);
        Shadows.shadowOf(web).getWebViewClient().onPageFinished(web, finish);
        assertEquals("the promo code is kept", "", promoCode.getPromoCode());
        // Both must hold: a count request logged after the post, and the badge value set to 0. The
        // count request alone does not show that the emptied cart reached the badge.
        assertTrue("the emptied cart's count is not fetched; stub requests: " + server.requests, waitFor(() -> server.requests
                .stream().skip(before).anyMatch("GET /webapi/ShoppingCartV4/GetShoppingCartCount"::equals)
                && Integer.valueOf(0).equals(PointsManager.pointsLiveData.getValue())));

        // Down and up are both sent, so the activity sees a full Back press.
        cart.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        cart.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        DialogFragment ask = waitFor(() -> (DialogFragment) cart.getSupportFragmentManager()
                .findFragmentByTag("com.torlanix.dialogs.alertDialog"));
        assertNotNull("Back did not ask before leaving", ask);
        assertNotNull(waitFor(() -> find(ask.requireDialog().getWindow().getDecorView(), cart.getString(R.string.PayReady_msg))));
        // Comparing with the same fragment instance shows that Back only asked and did not leave
        // the finish page.
        assertEquals("the cart left the finish page", pay, cart.getSupportFragmentManager()
                .findFragmentById(R.id.shoppingcart_content_frame));
    }

    @Test
    public void cashOnDeliveryPlacesTheOrderAtOnce() throws Exception {
        StubServer server = StubServer.shared();
        JsonObject product = server.shop.productList().get(0);
        FragmentActivity cart = (FragmentActivity) ShoppingCartTest.openCartWith(server, product, 1);
        View root = cart.getWindow().getDecorView();
        assertNotNull("the cart lists nothing; stub requests: " + server.requests,
                waitFor(() -> find(root, product.get("title").getAsString())));
        // The badge must show the one item before the order, so the later drop to 0 comes from
        // placing it.
        assertNotNull("the cart's count is not on the badge",
                waitFor(() -> Integer.valueOf(1).equals(PointsManager.pointsLiveData.getValue()) ? 1 : null));
        root.findViewById(R.id.shoppingcart_next_step_button).performClick();

        JsonObject cod = server.data.getAsJsonObject("checkout").getAsJsonArray("payTypes").get(1).getAsJsonObject();
        View payType = waitFor(() -> find(root, cod.get("DisplayName").getAsString()));
        assertNotNull(cod + " not listed", payType);
        // Clicks on a pay type are handled by its CheckoutRadioView, so the walk climbs from the
        // label up to it.
        while (!(payType instanceof CheckoutRadioView)) {
            payType = (View) payType.getParent();
        }
        payType.performClick();
        // The stub stores the chosen pay type under pay, and the wait compares it with the type's
        // StatisticsTypeDef. The wait only passes once the choice has reached the server.
        assertNotNull("the pay type did not go back with the cart", waitFor(() -> server.shop.chosen.has("pay")
                && server.shop.chosen.get("pay").equals(cod.get("StatisticsTypeDef")) ? cod : null));
        cart.getSupportFragmentManager().findFragmentById(R.id.shoppingcart_content_frame).requireView()
                .findViewById(R.id.shoppingcart_next_step_button).performClick();
        assertNotNull("the order was not placed and the cart shown empty; stub requests: " + server.requests,
                waitFor(() -> {
                    View empty = root.findViewById(R.id.shoppingcart_empty_view);
                    // A zero cart count alone is not enough: the empty view must also be shown, so
                    // the cart really redrew after the order.
                    return server.shop.cartCount() == 0 && empty != null && empty.isShown() ? empty : null;
                }));
        assertNotNull("the cart tab's badge keeps " + PointsManager.pointsLiveData.getValue(),
                waitFor(() -> Integer.valueOf(0).equals(PointsManager.pointsLiveData.getValue()) ? 0 : null));
    }

    /** The instalment pay type names its banks; its link lists them on the bank list page. */
    @Test
    public void instalmentPayTypeListsItsBanks() throws Exception {
        StubServer server = StubServer.shared();
        JsonObject product = server.shop.productList().get(0);
        FragmentActivity cart = (FragmentActivity) ShoppingCartTest.openCartWith(server, product, 1);
        View root = cart.getWindow().getDecorView();
        assertNotNull("the cart lists nothing; stub requests: " + server.requests,
                waitFor(() -> find(root, product.get("title").getAsString())));
        root.findViewById(R.id.shoppingcart_next_step_button).performClick();

        // The third pay type is the one with instalment data. Its bank list is read from
        // InstallmentType.BankList.
        JsonObject instalments = server.data.getAsJsonObject("checkout").getAsJsonArray("payTypes").get(2).getAsJsonObject();
        View payType = waitFor(() -> find(root, instalments.get("DisplayName").getAsString()));
        assertNotNull(instalments + " not listed", payType);
        while (!(payType instanceof CheckoutRadioView)) {
            payType = (View) payType.getParent();
        }
        payType.findViewById(R.id.checkout_radio_banks).performClick();
        Intent next = Shadows.shadowOf(cart).getNextStartedActivity();
        // The banks link only records an intent, so the bank list page is built from that intent.
        Activity page = Robolectric.buildActivity(ContentFragmentHolderActivity.class, next).setup().get();
        List<String> banks = new ArrayList<>();
        instalments.getAsJsonObject("InstallmentType").getAsJsonArray("BankList").forEach(bank -> banks.add(bank.getAsString()));
        // The page must show the banks joined by a comma and a space. For example, a list of A and
        // B must appear as A, B.
        assertNotNull("the banks are not listed", waitFor(() -> find(page.getWindow().getDecorView(), String.join(", ", banks))));
    }

    /** Aftee's agreement link shows its declaration with its privacy-policy and support links in place; the offline payment's description link, the shop's account. */
    @Test
    public void payTypeDeclarationsShowTheirTerms() throws Exception {
        StubServer server = StubServer.shared();
        FragmentActivity cart = openCheckout(server);
        View root = cart.getWindow().getDecorView();
        JsonObject checkout = server.data.getAsJsonObject("checkout");
        // The first expected text is the declaration string formatted with its two link arguments
        // and followed by two newlines. The second is the first offline payment info value. The
        // order matches the pay types tried at the fourth and fifth positions.
        String[] shown = {cart.getString(R.string.product_aftee_declaration, "https://aftee.tw/privacypolicy/", "cs_tw@netprotections.co.jp") + "\n\n",
                checkout.getAsJsonArray("offlinePayInfo").get(0).getAsJsonObject().get("Value").getAsString()};
        for (int i = 0; i < shown.length; i++) {
            JsonObject type = checkout.getAsJsonArray("payTypes").get(3 + i).getAsJsonObject();
            View payType = waitFor(() -> find(root, type.get("DisplayName").getAsString()));
            assertNotNull(type + " not listed", payType);
            while (!(payType instanceof CheckoutRadioView)) {
                payType = (View) payType.getParent();
            }
            payType.findViewById(R.id.checkout_radio_banks).performClick();
            String terms = shown[i];
            assertNotNull(terms + " not shown; stub requests: " + server.requests, waitFor(() -> find(root, terms)));
            // Popping the back stack returns to checkout, so the next pay type's link can be found
            // and tapped.
            cart.getSupportFragmentManager().popBackStackImmediate();
        }
    }

    /** A shipping type of several delivery types offers them on the other-options page; the one picked is charged. */
    @Test
    public void theOtherDeliveryOptionPickedIsCharged() throws Exception {
        StubServer server = StubServer.shared();
        FragmentActivity cart = openCheckout(server);
        JsonObject scheduled = server.data.getAsJsonObject("checkout").getAsJsonArray("shippingTypes").get(2).getAsJsonObject();
        View name = waitFor(() -> find(cart.getWindow().getDecorView(), scheduled.get("Name").getAsString()));
        assertNotNull(scheduled + " not listed", name);
        // The other-option link of the third shipping type starts a route intent. The package
        // manager resolves it to an activity class, which the test then builds by name.
        row(name).findViewById(R.id.shipping_radio_other_option).performClick();
        Intent route = Shadows.shadowOf(cart).getNextStartedActivity();
        ResolveInfo target = cart.getPackageManager().resolveActivity(route, 0);
        assertNotNull("no activity declared for " + route.getData(), target);
        // The cart is paused while the options page is up, and resumed after the confirm tap, as
        // when that page closes.
        ShoppingCartTest.opened.pause();
        Activity page = Robolectric.buildActivity(Class.forName(target.activityInfo.name).asSubclass(Activity.class),
                route).setup().get();
        JsonObject evening = scheduled.getAsJsonArray("deliveryTypes").get(1).getAsJsonObject();
        View option = waitFor(() -> find(page.getWindow().getDecorView(), evening.get("Name").getAsString()));
        assertNotNull(evening + " not offered", option);
        // The option's label has no listener, so the walk climbs to the ancestor that selects the
        // option.
        while (!option.hasOnClickListeners()) {
            option = (View) option.getParent();
        }
        option.performClick();
        page.findViewById(R.id.shoppingcart_other_options_bottom_confirm).performClick();
        ShoppingCartTest.opened.resume(); // the cart is in front again
        // The expected total is the first product's price plus the fee of the second delivery
        // type, not the shipping type's own fee.
        long total = server.shop.productList().get(0).get("price").getAsLong() + evening.get("Fee").getAsLong();
        TextView footer = cart.getSupportFragmentManager().findFragmentById(R.id.shoppingcart_content_frame)
                .requireView().findViewById(R.id.footer_total_payment);
        assertNotNull("total not of the option: " + footer.getText() + "; stub requests: " + server.requests,
                waitFor(() -> ShoppingCartTest.price(total).equals(footer.getText().toString()) ? footer : null));
    }

    /** A wallet's pay type needs the wallet's app: without it, the next step offers the app's store page instead of paying. */
    @Test
    public void aWalletWithoutItsAppOffersItsStorePage() throws Exception {
        StubServer server = StubServer.shared();
        FragmentActivity cart = openCheckout(server);
        // The sixth pay type needs an app that is not installed here. Choosing it must go back to
        // the server first, checked by the wait below.
        JsonObject wallet = server.data.getAsJsonObject("checkout").getAsJsonArray("payTypes").get(5).getAsJsonObject();
        View payType = waitFor(() -> find(cart.getWindow().getDecorView(), wallet.get("DisplayName").getAsString()));
        assertNotNull(wallet + " not listed", payType);
        while (!(payType instanceof CheckoutRadioView)) {
            payType = (View) payType.getParent();
        }
        payType.performClick();
        assertNotNull("the pay type did not go back with the cart", waitFor(() -> server.shop.chosen.has("pay")
                && server.shop.chosen.get("pay").equals(wallet.get("StatisticsTypeDef")) ? wallet : null));
        int before = server.requests.size();
        cart.getSupportFragmentManager().findFragmentById(R.id.shoppingcart_content_frame).requireView()
                .findViewById(R.id.shoppingcart_next_step_button).performClick();
        AlertDialog offer = waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing() ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        assertNotNull("no offer of the wallet's app; stub requests: " + server.requests, offer);
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> offer.isShowing() ? null : offer); // the dialog hands the click on through the looper
        // Accepting the offer must open the market page for the package named by the config's
        // redirect info for that pay method.
        assertEquals("market://details?id=" + AppConfig.INSTANCE.findRedirectInfo(PaymentMethod.PXPay).getPackageName(),
                Shadows.shadowOf(cart).getNextStartedActivity().getDataString());
        // Only requests sent after the next step are examined, to show that no pay process URL was
        // requested.
        List<String> since = server.requests.stream().skip(before).collect(Collectors.toList());
        assertFalse("paid without the app: " + since, since.contains("POST /webapi/PayV2/RequestPayProcessUrlV2"));
    }

    /** Google Pay pays only when the wallet says it is ready; not ready, the next step says it can't be used and pays nothing. */
    @Test
    public void googlePayPaysOnlyWhenReady() throws Exception {
        StubServer server = StubServer.shared();
        FragmentActivity cart = openCheckout(server);
        // The seventh pay type pays only when its client reports ready. readyToPay starts false,
        // so the first next step must refuse.
        JsonObject googlePay = server.data.getAsJsonObject("checkout").getAsJsonArray("payTypes").get(6).getAsJsonObject();
        View payType = waitFor(() -> find(cart.getWindow().getDecorView(), googlePay.get("DisplayName").getAsString()));
        assertNotNull(googlePay + " not listed", payType);
        while (!(payType instanceof CheckoutRadioView)) {
            payType = (View) payType.getParent();
        }
        payType.performClick();
        assertNotNull("the pay type did not go back with the cart", waitFor(() -> server.shop.chosen.has("pay")
                && server.shop.chosen.get("pay").equals(googlePay.get("StatisticsTypeDef")) ? googlePay : null));
        int before = server.requests.size();
        nextStepGrantingPhoneState(cart);
        AlertDialog notReady = waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing() ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        assertNotNull("not ready, and no word of it; stub requests: " + server.requests, notReady);
        assertEquals(cart.getString(R.string.shoppingcart_google_pay_not_available),
                ((TextView) notReady.findViewById(android.R.id.message)).getText().toString());
        assertFalse("paid with Google Pay not ready", server.requests.stream().skip(before)
                .anyMatch("POST /webapi/PayV2/RequestPayProcessUrlV2"::equals));
        // The negative button closes the not-ready dialog so that the next step can be tapped
        // again.
        notReady.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        // readyToPay is set so the readiness check answers yes. The finally block puts it back to
        // false, so a failure here does not leave it on for later tests.
        PaymentsClient.readyToPay = true;
        try {
            nextStepGrantingPhoneState(cart);
            assertNotNull("ready, and no pay page; stub requests: " + server.requests, waitFor(() -> cart.getSupportFragmentManager()
                    .findFragmentById(R.id.shoppingcart_content_frame) instanceof PaymentWebFragment ? cart : null));
        } finally {
            PaymentsClient.readyToPay = false;
        }
    }

    /** Taps checkout's next step and grants the phone-state permission that Google Pay's readiness check asks for. */
    private static void nextStepGrantingPhoneState(FragmentActivity cart) throws Exception {
        // The last request is saved so the wait can spot a new one by reference. Without that, an
        // earlier request would pass at once.
        ShadowActivity.PermissionsRequest earlier = Shadows.shadowOf(cart).getLastRequestedPermission();
        cart.getSupportFragmentManager().findFragmentById(R.id.shoppingcart_content_frame).requireView()
                .findViewById(R.id.shoppingcart_next_step_button).performClick();
        ShadowActivity.PermissionsRequest asked = waitFor(() -> Shadows.shadowOf(cart).getLastRequestedPermission() != earlier
                ? Shadows.shadowOf(cart).getLastRequestedPermission() : null);
        assertNotNull("the phone-state permission was not asked for", asked);
        // The answer is delivered straight to the activity with one granted result, which lets the
        // next step carry on past the permission request.
        cart.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
    }

    /** Opens the cart with one of the shop's first product and goes on to checkout. */
    static FragmentActivity openCheckout(StubServer server) throws Exception {
        // The cart must list the product before the next step is tapped. A tap before the cart has
        // loaded would not lead to checkout.
        JsonObject product = server.shop.productList().get(0);
        FragmentActivity cart = (FragmentActivity) ShoppingCartTest.openCartWith(server, product, 1);
        View root = cart.getWindow().getDecorView();
        assertNotNull("the cart lists nothing; stub requests: " + server.requests,
                waitFor(() -> find(root, product.get("title").getAsString())));
        root.findViewById(R.id.shoppingcart_next_step_button).performClick();
        return cart;
    }

    /** The shipping type's row that holds the view. */
    static View row(View view) {
        // The walk climbs parents until it reaches a ShippingTypeView. Callers pass a label that
        // sits inside a shipping row.
        while (!(view instanceof ShippingTypeView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
