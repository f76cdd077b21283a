/*
 * Builds a sidebar tree from a CMS custom-sidebar entry, recursing into its child list so each
 * level becomes its own CustomSideBarItem. Only entries without children keep their link URL.
 * Every item still gets a bundle with the URL under the custom link key, and for parent rows that
 * value is null. Each item holds its own expansion state.
 */
package app.sidebar.item;

import android.os.Bundle;

import com.torlanix.data.model.cms.attribute.customsidebar.CustomSideBarFirstLevel;

import java.util.ArrayList;
import java.util.List;

public class CustomSideBarItem implements SideBarItem2 {

    public String title;

    /**
     * Created up front, so getNextList returns an empty list rather than null for leaves.
     */
    public List<CustomSideBarItem> children = new ArrayList<>();

    public boolean expanded;

    public String linkUrl;

    public CustomSideBarFirstLevel firstLevel;

    public final Bundle bundle;

    public CustomSideBarItem(CustomSideBarFirstLevel customSideBarFirstLevel) {
        List<CustomSideBarFirstLevel> children = customSideBarFirstLevel.getChildList();
        // A null or empty child list leaves children empty; otherwise every child subtree is fully
        // built before this item's own fields are set.
        if (children != null && !children.isEmpty()) {
            for (CustomSideBarFirstLevel child: children) {
                this.children.add(new CustomSideBarItem(child));
            }
        }

        this.firstLevel = customSideBarFirstLevel;
        this.title = customSideBarFirstLevel.getText();
        // Only leaf items carry a link
        if (this.children.isEmpty()) {
            this.linkUrl = customSideBarFirstLevel.getLinkUrl();
        }
        bundle = new Bundle();
        // For a parent row linkUrl is still null here, so the key is stored with a null value.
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
        return children;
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
        return expanded;
    }

    @Override
    public void setExpend(boolean isExpend) {
        this.expanded = isExpend;
    }
}
