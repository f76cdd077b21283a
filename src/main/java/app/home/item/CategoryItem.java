/*
 * Home-list entry of view type 1002 that pairs a coupon promotion item with its group component
 * config. The key is read from the config once, in the constructor, so a null config fails there,
 * and later changes to the config's key are not reflected by getKey.
 */
package app.home.item;

import app.shop.items.CouponPromotionItem;
import app.shop.items.DisplayItem;
import app.shop.home.item.GroupComponentItem;
import app.shop.home.item.HomeComponentItem;

public class CategoryItem implements HomeItem {

    public CouponPromotionItem data;
    public GroupComponentItem config;
    public String key;

    public CategoryItem(CouponPromotionItem data, GroupComponentItem config) {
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
        return 1002;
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
