/*
 * Opens the login screen signed out from the launcher, taps its privacy link, and checks that the
 * web screen it opens loaded the shop's privacy address.
 */
package com.torlanix.module.login;

import static com.torlanix.module.login.ForgottenPasswordTest.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebView;

import com.torlanix.StartAppScreenshot;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.api.ApiUrls;
import app.core.ResourceIds;
import app.login.R;
import app.settings.AppConfig;

/** The login screen's privacy link opens the shop's privacy page through the login module's navigator. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginLinksTest {

    @Test
    public void privacyLinkOpensThePrivacyPage() throws Exception {
        Activity login = FacebookLoginTest.openLogin(StubServer.shared());
        shown(login, R.id.id_tv_privacy).performClick();
        // The page is the screen the link's click started; its web view is found by the shared
        // resource id, not by the login module's own ids.
        Activity page = StartAppScreenshot.open(login);
        WebView web = page.findViewById(ResourceIds.webview_wv);
        Uri privacy = Uri.parse(ApiUrls.appPrivacyUrl(AppConfig.INSTANCE.getShopId())), loaded = Uri.parse(shadowOf(web).getLastLoadedUrl());
        // Only the path and the shopId parameter are compared, so scheme, host and any other query
        // parameters of the loaded address are not checked.
        assertEquals(privacy.getPath(), loaded.getPath());
        assertEquals(privacy.getQueryParameter("shopId"), loaded.getQueryParameter("shopId"));
    }
}
