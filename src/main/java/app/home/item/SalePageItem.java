/*
 * Home-list entry of view type 1011 that exposes price details through PriceInfo by reading public
 * fields of the item inside a sale page wrapper. Each getter reads its field afresh on every call,
 * so values follow changes to that item, and a null data or item fails at the call. The key is
 * copied from the text component config at construction, and the creation position is kept.
 */
package app.home.item;

import java.math.BigDecimal;

import app.shop.items.DisplayItem;
import app.shop.items.SalePageItemWrapper;
import app.shop.home.item.HomeComponentItem;
import app.shop.home.item.TextComponentItem;
import app.ui.customsetting.PriceInfo;

public class SalePageItem implements HomeItem, PriceInfo {

    public SalePageItemWrapper data;
    public TextComponentItem config;
    public String key;
    public int position;

    public SalePageItem(SalePageItemWrapper data, TextComponentItem config, int position) {
        this.data = data;
        this.config = config;
        this.key = config.getDisplayKey();
        this.position = position;
    }

    @Override
    public BigDecimal getSuggestPrice() {
        return data.item.SuggestPrice;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public int getType() {
        return 1011;
    }

    @Override
    public BigDecimal getPrice() {
        return data.item.Price;
    }

    @Override
    public DisplayItem getData() {
        return data;
    }

    @Override
    public int getSalePageId() {
        return data.item.SalePageId;
    }

    @Override
    public HomeComponentItem getConfig() {
        return config;
    }

    @Override
    public String getTitle() {
        return data.item.Title;
    }
}
