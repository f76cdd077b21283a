/*
 * Home-list entry of view type 1001 that pairs a layout template list item with a coupon component
 * config. Only data, config and key are set by the constructor, with the key copied once from the
 * config's display key, so a null config fails there; getData returns the list item, not the
 * layout field.
 */
package app.home.item;

import com.torlanix.data.model.layout.LayoutTemplateData;

import app.shop.items.DisplayItem;
import app.shop.items.LayoutTemplateListItem;
import app.shop.home.item.CouponComponentItem;
import app.shop.home.item.HomeComponentItem;

public class TemplateItem implements HomeItem {

    public LayoutTemplateData layout;
    public LayoutTemplateListItem data;
    public CouponComponentItem config;
    public String key;

    public TemplateItem(LayoutTemplateListItem data, CouponComponentItem config) {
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
        return 1001;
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
