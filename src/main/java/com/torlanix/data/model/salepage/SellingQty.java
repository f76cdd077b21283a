package com.torlanix.data.model.salepage;

import com.google.gson.annotations.SerializedName;

/**
 * The quantities of one SKU that can be sold now, as the server sends them (Gson).
 */
public class SellingQty {
    @SerializedName("SaleProductSKUId")
    public int SaleProductSKUId;

    @SerializedName("SellingQty")
    public int SellingQty;

    @SerializedName("StockQty")
    public int StockQty;
}
