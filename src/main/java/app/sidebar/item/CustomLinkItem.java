/*
 * Turns a CustomSideBarItem into a single link row with no children. It reuses that item's CMS
 * entry for its title and URL, puts the URL into a bundle under the custom link key, and navigates
 * under the name "CustomSidebar".
 */
package app.sidebar.item;

import android.os.Bundle;

import com.torlanix.data.model.cms.attribute.customsidebar.CustomSideBarFirstLevel;

import java.util.List;

public class CustomLinkItem implements SideBarItem2 {

    public String title;

    public String linkUrl;

    public CustomSideBarFirstLevel firstLevel;

    public Bundle bundle;

    public CustomLinkItem(SideBarItem2 sideBarItem) {
        // The cast throws ClassCastException for any other SideBarItem2 type. Unlike
        // CustomSideBarItem, the URL is taken even when the entry has children.
        CustomSideBarItem customSideBarItem = (CustomSideBarItem) sideBarItem;
        this.firstLevel = customSideBarItem.firstLevel;
        this.title = firstLevel.getText();
        this.linkUrl = firstLevel.getLinkUrl();
        bundle = new Bundle();
        // The bundle is built once here, so later changes to linkUrl do not reach it.
        bundle.putString("com.torlanix.cms.customlinkurl", linkUrl);
    }

    @Override
    public int getDrawable() {
        return 0;
    }

    @Override
    public String getNavigateName() {
        return "CustomSidebar";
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
    public List<? extends SideBarItem2> getNextList() {
        return null;
    }

    @Override
    public String getBadge() {
        return null;
    }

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
