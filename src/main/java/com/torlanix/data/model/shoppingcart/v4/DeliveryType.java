/*
 * Describes one delivery option within a shipping group: its fee figures, whether it is selected,
 * promotion titles tied to it, an optional SalePage, temperature and shipping-profile codes, and
 * whether a pick-up date can be booked. Fields are public and read directly, and the three methods
 * at the end only return fields.
 */
package com.torlanix.data.model.shoppingcart.v4;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.shoppingcart.buyextra.SalePage;

/**
 * DeliveryType as the server sends it (Gson).
 */
public class DeliveryType {
    /**
     * fee, shippingCouponDiscount and totalFee are separate server amounts; none is computed here,
     * and each stays null when its key is absent.
     */
    @SerializedName("Fee")
    public java.math.BigDecimal fee;

    @SerializedName("FeeTypeDef")
    public String feeTypeDef;

    @SerializedName("GiftSelected")
    public String giftSelected;

    @SerializedName("Hint")
    public String hint;

    /**
     * Primitive ids read 0 when the key is missing, so an absent id and a sent 0 look the same.
     */
    @SerializedName("Id")
    public int id;

    @SerializedName("IsPromotionMatchCondition")
    public boolean isPromotionMatchCondition;

    @SerializedName("IsReachFreeFee")
    public boolean isReachFreeFee;

    /**
     * isSelected is the boolean flag, while selected further down is a separate string field; Gson
     * fills each from its own key.
     */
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

    @SerializedName("ShippingCouponDiscount")
    public java.math.BigDecimal shippingCouponDiscount;

    @SerializedName("TagTitle")
    public String tagTitle;

    @SerializedName("TemperatureTypeDef")
    public String temperatureTypeDef;

    @SerializedName("TotalFee")
    public java.math.BigDecimal totalFee;

    @SerializedName("TypeName")
    public String typeName;

    @SerializedName("Description")
    public String description;

    @SerializedName("OriginalFeeTypeDef")
    public String originalFeeTypeDef;

    @SerializedName("ShippingProfileTypeDef")
    public String shippingProfileTypeDef;

    @SerializedName("EnabledCombineTradesOrderFee")
    public boolean enabledCombineTradesOrderFee;

    @SerializedName("ShippingCouponSlaveId")
    public long shippingCouponSlaveId;

    @SerializedName("CanBookingPickupDate")
    public boolean canBookingPickupDate;

    /**
     * Named like the field itself, which Java allows because methods and fields have separate
     * namespaces.
     */
    public boolean canBookingPickupDate() {
        return canBookingPickupDate;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public String getTemperatureTypeDef() {
        return temperatureTypeDef;
    }

}
