/*
 * Home-list entry of view type 1007 built by GridItemFactory from a layout template item and a
 * promotion component config. It also keeps the position it was created at; the key is copied from
 * the config once, in the constructor, so a null config fails there.
 */
package app.home.item;

import app.shop.items.DisplayItem;
import app.shop.items.LayoutTemplateItem;
import app.shop.home.item.HomeComponentItem;
import app.shop.home.item.PromotionComponentItem;

public class GridItem implements HomeItem {

    public LayoutTemplateItem data;
    public PromotionComponentItem config;
    public String key;
    public int position;

    public GridItem(LayoutTemplateItem data, PromotionComponentItem config, int position) {
        this.data = data;
        this.config = config;
        this.key = config.getDisplayKey();
        this.position = position;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public int getType() {
        return 1007;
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
