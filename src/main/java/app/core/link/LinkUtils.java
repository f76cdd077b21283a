package app.core.link;

import app.settings.AppConfig;
import app.util.StringUtils;

/**
 * Link checks shared by the brand views.
 */
public final class LinkUtils {

    /**
     * Whether the url matches one of the shop's external-browser patterns (fetched at start), so
     * it opens in the phone's browser and not in the app. The second argument, whether the link
     * was opened from the shopping cart, does not change the answer.
     */
    public static boolean shouldOpenInBrowser(String url, boolean isOpenFromShoppingCart) {
        for (String pattern : AppConfig.getExternalBrowserUrls()) {
            if (StringUtils.matchesRegex(url, pattern)) {
                return true;
            }
        }
        return false;
    }
}
