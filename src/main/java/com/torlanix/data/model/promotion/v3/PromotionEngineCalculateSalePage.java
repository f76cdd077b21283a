package com.torlanix.data.model.promotion.v3;

import com.google.gson.annotations.SerializedName;

/**
 * PromotionEngineCalculateSalePage as the server sends it (Gson).
 */
public class PromotionEngineCalculateSalePage {
    @SerializedName("MaxQty")
    public int maxQty;

    @SerializedName("Price")
    public String price;

    @SerializedName("Qty")
    public String qty;

    @SerializedName("SalePageId")
    public int salePageId;

    @SerializedName("SalePageImageUrl")
    public String salePageImageUrl;

    @SerializedName("SaleProductSKUId")
    public int saleProductSKUId;

    @SerializedName("SaleProductTitle")
    public String saleProductTitle;

    @SerializedName("SkuDisplayTitle")
    public String skuDisplayTitle;

}
