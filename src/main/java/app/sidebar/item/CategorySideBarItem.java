/*
 * Wraps a Category as a sidebar row that opens TelreMexFragment for that category's id. When the
 * category has a child list, the constructor builds one child row per entry, recursing through the
 * whole tree, and puts an extra "all" row first that copies the parent's id, sort and count.
 * Expanded and badge state live on each item and change only through the setters.
 */
package app.sidebar.item;

import android.os.Bundle;

import com.torlanix.data.model.category.Category;

import app.core.TorlaNixApp;
import app.core.ResourceIds2;
import app.settings.AppConfig;
import app.ui.helper.ShopType;
import app.salepage.TelreMexFragment;

import java.util.ArrayList;
import java.util.List;

public class CategorySideBarItem implements SideBarItem2 {

    public String title;
    public Category category;

    /**
     * Null when the category has no child list, so getNextList returns null for leaves; a non-null
     * list always starts with the "all" row.
     */
    public List<CategorySideBarItem> children;

    public boolean expanded;
    public String badge;

    public CategorySideBarItem(Category category) {
        this.category = category;
        this.title = category.getName();
        if (category.getChildList() != null) {
            this.children = new ArrayList<>();
            this.children = new ArrayList<>();

            // Leading "all" entry that stands for the parent category itself
            Category allCategory = new Category();
            // The synthetic entry has no child list, so its own constructor adds no further level;
            // a parent with id 12 and two children yields three rows, the first also pointing at
            // id 12.
            allCategory.setChildList(null);
            allCategory.setSort(this.category.getSort());
            allCategory.setParent(false);
            allCategory.setCount(this.category.getCount());
            allCategory.setCategoryId(this.category.getCategoryId());
            allCategory.setName(TorlaNixApp.appContext.getString(ResourceIds2.sidebar_item_category_all));
            children.add(new CategorySideBarItem(allCategory));

            for (Category child : category.getChildList()) {
                children.add(new CategorySideBarItem(child));
            }
        }
    }

    public int getCategoryId() {
        return this.category.getCategoryId();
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
        return badge;
    }

    @Override
    public void setBadge(String badge) {
        this.badge = badge;
    }

    @Override
    public Bundle getBundle() {
        // Two argument layouts: with analytics enabled only the id goes under a single key;
        // otherwise the id is sent with the Shop type and history mode off.
        if (AppConfig.INSTANCE.isAnalyticsEnabled()) {
            final String SELECTED_CATEGORY_BUNDLE_KEY = "com.torlanix.px.telremex.SelectedCategory";
            Bundle b = new Bundle();
            b.putInt(SELECTED_CATEGORY_BUNDLE_KEY, category.getCategoryId());
            return b;
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("com.torlanix.extra.categoryId", category.getCategoryId());
            bundle.putSerializable("com.torlanix.extra.categoryType", ShopType.Shop);
            bundle.putBoolean("com.torlanix.extra.historyMode", false);
            return bundle;
        }
    }

    @Override
    public String getNavigateName() {
        // Every category row, including the "all" row, opens the same fragment; only the bundle
        // tells them apart.
        return TelreMexFragment.class.getName();
    }

    @Override
    public int getDrawable() {
        return 0;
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
