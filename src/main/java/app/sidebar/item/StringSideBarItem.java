/*
 * A text-only sidebar row: only the title carries meaning, with no navigation name, bundle, icon,
 * badge or children, and it never expands.
 */
package app.sidebar.item;

import android.os.Bundle;

import java.util.List;

public class StringSideBarItem implements SideBarItem2 {
    public String title;

    public StringSideBarItem(String title) {
        this.title = title;
    }

    @Override
    public String getSideBarTitle() {
        return this.title;
    }

    @Override
    public List<SideBarItem2> getNextList() {
        return null;
    }

    @Override
    public String getBadge() {
        return null;
    }

    /**
     * Badge values are discarded, so getHasNewItem is always false.
     */
    @Override
    public void setBadge(String badge) { }

    @Override
    public Bundle getBundle() { return null; }

    @Override
    public int getDrawable() {
        return 0;
    }

    @Override
    public boolean getExpend() {
        return false;
    }

    @Override
    public void setExpend(boolean isExpend) { }

    /**
     * Null here, while navigable rows return a target name.
     */
    @Override
    public String getNavigateName() {
        return null;
    }
}
