package com.torlanix.module.login;

import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torlanix.StartAppScreenshot;
import com.torlanix.stubserver.MemberEndpoints;
import com.torlanix.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.config.model.ReferrerBindingStore;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.coupon.CouponListTest;
import app.coupon.CouponPointExchangeTest;
import app.login.R;
import app.login.helper.AfterLoginHelper;
import app.login.thirdparty.IndependentThirdPartyLoginRepo;
import app.login.thirdparty2.ThirdPartyLoginViewModel;
import app.prefs.misc.MiscPrefs;
import app.rx.DisposableHolder;
import app.settings.AppConfig;
import app.settings.MemberPrefs;
import app.zenmetix.MemberZoneTest;
import kotlin.Unit;
import login.controller.LoginPrefs;

/**
 * In a shop with store memberships (the shop contract's locationMember, which the splash saves),
 * the login screen offers the shop's third-party log-in with the button text the server gives; the
 * button opens the log-in page at the address the server gives, the page's form takes an account of
 * the third party and redirects with the token it issued, and the member of that account is signed in;
 * an account no member has registers a phone number through the code step, and is that member from then on.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ThirdPartyLoginTest {

    @Before
    public void signedOut() throws Exception {
        MemberEndpoints.reset(StubServer.shared());
    }

    /** The screens ended, the shop's contract and what the splash saved of it back to the shop's own. */
    @After
    public void endScreens() throws Exception {
        StartAppScreenshot.endStarted();
        StubServer.shared().data.getAsJsonObject("graphql").getAsJsonObject("android_welcomePageApi")
                .getAsJsonObject("welcomePage").getAsJsonObject("shopContract").addProperty("isLocationMember", false);
        MemberPrefs.Companion.getInstance(RuntimeEnvironment.getApplication()).setLocationMember(false);
    }

    @Test
    public void aMemberSignsInOnTheShopsLogInPage() throws Exception {
        StubServer server = StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        Activity login = signInOnThePage(server, "club-demo", "club1234");
        assertNotNull("the page's token did not sign in; stub requests: " + server.requests,
                waitFor(() -> !server.shop.sessions.isEmpty() && MiscPrefs.get(app).getAuth() != null ? login : null));
        assertSame(server.shop.member("0912345678"), server.shop.sessions.values().iterator().next());
    }

    /**
     * An account of the third party that no member has goes on to the phone entry; the number given
     * is sent a verify code, and the code step registers it and signs it in (FacebookLoginTest.enterCodes).
     * The store club's account makes a store member, whose zone tab shows their card and when their trades
     * stand (a date). Signed out through the zone's row, the account signs in again as that member, with no phone step.
     */
    @Test
    public void aNewAccountRegistersWithAPhoneNumber() throws Exception {
        StubServer server = StubServer.shared();
        Activity login = signInOnThePage(server, "club-new", "club5678");
        FacebookLoginTest.registerPhone(login, R.id.id_thirdparty_login_phone_number_input,
                R.id.login_thirdparty_phoneverify_nextstep, "0987654322");
        FacebookLoginTest.enterCodes(login, "0987654322");
        JsonObject member = server.shop.member("0987654322");
        assertSame(member, server.shop.sessions.values().iterator().next());

        // From the launcher, the new member's zone (a store member's) shows their card and when their trades stand.
        Activity zone = MemberZoneTest.openZone(StartAppScreenshot.startFromLauncher());
        RecyclerView list = zone.findViewById(ResourceIds.brivanor_recyclerview);
        TextView updated = waitFor(() -> {
            list.scrollToPosition(1);
            TextView time = zone.findViewById(ResourceIds.brivanor_dashboard_trades_sum_updatetime);
            return time != null && time.isShown() ? time : null;
        });
        assertNotNull("the zone does not show the member; stub requests: " + server.requests, updated);
        assertEquals(zone.getString(ResourceIds2.brivanor_hello_welcom), // the card's greeting: no name given yet
                ((TextView) zone.findViewById(ResourceIds.membercard_username_text_non_crm)).getText().toString());
        assertTrue(updated.getText() + " names no date", updated.getText().toString()
                .matches(zone.getString(ResourceIds2.memberzon_update, "\\d{4}/\\d{2}/\\d{2} .*")));

        // Signed out through the zone's log-out row; the app goes back to its main screen.
        MemberZoneTest.zoneRow(zone, list, ResourceIds2.action_logout).performClick();
        CouponPointExchangeTest.press(CouponPointExchangeTest.latestDialog(null), DialogInterface.BUTTON_POSITIVE);
        assertNotNull("the log-out went nowhere", waitFor(() -> shadowOf(zone).getNextStartedActivity()));
        Application app = RuntimeEnvironment.getApplication();
        Activity again = signInOnThePage(server, "club-new", "club5678");
        assertSame("the account did not sign in as its member; stub requests: " + server.requests, member,
                waitFor(() -> server.shop.sessions.get(MiscPrefs.get(app).getAuth())));
        View phone = again.findViewById(R.id.id_thirdparty_login_phone_number_input);
        assertFalse("the account was asked for a phone number again", phone != null && phone.isShown());
    }

    /**
     * A token that the shop's log-in page never issued: the shop can't check the log-in, and its
     * message shows in one dialog (the log-in page's view model, as its web view hands it the token).
     */
    @Test
    public void aLogInTheShopCannotCheckShowsOneMessage() throws Exception {
        Activity main = StartAppScreenshot.startFromLauncher();
        Dialog last = ShadowDialog.getLatestDialog();
        int before = ShadowDialog.getShownDialogs().size();
        DisposableHolder holder = new DisposableHolder();
        new ThirdPartyLoginViewModel(new IndependentThirdPartyLoginRepo(), main, holder,
                new AfterLoginHelper(main, AppConfig.INSTANCE.getShopId(), holder))
                .doThirdPartyLogin("no-such-token", new ReferrerBindingStore(main), () -> Unit.INSTANCE);
        Dialog shown = CouponPointExchangeTest.latestDialog(last);
        assertTrue(StartAppScreenshot.findText(shown.getWindow().getDecorView(), "This log-in could not be checked."));
        assertEquals(before + 1, ShadowDialog.getShownDialogs().size());
    }

    /**
     * From the launcher, the login screen's third-party button opens the shop's log-in page, where
     * the account signs in; the page redirects the web view with its token. Gives the login screen.
     */
    static Activity signInOnThePage(StubServer server, String account, String password) throws Exception {
        JsonObject contract = server.data.getAsJsonObject("graphql").getAsJsonObject("android_welcomePageApi")
                .getAsJsonObject("welcomePage").getAsJsonObject("shopContract");
        contract.addProperty("isLocationMember", true);
        LoginPrefs.getInstance().cachedPhone = ""; // no page's token yet, as in a new process
        Activity login = FacebookLoginTest.loginFromLauncher();
        JsonObject auth = server.data.getAsJsonObject("thirdPartyAuth");
        View button = waitFor(() -> {
            View found = login.findViewById(R.id.id_btn_thirdparty_login);
            return found != null && CouponListTest.shows(found, auth.get("buttonText").getAsString()) ? found : null;
        });
        assertNotNull("the login screen offers no third-party log-in; stub requests: " + server.requests, button);
        button.performClick();
        Activity page = StartAppScreenshot.open(login);
        WebView web = page.findViewById(ResourceIds.webview_wv);
        String loaded = shadowOf(web).getLastLoadedUrl();
        assertEquals(auth.get("path").getAsString(), Uri.parse(loaded).getPath());

        // The member fills in the page's form as the web view shows it; the page redirects.
        OkHttpClient browser = new OkHttpClient.Builder().followRedirects(false).build();
        try (Response form = browser.newCall(new Request.Builder().url(loaded).build()).execute()) {
            assertTrue(form.body().string().contains("name=\"account\""));
        }
        String redirect;
        try (Response sent = browser.newCall(new Request.Builder().url(loaded).post(new FormBody.Builder()
                .add("account", account).add("password", password).build()).build()).execute()) {
            redirect = sent.header("Location");
        }
        assertNotNull("the page gave no redirect", redirect);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, redirect);
        return login;
    }
}
