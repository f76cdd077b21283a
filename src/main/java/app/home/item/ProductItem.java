/*
 * Home-list entry of view type 1006 built by ProductItemFactory, exposing price details through
 * PriceInfo. Prices and the sale page id are read on each call from the item inside the layout
 * template wrapper, while the title comes from the wrapper itself. The key is copied from the list
 * component config at construction, and the creation position is kept.
 */
package app.home.item;

import java.math.BigDecimal;

import app.shop.items.DisplayItem;
import app.shop.items.LayoutTemplateItem;
import app.shop.home.item.HomeComponentItem;
import app.shop.home.item.ListComponentItem;
import app.ui.customsetting.PriceInfo;

public class ProductItem implements HomeItem, PriceInfo {

    public LayoutTemplateItem data;
    public ListComponentItem config;
    public String key;
    public int position;

    public ProductItem(LayoutTemplateItem data, ListComponentItem config, int position) {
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
        return 1006;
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
        // The id is parsed from a string on every call; a null or non-numeric value makes
        // Integer.parseInt throw NumberFormatException, e.g. "123" gives 123.
        return Integer.parseInt(data.item.getSalePageId());
    }

    @Override
    public HomeComponentItem getConfig() {
        return config;
    }

    @Override
    public String getTitle() {
        // Unlike the price getters, the title comes from the wrapper, not from its inner item.
        return data.getTitle();
    }
}
