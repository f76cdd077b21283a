/*
 * Holds one free gift: its sold-out flag, picture URL, total price as a BigDecimal, its Id as a
 * long and its SalePageId as an int.
 */
package com.torlanix.data.model.promotion;

import com.google.gson.annotations.SerializedName;

/**
 * FreeGift as the server sends it (Gson).
 */
public class FreeGift {
    @SerializedName("IsSoldOut")
    public boolean IsSoldOut;

    @SerializedName("PicUrl")
    public String PicUrl;

    @SerializedName("TotalPrice")
    public java.math.BigDecimal TotalPrice;

    @SerializedName("Id")
    public long Id;

    @SerializedName("SalePageId")
    public int SalePageId;
}
