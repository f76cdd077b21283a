/*
 * Home-list entry of view type 1009 that pairs an info module wrapper with a banner component
 * config. Its key is copied from the config's display key when constructed, so getKey keeps that
 * value and a null config fails at construction.
 */
package app.home.item;

import app.shop.items.DisplayItem;
import app.shop.items.InfoModuleItemWrapper;
import app.shop.home.item.BannerComponentItem;
import app.shop.home.item.HomeComponentItem;

public class LinkItem implements HomeItem {

    public InfoModuleItemWrapper data;
    public BannerComponentItem config;
    public String key;

    public LinkItem(InfoModuleItemWrapper data, BannerComponentItem config) {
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
        return 1009;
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
