/*
 * A plain sidebar row whose title, navigation name and bundle are fixed at construction; it has no
 * icon or children and never expands, but holds a badge that can change.
 */
package app.sidebar.item;

import android.os.Bundle;

import java.util.List;

public class UrlSideBarItem implements SideBarItem2 {

    public String title;
    /**
     * Null until setBadge is called, so getHasNewItem is false until the badge becomes "N".
     */
    public String badge;
    public String navigateName;
    public Bundle bundle;

    public UrlSideBarItem(String title, String navigateName, Bundle bundle) {
        this.title = title;

        this.navigateName = navigateName;
        // Stored as given; getBundle returns this same object, which may be null.
        this.bundle = bundle;
    }

    @Override
    public int getDrawable() {
        return 0;
    }

    @Override
    public String getNavigateName() {
        return navigateName;
    }

    @Override
    public Bundle getBundle() {
        return bundle;
    }

    @Override
    public String getSideBarTitle() {
        return title;
    }

    @Override
    public List<SideBarItem2> getNextList() {
        return null;
    }

    @Override
    public String getBadge() {
        return badge;
    }

    @Override
    public void setBadge(String badge) {
        this.badge = badge;
    }

    @Override
    public boolean getExpend() {
        return false;
    }

    @Override
    public void setExpend(boolean isExpend) {

    }

}
