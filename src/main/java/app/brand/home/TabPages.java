/*
 * Holds the tab keys and resolves each tab's display title from the server headers in AppConfig.
 */
package app.brand.home;

import app.core.TorlaNixApp;
import app.settings.AppConfig;
import app.ui.helper.LocaleUtils;

import java.util.Map;

public final class TabPages {

    /**
     * A header height in pixels, 0 until it is assigned.
     */
    public int headerHeight = 0;

    public HomeTabPagerAdapter pagerAdapter;

    /**
     * Tab keys are matched by enum name, as in the Home check in HomeTabPagerAdapter.
     */
    public enum TabType {
        Home,
        TelreMex,
        HotSaleRanking,
        InfoModule,
        FacebookPage,
        Location,
        PromotionList
    }

    /**
     * Get tab title
     *
     * @param tabKey TabType
     * @return tab title
     */
    public static String getTabTitle(String tabKey) {
        AppConfig config = AppConfig.INSTANCE;
        Map<String, String> tabHeader = config.getServerHeaders().get(tabKey);
        String lang = LocaleUtils.getSwitchLang(TorlaNixApp.appContext);
        // Prefers the entry for the current language and otherwise falls back to the
        // "defaultDisplayName" entry. A key missing from the server headers gives an empty string.
        return tabHeader != null ? (tabHeader.get(lang) == null || tabHeader.isEmpty() ? tabHeader.get("defaultDisplayName") : tabHeader.get(lang)) : "";
    }
}
