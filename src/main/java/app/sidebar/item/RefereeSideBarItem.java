/*
 * A fixed sidebar row that opens RefereeLocationFragment with no arguments and takes its title
 * from a string resource; it has no icon, badge or children.
 */
package app.sidebar.item;

import android.os.Bundle;

import app.core.TorlaNixApp;
import app.core.ResourceIds2;
import app.referee2.RefereeLocationFragment;

import java.util.List;

public class RefereeSideBarItem implements SideBarItem2 {

    @Override
    public int getDrawable() {
        return 0;
    }

    @Override
    public String getNavigateName() {
        // The fragment's fully qualified class name serves as the navigation name.
        return RefereeLocationFragment.class.getName();
    }

    @Override
    public Bundle getBundle() {
        return null;
    }

    @Override
    public String getSideBarTitle() {
        return TorlaNixApp.appContext.getString(ResourceIds2.sidebar_referee);
    }

    @Override
    public List<? extends SideBarItem2> getNextList() {
        return null;
    }

    @Override
    public String getBadge() {
        return null;
    }

    /**
     * Badge values are discarded, so getHasNewItem is always false for this row.
     */
    @Override
    public void setBadge(String badge) {

    }

    @Override
    public boolean getExpend() {
        return false;
    }

    @Override
    public void setExpend(boolean isExpend) {

    }

}
