/*
 * A sidebar row with an optional drawable icon and a fixed title, navigation name and bundle; it
 * holds a badge that can change but has no children and never expands.
 */
package app.sidebar.item;

import android.os.Bundle;

import java.util.List;

public class ResourceSideBarItem implements SideBarItem2 {

    public String title;
    /**
     * Drawable resource id; 0 means no icon, and the three-argument constructor sets that.
     */
    public int drawable;
    public String navigateName;
    public Bundle bundle;
    /**
     * Null until setBadge is called.
     */
    public String badge;
    public ResourceSideBarItem(String title, int drawable, String navigateName, Bundle bundle) {
        this.title = title;
        this.drawable = drawable;
        this.navigateName = navigateName;
        this.bundle = bundle;
    }

    /**
     * Same as the four-argument form with the drawable fixed at 0, like the other icon-less items.
     */
    public ResourceSideBarItem(String title, String navigateName, Bundle bundle) {
        this.title = title;
        this.drawable = 0;
        this.navigateName = navigateName;
        this.bundle = bundle;
    }

    @Override
    public int getDrawable() {
        return drawable;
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
