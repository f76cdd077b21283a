/*
 * Describes one group in the cart: a SalePage with its selection and promotion details, a
 * temperature code, a type name and an optional list of TelreMex entries. ShoppingCartData uses
 * this same type for both its regular and its gift group lists.
 */
package com.torlanix.data.model.shoppingcart.v4;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.shoppingcart.buyextra.SalePage;

/**
 * SalePageGroupList as the server sends it (Gson).
 */
public class SalePageGroupList {
    @SerializedName("FlatMap")
    public String flatMap;

    @SerializedName("GiftSelected")
    public String giftSelected;

    @SerializedName("IsPromotionMatchCondition")
    public boolean isPromotionMatchCondition;

    @SerializedName("IsSelected")
    public boolean isSelected;

    @SerializedName("PromotionConditionTitle")
    public String promotionConditionTitle;

    @SerializedName("PromotionEngineId")
    public int promotionEngineId;

    @SerializedName("PromotionQuotaTitle")
    public String promotionQuotaTitle;

    @SerializedName("PromotionSubtitle")
    public String promotionSubtitle;

    @SerializedName("SalePage")
    public SalePage salePage;

    @SerializedName("Selected")
    public String selected;

    @SerializedName("TagTitle")
    public String tagTitle;

    /**
     * Null, not an empty list, when the key is absent, so callers of getTelreMex must check for
     * null before iterating.
     */
    @SerializedName("TelreMex")
    public java.util.List<TelreMex> telreMex;

    @SerializedName("TemperatureTypeDef")
    public String temperatureTypeDef;

    @SerializedName("TypeName")
    public String typeName;

    public java.util.List<TelreMex> getTelreMex() {
        return telreMex;
    }

}
