package com.torlanix.data.model.promotion.v3;

import com.google.gson.annotations.SerializedName;

/**
 * One sale page in a promotion basket as the server calculates it (Gson).
 */
public class PromotionEngineCalculateSalePage {
    @SerializedName("SalePageId")
    private long salePageId;

    @SerializedName("SaleProductSKUId")
    private long saleProductSKUId;

    @SerializedName("SaleProductTitle")
    private String saleProductTitle;

    @SerializedName("SkuDisplayTitle")
    private String skuDisplayTitle;

    @SerializedName("Price")
    private java.math.BigDecimal price;

    @SerializedName("SalePageImageUrl")
    private String salePageImageUrl;

    @SerializedName("Qty")
    private int qty;

    @SerializedName("MaxQty")
    private int maxQty;

    public long getSalePageId() {
        return salePageId;
    }

    public long getSaleProductSKUId() {
        return saleProductSKUId;
    }

    public String getSaleProductTitle() {
        return saleProductTitle;
    }

    public String getSkuDisplayTitle() {
        return skuDisplayTitle;
    }

    public java.math.BigDecimal getPrice() {
        return price;
    }

    public String getSalePageImageUrl() {
        return salePageImageUrl;
    }

    public int getQty() {
        return qty;
    }

    public int getMaxQty() {
        return maxQty;
    }
}
