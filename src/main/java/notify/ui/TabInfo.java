package notify.ui;

import android.os.Bundle;

/**
 * One tab of the notification inbox: the fragment it shows (by class name) with its arguments, the
 * tab's title and whether the tab carries the new-message badge.
 */
public class TabInfo {

    public final String fragmentClassName;
    public final Bundle arguments;
    public final String title;
    public final boolean showBadge;

    public TabInfo(String fragmentClassName, Bundle arguments, String title, boolean showBadge) {
        this.fragmentClassName = fragmentClassName;
        this.arguments = arguments;
        this.title = title;
        this.showBadge = showBadge;
    }
}
