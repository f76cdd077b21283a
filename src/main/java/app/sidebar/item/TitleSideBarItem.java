/*
 * A sidebar row that carries only a title; every other getter returns null, 0 or false and every
 * setter does nothing.
 */
package app.sidebar.item;

import android.os.Bundle;

import java.util.List;

public class TitleSideBarItem implements SideBarItem2 {
    public String title;

    public TitleSideBarItem(String title) {
        this.title = title;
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
        return null;
    }

    /**
     * Ignored, so getHasNewItem stays false and setHasNewItem has no effect.
     */
    @Override
    public void setBadge(String badge) {

    }

    @Override
    public int getDrawable() {
        return 0;
    }

    @Override
    public Bundle getBundle() {
        return null;
    }

    @Override
    public boolean getExpend() {
        return false;
    }

    @Override
    public void setExpend(boolean isExpend) {

    }

    @Override
    public String getNavigateName() {
        return null;
    }
}
