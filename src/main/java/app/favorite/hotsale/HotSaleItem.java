/*
 * Adapts a hot-sale model item to PriceInfo so price and title views can read it, with each getter
 * forwarding to the wrapped item.
 */
package app.favorite.hotsale;

import java.math.BigDecimal;

import app.ui.customsetting.PriceInfo;

public class HotSaleItem implements PriceInfo {

    public app.hotsale.model.HotSaleItem data;

    @Override
    public BigDecimal getSuggestPrice() {
        return data.getSuggestPrice();
    }

    @Override
    public BigDecimal getPrice() {
        return data.getPrice();
    }

    @Override
    public int getSalePageId() {
        return data.getSalePageId();
    }

    @Override
    public String getTitle() {
        return data.getSalePageTitle();
    }

    /**
     * The wrapped item must be non-null, since every getter dereferences it.
     */
    public HotSaleItem(app.hotsale.model.HotSaleItem item) {
        data = item;
    }
}
