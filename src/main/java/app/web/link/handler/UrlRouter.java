/*
 * Picks the UrlHandler that should act on a URL by testing the URL against an ordered series of
 * rules; it returns the first match, or null when no rule applies. Before choosing, it starts a
 * dynamic-link lookup or records a campaign visit. The caller sets urlKeyword, linkConfig,
 * shareConfig and nativeLinkEnabled, which steer the later rules, so they must be filled in before
 * resolveHandler is called.
 */
package app.web.link.handler;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import app.analytics2.AnalyticsEvents;
import app.common.ui.feature.FeatureMarker;
import app.core.TorlaNixApp;
import app.deeplink.DeepLinkResolver;
import app.module.api.attach.AttachListener;
import app.settings.AppConfig;
import app.theme.UiHelper;
import app.ui.dialog.CoroutineUtils;
import app.ui.dialog.UrlMatcher;
import app.util.StringUtils;
import app.webview.UrlHandler;
import app.webview.WebViewFragment.ForgetPwdChecker;
import app.webview.WebViewFragment.ShareInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.regex.Pattern;

public class UrlRouter {
    /**
     * When non-empty, any URL containing it goes to the login page while the user is logged out.
     */
    public String urlKeyword;
    public ForgetPwdChecker linkConfig;
    public ShareInfo shareConfig;
    public boolean nativeLinkEnabled;

    public UrlHandler resolveHandler(FragmentActivity activity, String url) {
        FeatureMarker marker = UiHelper.getAppProvider(activity);
        Uri uri = Uri.parse(url);

        // The lookup runs asynchronously and its listeners only record analytics, so routing below
        // goes on without waiting for its result.
        if (url.contains(AppConfig.INSTANCE.getDynamicLinkUrl())) {
            FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(uri)
                    .addOnSuccessListener(new DynamicLinkSuccessListener(this))
                    .addOnFailureListener(new DynamicLinkFailureListener(this));
        } else if (UiHelper.hasKnownQueryParam(uri)) {
            AnalyticsEvents.trackCampaign(uri);
        }

        // getQueryParameterNames throws on opaque URIs such as mailto:, which is why
        // isHierarchical is checked first.
        if (uri.isHierarchical() && uri.getQueryParameterNames().contains("nativeControl")) {
            return new NativeControlHandler();
        }

        if ("analytics".equals(uri.getScheme())) {
            return new NoOpHandler();
        }

        if ("intent".equals(uri.getScheme()) && url.contains("package=jp.naver.line.android")) {
            return new LineAppRedirectHandler(uri);
        }

        String query = uri.getQuery();
        if (query == null) {
            query = "";
        } else {
            query = uri.getQuery();
        }

        // getQuery returns null when there is no query, so it is replaced by an empty string
        // before indexOf runs.
        if (UrlMatcher.isAllowedUrl(url) && query.indexOf("errMsg=") >= 0) {
            return new ErrorDialogHandler();
        }

        if (url.contains("action=com.google.firebase.dynamiclinks.VIEW_DYNAMIC_LINK")) {
            // A dynamic-link intent whose authority differs from the configured dynamic-link host
            // goes to ExternalActivityUrlHandler.
            if (!Uri.parse(AppConfig.INSTANCE.getDynamicLinkUrl()).getAuthority().equals(Uri.parse(url).getAuthority())) {
                return new ExternalActivityUrlHandler();
            }
            // intent URIs carry their extras as ";key=value" segments
            String[] segments = url.split(";");
            HashMap<String, String> extras = new HashMap<>();
            for (String segment : segments) {
                String[] pair = segment.split("=");
                if (pair.length > 1) {
                    extras.put(pair[0], pair[1]);
                }
            }
            if (extras.get("S.browser_fallback_url") != null) {
                String fallbackUrl = extras.get("S.browser_fallback_url");
                String decodedUrl = "";
                String targetUrl = null;

                try {
                    decodedUrl = URLDecoder.decode(fallbackUrl, "UTF-8");
                    targetUrl = Uri.parse(decodedUrl).getQueryParameter("url");
                } catch (UnsupportedEncodingException | IllegalArgumentException ex) {
                    ex.printStackTrace();
                }

                if (targetUrl != null || !decodedUrl.isEmpty()) {
                    if (targetUrl != null) {
                        fallbackUrl = targetUrl;
                    } else {
                        fallbackUrl = decodedUrl;
                    }
                }
                // The fallback opens natively when the resolver knows it, is dropped when it is
                // not http or https, and otherwise loads in the web view.
                if (marker != null && ((DeepLinkResolver) marker).resolveUrl(fallbackUrl) != null) {
                    return new NativeLinkHandler(fallbackUrl);
                }
                if (!isHttpUrl(fallbackUrl)) {
                    return new NoOpHandler();
                }
                return new WebUrlHandler(fallbackUrl);
            }
        }


        if (url.startsWith("tel:")) {
            return new DialHandler();
        }
        if (url.startsWith("http://line.naver.jp/ti/p/")) {
            return new LineUrlHandler();
        }
        if (url.startsWith("mailto:")) {
            return new MailtoHandler();
        }
        if (url.matches("\\S+play.google.com\\S+|market://\\S+")) {
            return new PlayStoreHandler();
        }
        // Applies only to a logged-out user; for a logged-in user the URL goes on to the later
        // rules.
        if (!StringUtils.isNullOrEmpty(this.urlKeyword) && url.contains(this.urlKeyword) && !TorlaNixApp.instance.getServiceComponent().isLoggedIn()) {
            return new WebViewFragmentHandler();
        }

        // When there is no listener or no provider, referral URLs go to ExternalLinkHandler and
        // other URLs go on to the rules below.
        if (this.nativeLinkEnabled) {
            AttachListener listener;
            if (marker != null) {
                listener = ((DeepLinkResolver) marker).resolveUrl(url);
                if (listener != null) {
                    return new NativeLinkHandler();
                }
            } else {
                listener = null;
            }
            if (listener == null && CoroutineUtils.isReferralUrl(url, false)) {
                return new ExternalLinkHandler();
            }
        }
        if (linkConfig != null) {
            if ((linkConfig.forgetPwdFound) && url.indexOf("http://tw.shop.example/") >= 0) {
                return new FragmentReplaceBackHandler();
            }
        }
        // Once shareConfig.hasSplit is set, every URL that reaches this point is treated as a Line
        // share, whatever its content.
        if (shareConfig != null && shareConfig.hasSplit) {
            LineShareHandler lineShareHandler = new LineShareHandler();
            lineShareHandler.shareConfig = shareConfig;
            return lineShareHandler;
        }
        Pattern shopPattern = Pattern.compile("(http|https)://(" + Pattern.quote(AppConfig.INSTANCE.getWebServer2()) + '|' + Pattern.quote(AppConfig.INSTANCE.getDomain2()) + ")/");
        if (shopPattern.matcher(url).find()) {
            return new FragmentReplaceHandler();
        }
        return null;
    }

    /**
     * The scheme is compared ignoring case, so HTTPS counts; a URL with no scheme gives null and
     * returns false.
     */
    private static boolean isHttpUrl(String url) {
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }
}
