package app.home.item;

import java.math.BigDecimal;

import app.shop.items.DisplayItem;
import app.shop.items.GenericItemWrapper;
import app.shop.home.item.HomeComponentItem;
import app.shop.home.item.PlainComponentItem;
import app.ui.customsetting.PriceInfo;

/**
 * Home-list entry of view type 1010 that also exposes price details through PriceInfo. Price,
 * suggested price, sale page id and title are all read on each call from the item inside the
 * generic wrapper, so they follow changes to that item and fail if data or its item is null. The
 * key is copied from the plain component config at construction, and the creation position is kept
 * alongside.
 */
public class PriceItem implements HomeItem, PriceInfo {

    public GenericItemWrapper data;
    public PlainComponentItem config;
    public String key;
    public int position;

    public PriceItem(GenericItemWrapper data, PlainComponentItem config, int position) {
        this.data = data;
        this.config = config;
        this.key = config.getDisplayKey();
        this.position = position;
    }

    @Override
    public BigDecimal getSuggestPrice() {
        return data.item.getSuggestPrice();
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public int getType() {
        return 1010;
    }

    @Override
    public BigDecimal getPrice() {
        return data.item.getPrice();
    }

    @Override
    public DisplayItem getData() {
        return data;
    }

    @Override
    public int getSalePageId() {
        // The boxed id is checked for null and read a second time, so a missing id becomes 0
        // instead of failing on unboxing.
        return (data.item.getSalePageId() != null) ? data.item.getSalePageId() : 0;
    }

    @Override
    public HomeComponentItem getConfig() {
        return config;
    }

    @Override
    public String getTitle() {
        return data.item.getSalePageTitle();
    }
}
