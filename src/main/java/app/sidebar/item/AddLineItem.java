/*
 * A fixed sidebar row that navigates under the name "sidebaraddLine" with no arguments and reads
 * its title from a string resource on each call.
 */
package app.sidebar.item;

import android.os.Bundle;

import app.core.TorlaNixApp;
import app.core.ResourceIds2;

import java.util.List;

public class AddLineItem implements SideBarItem2 {
    @Override
    public int getDrawable() {
        return 0;
    }

    @Override
    public String getNavigateName() {
        return "sidebaraddLine";
    }

    @Override
    public Bundle getBundle() {
        return null;
    }

    @Override
    public String getBadge() {
        return null;
    }

    @Override
    public String getSideBarTitle() {
        // Looked up through the app-wide context on every call rather than cached in a field.
        return TorlaNixApp.appContext.getString(ResourceIds2.sidebar_item_addline);
    }

    @Override
    public boolean getExpend() {
        return false;
    }

    @Override
    public void setExpend(boolean isExpend) {

    }

    @Override
    public List<SideBarItem2> getNextList() {
        return null;
    }

    /**
     * Badge values are dropped; getBadge always returns null, so this row never shows the new-item
     * mark.
     */
    @Override
    public void setBadge(String badge) {

    }
}
