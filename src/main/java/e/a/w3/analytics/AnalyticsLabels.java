/*
 * Turns an ad-spot key into analytics label strings read from the app's resources. getOldFaLabel
 * strips the key's prefix, looks the rest up as an AdSpot constant and picks a label by that
 * constant's position. getGaLabel compares the whole key against fixed strings. Neither method
 * keeps state, and neither depends on the other or on call order.
 */
package e.a.w3.analytics;

import app.core.TorlaNixApp;
import app.core.ResourceIds2;
import e.a.q3.pagetype.AdSpot;

public class AnalyticsLabels {
    /**
     * Throws IllegalArgumentException from valueOf when the text after the first underscore is not
     * an AdSpot constant name. A key with no underscore is looked up whole, since indexOf gives -1
     * and substring(0) returns the full key. For "MobileHome_SpBanner" the lookup name is
     * "SpBanner".
     */
    public static String getOldFaLabel(String key) {
        String faLabel;
        // the key carries a prefix before the first underscore
        AdSpot adSpot = AdSpot.valueOf(key.substring(key.indexOf("_") + 1));
        // Labels are chosen by the constant's declaration index, not its name, so reordering or
        // inserting AdSpot constants silently shifts which label each key gets. Any index above 18
        // falls to the default and yields an empty string.
        switch (adSpot.ordinal()) {
            case 0:
                faLabel = TorlaNixApp.getAppResources().getString(ResourceIds2.fa_old_banner);
                break;
            case 1:
                faLabel = TorlaNixApp.getAppResources().getString(ResourceIds2.fa_old_sp_theme_a_ad);
                break;
            case 2:
                faLabel = TorlaNixApp.getAppResources().getString(ResourceIds2.fa_old_sp_theme_a_pd);
                break;
            case 3:
                faLabel = TorlaNixApp.getAppResources().getString(ResourceIds2.fa_old_sp_theme_b_ad);
                break;
            case 4:
                faLabel = TorlaNixApp.getAppResources().getString(ResourceIds2.fa_old_sp_theme_b_pd);
                break;
            case 5:
                faLabel = TorlaNixApp.getAppResources().getString(ResourceIds2.fa_old_sp_theme_c_ad);
                break;
            case 6:
                faLabel = TorlaNixApp.getAppResources().getString(ResourceIds2.fa_old_sp_theme_c_pd);
                break;
            case 7:
                faLabel = TorlaNixApp.getAppResources().getString(ResourceIds2.fa_old_sp_theme_d_ad);
                break;
            case 8:
                faLabel = TorlaNixApp.getAppResources().getString(ResourceIds2.fa_old_sp_theme_d_pd);
                break;
            case 9:
                faLabel = TorlaNixApp.getAppResources().getString(ResourceIds2.fa_old_hotspot_a_ad);
                break;
            case 10:
                faLabel = TorlaNixApp.getAppResources().getString(ResourceIds2.fa_old_hotspot_a_text);
                break;
            case 11:
                faLabel = TorlaNixApp.getAppResources().getString(ResourceIds2.fa_old_hotspot_b_ad);
                break;
            case 12:
                faLabel = TorlaNixApp.getAppResources().getString(ResourceIds2.fa_old_hotspot_b_text);
                break;
            case 13:
                faLabel = TorlaNixApp.getAppResources().getString(ResourceIds2.fa_old_hotspot_c_ad);
                break;
            case 14:
                faLabel = TorlaNixApp.getAppResources().getString(ResourceIds2.fa_old_hotspot_c_text);
                break;
            case 15:
                faLabel = TorlaNixApp.getAppResources().getString(ResourceIds2.fa_old_hotspot_d_ad);
                break;
            case 16:
                faLabel = TorlaNixApp.getAppResources().getString(ResourceIds2.fa_old_hotspot_d_text);
                break;
            case 17:
                faLabel = TorlaNixApp.getAppResources().getString(ResourceIds2.fa_old_blog_official);
                break;
            case 18:
                faLabel = TorlaNixApp.getAppResources().getString(ResourceIds2.fa_old_rcmd_official);
                break;
            default:
                faLabel = "";
                break;
        }
        return faLabel;
    }

    /**
     * Matches the full key, prefix included, case-sensitively. A null key matches none of the
     * equals calls, passes the negated check below and ends with the empty label.
     */
    public static String getGaLabel(String key) {
        String gaLabel;
        if ("MobileHome_SpBanner".equals(key)) {
            gaLabel = TorlaNixApp.getAppResources().getString(ResourceIds2.ga_label_sp_banner);
        } else if ("MobileHome_SpThemeAAd".equals(key) || "MobileHome_SpThemeBAd".equals(key) || "MobileHome_SpThemeCAd".equals(key) || "MobileHome_SpThemeDAd".equals(key)) {
            gaLabel = TorlaNixApp.getAppResources().getString(ResourceIds2.ga_label_sp_theme_ad);
        } else if (!"MobileHome_SpThemeAPd".equals(key) && !"MobileHome_SpThemeBPd".equals(key) && !"MobileHome_SpThemeCPd".equals(key) && !"MobileHome_SpThemeDPd".equals(key)) {
            // Only hotspot keys A, B, E and F are listed here and in the text group below, so
            // other hotspot letters get the empty label.
            if ("MobileHome_SpHotSpotAAd".equals(key) || "MobileHome_SpHotSpotBAd".equals(key) || "MobileHome_SpHotSpotEAd".equals(key) || "MobileHome_SpHotSpotFAd".equals(key)) {
                gaLabel = TorlaNixApp.getAppResources().getString(ResourceIds2.ga_label_sp_hotspot_ad);
            } else if ("MobileHome_SpHotSpotAText".equals(key) || "MobileHome_SpHotSpotBText".equals(key) || "MobileHome_SpHotSpotEText".equals(key) || "MobileHome_SpHotSpotFText".equals(key)) {
                gaLabel = TorlaNixApp.getAppResources().getString(ResourceIds2.ga_label_sp_hotspot_text);
            } else if ("MobileHome_SpBlogOfficial".equals(key)) {
                gaLabel = TorlaNixApp.getAppResources().getString(ResourceIds2.ga_label_sp_blog_official);
            } else if ("MobileHome_SpRcmdCatOfficial".equals(key)) {
                gaLabel = TorlaNixApp.getAppResources().getString(ResourceIds2.ga_label_sp_rcmd_cat_official);
            } else {
                // Any key not listed above, including the empty string, maps to this resource
                // rather than to "".
                gaLabel = TorlaNixApp.getAppResources().getString(ResourceIds2.ga_label_sp_empty);
            }
        } else {
            gaLabel = TorlaNixApp.getAppResources().getString(ResourceIds2.ga_label_sp_theme_pd);
        }
        return gaLabel;
    }
}
