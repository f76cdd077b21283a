/*
 * Home-list entry of view type 1004 built by ImageItemFactory, pairing a layout template item with
 * a product component config. The key comes from the config's display key at construction and is
 * not re-read later; a null config fails in the constructor.
 */
package app.home.item;

import app.shop.items.DisplayItem;
import app.shop.items.LayoutTemplateItem;
import app.shop.home.item.HomeComponentItem;
import app.shop.home.item.ProductComponentItem;

public class ImageItem implements HomeItem {

    public LayoutTemplateItem data;
    public ProductComponentItem config;
    public String key;

    public ImageItem(LayoutTemplateItem data, ProductComponentItem config) {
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
        return 1004;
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
