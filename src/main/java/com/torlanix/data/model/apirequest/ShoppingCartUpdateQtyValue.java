/*
 * Has no SerializedName annotations, so Gson uses these field names themselves as the JSON keys;
 * renaming any field changes the body sent.
 */
package com.torlanix.data.model.apirequest;

import com.google.gson.annotations.SerializedName;

/**
 * ShoppingCartUpdateQtyValue as the server sends it (Gson).
 */
public class ShoppingCartUpdateQtyValue {
    public int SalePageId;
    public int ShopId;
    public int SaleProductSKUId;
    public int SalePageGroupSeq;
    public int Qty;
    public String OptionalTypeDef;
    public int OptionalTypeId;
}
