package com.torlanix.data.model.apirequest;

import com.google.gson.annotations.SerializedName;

/**
 * The body of the cart quantity update (Gson): the field names are the JSON keys.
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
