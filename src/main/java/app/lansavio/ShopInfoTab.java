package app.lansavio;

import android.os.Bundle;

/**
 * One tab of the shop information pager: the fragment class to show, its arguments, the tab
 * title and the tab's tracking code.
 */
public class ShopInfoTab {
    public final String fragmentName;
    public final Bundle arguments;
    public final String title;
    public final String code;

    public ShopInfoTab(String fragmentName, Bundle arguments, String title, String code) {
        this.fragmentName = fragmentName;
        this.arguments = arguments;
        this.title = title;
        this.code = code;
    }
}
