package app.infomodule.detail.item;

import com.torlanix.data.model.infomodule.InfoModuleCommonDetailDataItemList;

import app.ui.customsetting.PriceInfo;

import java.math.BigDecimal;

/**
 * Wraps one product row so that it serves both the detail list and the shared product views
 * through PriceInfo.
 */
public class ProductItem implements DetailItem, PriceInfo {

    public InfoModuleCommonDetailDataItemList itemData;

    /**
     * The position argument is accepted but not stored.
     */
    public ProductItem(final InfoModuleCommonDetailDataItemList itemData, final int position) {
        this.itemData = itemData;
    }

    @Override
    public BigDecimal getSuggestPrice() {
        return itemData.getSuggestPrice();
    }

    @Override
    public BigDecimal getPrice() {
        return itemData.getPrice();
    }

    @Override
    public int getSalePageId() {
        return itemData.getSalePageId();
    }

    @Override
    public String getTitle() {
        return itemData.getTitle();
    }

    @Override
    public int getViewType() {
        return 5;
    }
}
