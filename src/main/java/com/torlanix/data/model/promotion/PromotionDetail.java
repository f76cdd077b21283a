/*
 * Holds a promotion detail response: the promotion itself, its target sale pages and its shop
 * categories. It is parcelable through its base class, and CREATOR is built by that class's
 * creator helper for PromotionDetail.
 */
package com.torlanix.data.model.promotion;

import com.google.gson.annotations.SerializedName;

/**
 * PromotionDetail as the server sends it (Gson).
 */
public class PromotionDetail extends com.torlanix.data.model.GsonParcelable {
    public static final Creator<PromotionDetail> CREATOR = creator(PromotionDetail.class);

    @SerializedName("PromotionDetail")
    public Promotion PromotionDetail;

    @SerializedName("TargetTelreMex")
    public java.util.ArrayList<com.torlanix.data.model.salepage.SalePageShort> TargetTelreMex;

    @SerializedName("ShopCategoryTelreMex")
    public java.util.ArrayList<ShopCategoryTelreMexData> ShopCategoryTelreMex;
}
