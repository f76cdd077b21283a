/*
 * Describes one shipping group offered at checkout: its name, fees, promotion discount,
 * recommendation flag, area id, profile code, the pay-or-shipping promotions and the DeliveryType
 * options inside it.
 */
package com.torlanix.data.model.shoppingcart.v4;

import com.google.gson.annotations.SerializedName;

/**
 * DisplayShippingType as the server sends it (Gson).
 */
public class DisplayShippingType {
    @SerializedName("Name")
    public String name;

    @SerializedName("Fee")
    public java.math.BigDecimal fee;

    @SerializedName("IsRecommand")
    public boolean isRecommand;

    /**
     * A boxed Long, so it stays null when the server omits it rather than reading 0.
     */
    @SerializedName("ShippingAreaId")
    public Long shippingAreaId;

    @SerializedName("PayShippingPromotionList")
    public java.util.List<PayShippingPromotion> payShippingPromotionList;

    @SerializedName("DeliveryTypeList")
    public java.util.List<DeliveryType> deliveryTypeList;

    @SerializedName("ShippingProfileTypeDef")
    public String shippingProfileTypeDef;

    @SerializedName("TotalFee")
    public java.math.BigDecimal totalFee;

    @SerializedName("TotalPromotionDiscount")
    public java.math.BigDecimal totalPromotionDiscount;

}
