package com.torlanix.data.model.shoppingcart.v4;

import com.google.gson.annotations.SerializedName;

/**
 * SelectedDeliveryPeriod as the server sends it (Gson): the delivery period chosen for one SKU.
 */
public class SelectedDeliveryPeriod {
    @SerializedName("SaleProductSKUId")
    public int saleProductSkuId;

    @SerializedName("PeriodValue")
    public String periodValue;

    @SerializedName("PeriodTypeDef")
    public String periodTypeDef;

    public SelectedDeliveryPeriod() {
    }

    public SelectedDeliveryPeriod(int saleProductSkuId, String periodValue, String periodTypeDef) {
        this.saleProductSkuId = saleProductSkuId;
        this.periodValue = periodValue;
        this.periodTypeDef = periodTypeDef;
    }
}
