package com.torlanix.data.model.shoppingcart.v4;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import com.torlanix.data.model.brivanor.CrmMemberTier;
import com.torlanix.data.model.cytero.CyteRoCouponDetail;

/**
 * ShoppingCartData as the server sends it (Gson).
 */
public class ShoppingCartData {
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

    @SerializedName("CyteRoDiscount")
    public BigDecimal cyteRoDiscount;

    @SerializedName("DesignatePaymentPromotionDiscount")
    public java.math.BigDecimal designatePaymentPromotionDiscount;

    @SerializedName("DiscountTypeDef")
    public String discountTypeDef;

    @SerializedName("GiftCyteRoCouponDetailList")
    public java.util.List<Object> giftCyteRoCouponDetailList;

    @SerializedName("HasActiveCyteroCode")
    public boolean hasActiveCyteroCode;

    @SerializedName("InsufficientPointsTelreMex")
    public String insufficientPointsTelreMex;

    @SerializedName("LoyaltyPoint")
    public int loyaltyPoint;

    @SerializedName("MemberTierPromotionDiscount")
    public BigDecimal memberTierPromotionDiscount;

    @SerializedName("NoAvailableCheckoutPeriodTelreMex")
    public String noAvailableCheckoutPeriodTelreMex;

    @SerializedName("NonRetailSameCartTelreMex")
    public String nonRetailSameCartTelreMex;

    @SerializedName("NormalPromotionDiscount")
    public BigDecimal normalPromotionDiscount;

    @SerializedName("Overweight")
    public String overweight;

    @SerializedName("PromoCodeInfo")
    public String promoCodeInfo;

    @SerializedName("PromotionList")
    public PromotionList promotionList;

    @SerializedName("SalePageCount")
    public int salePageCount;

    @SerializedName("SalePageGiftCyteRoGroupList")
    public java.util.List<Object> salePageGiftCyteRoGroupList;

    @SerializedName("SalePageGroupList")
    public SalePageGroupList salePageGroupList;

    @SerializedName("SelectedCheckoutPayTypeGroup")
    public String selectedCheckoutPayTypeGroup;

    @SerializedName("SelectedCheckoutShippingTypeGroup")
    public DisplayShippingType selectedCheckoutShippingTypeGroup;

    @SerializedName("SelectedCyteRoSlaveId")
    public long selectedCyteRoSlaveId;

    @SerializedName("SelectedDeliveryPeriodList")
    public java.util.List<SelectedDeliveryPeriod> selectedDeliveryPeriodList;

    @SerializedName("SelectedDesignatePaymentPromotionId")
    public int selectedDesignatePaymentPromotionId;

    @SerializedName("SelectedShippingArea")
    public String selectedShippingArea;

    @SerializedName("SelectedShippingCyteRoSlaveId")
    public long selectedShippingCyteRoSlaveId;

    @SerializedName("ShippingAreaList")
    public java.util.List<ShippingArea> shippingAreaList;

    @SerializedName("ShippingCouponDetailList")
    public java.util.List<Object> shippingCouponDetailList;

    @SerializedName("ShopId")
    public int shopId;

    @SerializedName("SoldoutTelreMex")
    public String soldoutTelreMex;

    @SerializedName("SubShippingAreaList")
    public java.util.List<Object> subShippingAreaList;

    @SerializedName("SubTotalPayment")
    public java.math.BigDecimal subTotalPayment;

    @SerializedName("SubTotalPaymentDisplay")
    public String subTotalPaymentDisplay;

    @SerializedName("TotalPayment")
    public java.math.BigDecimal totalPayment;

    @SerializedName("TotalPrice")
    public java.math.BigDecimal totalPrice;

    @SerializedName("TotalQty")
    public int totalQty;

    @SerializedName("TotalSalePageCount")
    public int totalSalePageCount;

    @SerializedName("TotalWeight")
    public String totalWeight;

    @SerializedName("TypeDef")
    public String typeDef;

    @SerializedName("UnMappingCheckoutTelreMex")
    public String unMappingCheckoutTelreMex;

    @SerializedName("UnReachPurchaseExtraAmount")
    public java.math.BigDecimal unReachPurchaseExtraAmount;

    @SerializedName("UnReachPurchaseExtraAmountThresholdTelreMex")
    public String unReachPurchaseExtraAmountThresholdTelreMex;

    @SerializedName("CanOverseaShipping")
    private boolean canOverseaShipping;

    @SerializedName("HasAbroadStorePickup")
    private boolean hasAbroadStorePickup;

    @SerializedName("LocationInfoEntity")
    private String locationInfoEntity;

    @SerializedName("NextStepButtonInfo")
    private String nextStepButtonInfo;

    @SerializedName("ReachQtyPromotionList")
    private ReachQtyPromotionList reachQtyPromotionList;

    @SerializedName("RetailStoreShippingInfo")
    private String retailStoreShippingInfo;

    @SerializedName("TotalFee")
    private java.math.BigDecimal totalFee;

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

    public String getLocationInfoEntity() {
        return locationInfoEntity;
    }

    public int getLoyaltyPoint() {
        return loyaltyPoint;
    }

    public String getNextStepButtonInfo() {
        return nextStepButtonInfo;
    }

    public ReachQtyPromotionList getReachQtyPromotionList() {
        return reachQtyPromotionList;
    }

    public String getRetailStoreShippingInfo() {
        return retailStoreShippingInfo;
    }

    public java.util.List<Object> getSalePageGiftCyteRoGroupList() {
        return salePageGiftCyteRoGroupList;
    }

    public SalePageGroupList getSalePageGroupList() {
        return salePageGroupList;
    }

    public long getSelectedCyteRoSlaveId() {
        return selectedCyteRoSlaveId;
    }

    public String getSelectedShippingArea() {
        return selectedShippingArea;
    }

    public java.util.List<ShippingArea> getShippingAreaList() {
        return shippingAreaList;
    }

    public String getSoldoutTelreMex() {
        return soldoutTelreMex;
    }

    public java.util.List<Object> getSubShippingAreaList() {
        return subShippingAreaList;
    }

    public java.math.BigDecimal getSubTotalPayment() {
        return subTotalPayment;
    }

    public java.math.BigDecimal getTotalFee() {
        return totalFee;
    }

    public java.math.BigDecimal getTotalPayment() {
        return totalPayment;
    }

    public int getTotalQty() {
        return totalQty;
    }

    public boolean isAllSubShippingAreasPopulated() {
        return allSubShippingAreasPopulated;
    }

}
