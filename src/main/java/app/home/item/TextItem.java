/*
 * Home-list entry of view type 1003 built by TextItemFactory from a layout template item and a
 * title component config. The key is copied from the config's display key when constructed and not
 * re-read, so a null config fails in the constructor.
 */
package app.home.item;

import app.shop.items.DisplayItem;
import app.shop.items.LayoutTemplateItem;
import app.shop.home.item.HomeComponentItem;
import app.shop.home.item.TitleComponentItem;

public class TextItem implements HomeItem {

    public LayoutTemplateItem data;
    public TitleComponentItem config;
    public String key;

    public TextItem(LayoutTemplateItem data, TitleComponentItem config) {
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
        return 1003;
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
