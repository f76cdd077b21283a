/*
 * Resolves one redirect hop for a URL on a background thread and posts the result as
 * FanPageRedirectEvent for FanPageFragment. The Location header is read without following
 * redirects, and the app cookie is sent only to the configured domain. The original URL is used
 * when the answer is missing, malformed or a market link, or when the original points to the
 * configured server settings.
 */
package app.fanpage;

import com.torlanix.event.FanPageRedirectEvent;

import app.core.TorlaNixApp;
import app.settings.AppConfig;
import app.ui.dialog.CoroutineUtils;

import de.greenrobot.event.EventBus;

import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class RedirectResolver implements Runnable {

    public final RedirectHolder holder;
    public final String url;

    public RedirectResolver(RedirectHolder holder, String url) {
        this.holder = holder;
        this.url = url;
    }

    @Override
    public void run() {
        String redirectUrl = this.url;

        try {
            URL target = new URL(this.url);
            HttpURLConnection connection = (HttpURLConnection) target.openConnection();
            if (isAppHost(target)) {
                String cookie = CoroutineUtils.buildCookieHeader(TorlaNixApp.appContext);
                connection.setRequestProperty("Cookie", cookie);
            }
            // With redirects off, getHeaderField sends the request and returns the first
            // response's Location, or null when it is absent.
            connection.setInstanceFollowRedirects(false);
            redirectUrl = connection.getHeaderField("Location");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // new URL rejects a null or malformed Location, and that restores the original URL.
        boolean isRedirectUrlValid = false;

        try {
            new URL(redirectUrl);
            isRedirectUrlValid = true;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        if (isRedirectUrlValid == false) {
            redirectUrl = this.url;
        }

        // Google Play 連結不使用轉址後的網址
        if (redirectUrl.toLowerCase().startsWith("market://details?id=")) {
            redirectUrl = this.url;
        }

        String initialUrl = this.url;

        if (initialUrl != null) {
            if (initialUrl.contains(AppConfig.INSTANCE.getDomain2()) && initialUrl.contains(AppConfig.INSTANCE.getServerSettings())) {
                redirectUrl = initialUrl;
            }
        }

        EventBus.getDefault().post(new FanPageRedirectEvent(redirectUrl));
    }

    /**
     * Compares case-insensitively, accepting the domain itself or a subdomain, after reducing a
     * domain given with a scheme to its host; with domain example.com, m.example.com matches but
     * badexample.com does not.
     */
    private static boolean isAppHost(URL target) {
        String domain = AppConfig.INSTANCE.getDomain2();
        String host = target.getHost();
        if (domain == null || domain.isEmpty() || host == null || host.isEmpty()) {
            return false;
        }
        if (domain.contains("://")) {
            try {
                domain = new URL(domain).getHost();
            } catch (MalformedURLException e) {
                return false;
            }
        }
        domain = domain.toLowerCase();
        host = host.toLowerCase();
        return host.equals(domain) || host.endsWith("." + domain);
    }
}
