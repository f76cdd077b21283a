package com.torlanix.data.model.salepage;

import com.google.gson.annotations.SerializedName;

/**
 * SellingQty as the server sends it (Gson).
 */
public class SellingQty {
    @SerializedName("SaleProductSKUId")
    public int SaleProductSKUId;

    @SerializedName("SellingQty")
    public int SellingQty;

    @SerializedName("StockQty")
    public int StockQty;
}
