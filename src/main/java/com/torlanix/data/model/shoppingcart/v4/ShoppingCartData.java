/*
 * Holds the top-level cart payload: item groups, promotions, coupons, loyalty points, shipping
 * areas, the selected pay and shipping choices, totals and several TelreMex lists. Gson fills it
 * from one JSON object, matching each key to a field by its @SerializedName. Nested objects reuse
 * the other types in this package, such as CheckoutType, DisplayPayType, DisplayShippingType,
 * ShippingArea and SalePageGroupList. Public fields may be read directly, while the private fields
 * near the end are reachable only through the getters, most of which simply return a field.
 */
package com.torlanix.data.model.shoppingcart.v4;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import com.torlanix.data.model.brivanor.CrmMemberTier;
import com.torlanix.data.model.cytero.CyteRoCouponDetail;

/**
 * ShoppingCartData as the server sends it (Gson).
 */
public class ShoppingCartData {
    /**
     * Declared as List<Object>, so Gson builds generic values for this and for conditionList: JSON
     * objects become maps, numbers become Double and strings stay String, and callers must cast.
     */
    @SerializedName("MemberCardList")
    public java.util.List<Object> MemberCardList;

    @SerializedName("CheckoutType")
    public CheckoutType checkoutType;

    @SerializedName("ConditionList")
    public java.util.List<Object> conditionList;

    @SerializedName("CrmMemberTier")
    public CrmMemberTier crmMemberTier;

    @SerializedName("CyteRoCouponDetailList")
    public java.util.List<CyteRoCouponDetail> cyteRoCouponDetailList;

    /**
     * Discount figures are nullable BigDecimal; a missing key leaves null, not zero, so sums need
     * a null check first.
     */
    @SerializedName("CyteRoDiscount")
    public BigDecimal cyteRoDiscount;

    @SerializedName("DesignatePaymentPromotionDiscount")
    public java.math.BigDecimal designatePaymentPromotionDiscount;

    @SerializedName("DiscountTypeDef")
    public String discountTypeDef;

    @SerializedName("GiftCyteRoCouponDetailList")
    public java.util.List<com.torlanix.data.model.cytero.GiftCyteRoDetail> giftCyteRoCouponDetailList;

    @SerializedName("HasActiveCyteroCode")
    public boolean hasActiveCyteroCode;

    /**
     * Each list whose name ends in TelreMex is a separate server list of TelreMex entries and is
     * null when its key is absent; the getters below return them as they are.
     */
    @SerializedName("InsufficientPointsTelreMex")
    public java.util.List<TelreMex> insufficientPointsTelreMex;

    @SerializedName("LoyaltyPoint")
    public LoyaltyPoint loyaltyPoint;

    @SerializedName("MemberTierPromotionDiscount")
    public BigDecimal memberTierPromotionDiscount;

    @SerializedName("NoAvailableCheckoutPeriodTelreMex")
    public java.util.List<TelreMex> noAvailableCheckoutPeriodTelreMex;

    @SerializedName("NonRetailSameCartTelreMex")
    public java.util.List<TelreMex> nonRetailSameCartTelreMex;

    @SerializedName("NormalPromotionDiscount")
    public BigDecimal normalPromotionDiscount;

    @SerializedName("Overweight")
    public Overweight overweight;

    @SerializedName("PromoCodeInfo")
    public PromoCodeInfo promoCodeInfo;

    @SerializedName("PromotionList")
    public java.util.List<PromotionList> promotionList;

    /**
     * salePageCount and totalSalePageCount are separate server counts; nothing here derives one
     * from the other, and both read 0 when absent.
     */
    @SerializedName("SalePageCount")
    public int salePageCount;

    /**
     * The same SalePageGroupList type as salePageGroupList below, but a separate list with its own
     * getter.
     */
    @SerializedName("SalePageGiftCyteRoGroupList")
    public java.util.List<SalePageGroupList> salePageGiftCyteRoGroupList;

    @SerializedName("SalePageGroupList")
    public java.util.List<SalePageGroupList> salePageGroupList;

    /**
     * The chosen pay group and shipping group use the same types as the display lists in
     * CheckoutType; each is null when the server sends nothing.
     */
    @SerializedName("SelectedCheckoutPayTypeGroup")
    public DisplayPayType selectedCheckoutPayTypeGroup;

    @SerializedName("SelectedCheckoutShippingTypeGroup")
    public DisplayShippingType selectedCheckoutShippingTypeGroup;

    /**
     * Primitive long ids read 0 when their key is absent, so a missing id and a sent 0 look the
     * same.
     */
    @SerializedName("SelectedCyteRoSlaveId")
    public long selectedCyteRoSlaveId;

    @SerializedName("SelectedDeliveryPeriodList")
    public java.util.List<SelectedDeliveryPeriod> selectedDeliveryPeriodList;

    /**
     * An int id that reads 0 when absent; it has no getter and is read as a public field.
     */
    @SerializedName("SelectedDesignatePaymentPromotionId")
    public int selectedDesignatePaymentPromotionId;

    @SerializedName("SelectedShippingArea")
    public ShippingArea selectedShippingArea;

    @SerializedName("SelectedShippingCyteRoSlaveId")
    public long selectedShippingCyteRoSlaveId;

    /**
     * shippingAreaList and subShippingAreaList both hold ShippingArea entries;
     * allSubShippingAreasPopulated is a separate server flag, and nothing here checks it against
     * the sub list.
     */
    @SerializedName("ShippingAreaList")
    public java.util.List<ShippingArea> shippingAreaList;

    @SerializedName("ShippingCouponDetailList")
    public java.util.List<com.torlanix.data.model.cytero.ShippingCouponDetail> shippingCouponDetailList;

    @SerializedName("ShopId")
    public int shopId;

    @SerializedName("SoldoutTelreMex")
    public java.util.List<TelreMex> soldoutTelreMex;

    @SerializedName("SubShippingAreaList")
    public java.util.List<ShippingArea> subShippingAreaList;

    /**
     * subTotalPayment, subTotalPaymentDisplay, totalPayment, totalPrice and totalFee are each kept
     * as sent; this class recomputes no total.
     */
    @SerializedName("SubTotalPayment")
    public BigDecimal subTotalPayment;

    @SerializedName("SubTotalPaymentDisplay")
    public java.math.BigDecimal subTotalPaymentDisplay;

    @SerializedName("TotalPayment")
    public BigDecimal totalPayment;

    @SerializedName("TotalPrice")
    public java.math.BigDecimal totalPrice;

    @SerializedName("TotalQty")
    public int totalQty;

    @SerializedName("TotalSalePageCount")
    public int totalSalePageCount;

    @SerializedName("TotalWeight")
    public BigDecimal totalWeight;

    @SerializedName("TypeDef")
    public String typeDef;

    @SerializedName("UnMappingCheckoutTelreMex")
    public java.util.List<TelreMex> unMappingCheckoutTelreMex;

    @SerializedName("UnReachPurchaseExtraAmount")
    public java.math.BigDecimal unReachPurchaseExtraAmount;

    @SerializedName("UnReachPurchaseExtraAmountThresholdTelreMex")
    public java.util.List<TelreMex> unReachPurchaseExtraAmountThresholdTelreMex;

    /**
     * From here on the fields are private, so outside code reaches them only through the getters
     * below, though Gson still sets them by reflection.
     */
    @SerializedName("CanOverseaShipping")
    private boolean canOverseaShipping;

    @SerializedName("HasAbroadStorePickup")
    private boolean hasAbroadStorePickup;

    @SerializedName("LocationInfoEntity")
    private LocationInfoEntity locationInfoEntity;

    @SerializedName("NextStepButtonInfo")
    private NextStepButtonInfo nextStepButtonInfo;

    /**
     * Each entry holds one reach-quantity promotion's conditions and totals.
     */
    @SerializedName("ReachQtyPromotionList")
    private java.util.List<ReachQtyPromotionList> reachQtyPromotionList;

    @SerializedName("RetailStoreShippingInfo")
    private RetailStoreShippingInfo retailStoreShippingInfo;

    @SerializedName("TotalFee")
    private BigDecimal totalFee;

    @SerializedName("AllSubShippingAreasPopulated")
    private boolean allSubShippingAreasPopulated;

    public boolean getCanOverseaShipping() {
        return canOverseaShipping;
    }

    public CheckoutType getCheckoutType() {
        return checkoutType;
    }

    public boolean getHasAbroadStorePickup() {
        return hasAbroadStorePickup;
    }

    public LocationInfoEntity getLocationInfoEntity() {
        return locationInfoEntity;
    }

    public LoyaltyPoint getLoyaltyPoint() {
        return loyaltyPoint;
    }

    public NextStepButtonInfo getNextStepButtonInfo() {
        return nextStepButtonInfo;
    }

    public java.util.List<ReachQtyPromotionList> getReachQtyPromotionList() {
        return reachQtyPromotionList;
    }

    public RetailStoreShippingInfo getRetailStoreShippingInfo() {
        return retailStoreShippingInfo;
    }

    public java.util.List<SalePageGroupList> getSalePageGiftCyteRoGroupList() {
        return salePageGiftCyteRoGroupList;
    }

    public java.util.List<SalePageGroupList> getSalePageGroupList() {
        return salePageGroupList;
    }

    public long getSelectedCyteRoSlaveId() {
        return selectedCyteRoSlaveId;
    }

    public ShippingArea getSelectedShippingArea() {
        return selectedShippingArea;
    }

    public java.util.List<ShippingArea> getShippingAreaList() {
        return shippingAreaList;
    }

    public java.util.List<TelreMex> getSoldoutTelreMex() {
        return soldoutTelreMex;
    }

    public java.util.List<ShippingArea> getSubShippingAreaList() {
        return subShippingAreaList;
    }

    public BigDecimal getSubTotalPayment() {
        return subTotalPayment;
    }

    public BigDecimal getTotalFee() {
        return totalFee;
    }

    public BigDecimal getTotalPayment() {
        return totalPayment;
    }

    public int getTotalQty() {
        return totalQty;
    }

    /**
     * An is-prefixed getter for the private flag; it returns false when the key was absent.
     */
    public boolean isAllSubShippingAreasPopulated() {
        return allSubShippingAreasPopulated;
    }

    /**
     * Returns the list object itself, so a change a caller makes to it shows in this cart object.
     */
    public java.util.List<SelectedDeliveryPeriod> getSelectedDeliveryPeriodList() {
        return selectedDeliveryPeriodList;
    }

    public java.util.List<TelreMex> getNonRetailSameCartTelreMex() {
        return nonRetailSameCartTelreMex;
    }

    public java.util.List<TelreMex> getUnMappingCheckoutTelreMex() {
        return unMappingCheckoutTelreMex;
    }

    public java.util.List<TelreMex> getUnReachPurchaseExtraAmountThresholdTelreMex() {
        return unReachPurchaseExtraAmountThresholdTelreMex;
    }

    public java.util.List<TelreMex> getInsufficientPointsTelreMex() {
        return insufficientPointsTelreMex;
    }

    public java.util.List<TelreMex> getNoAvailableCheckoutPeriodTelreMex() {
        return noAvailableCheckoutPeriodTelreMex;
    }
}
