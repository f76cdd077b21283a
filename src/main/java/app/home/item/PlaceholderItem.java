/*
 * Home-list entry of view type 1012 that carries only a section header config: getData always
 * returns null, so code handling this type must not dereference the data. The key is copied from
 * the config in the constructor, so a null config fails there.
 */
package app.home.item;

import app.shop.items.DisplayItem;
import app.shop.items.InfoModuleItemWrapper;
import app.shop.home.item.HomeComponentItem;
import app.shop.home.item.SectionHeaderItem;

public class PlaceholderItem implements HomeItem {
    // The passed data is not kept; this item carries only its config
    public DisplayItem data = null;
    public SectionHeaderItem config;
    public String key;

    public PlaceholderItem(InfoModuleItemWrapper data, SectionHeaderItem config) {
        this.config = config;
        this.key = config.getDisplayKey();
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public int getType() {
        return 1012;
    }

    @Override
    public DisplayItem getData() {
        return data;
    }

    @Override
    public HomeComponentItem getConfig() {
        return config;
    }
}
