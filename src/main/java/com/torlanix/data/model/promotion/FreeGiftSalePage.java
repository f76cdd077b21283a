package com.torlanix.data.model.promotion;

import com.google.gson.annotations.SerializedName;

/**
 * FreeGiftSalePage as the server sends it (Gson).
 */
public class FreeGiftSalePage {
    @SerializedName("Data")
    public FreeGiftSalePageData Data;

}
