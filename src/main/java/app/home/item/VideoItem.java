/*
 * Home-list entry of view type 1005 built by VideoItemFactory, pairing a layout template item with
 * a grid component config. The key is taken from the config's display key once in the constructor,
 * so later config changes do not alter it and a null config fails there.
 */
package app.home.item;

import app.shop.items.DisplayItem;
import app.shop.items.LayoutTemplateItem;
import app.shop.home.item.GridComponentItem;
import app.shop.home.item.HomeComponentItem;

public class VideoItem implements HomeItem {

    public LayoutTemplateItem data;
    public GridComponentItem config;
    public String key;

    public VideoItem(LayoutTemplateItem data, GridComponentItem config) {
        this.data = data;
        this.config = config;
        this.key = config.getDisplayKey();
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public int getType() {
        return 1005;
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
