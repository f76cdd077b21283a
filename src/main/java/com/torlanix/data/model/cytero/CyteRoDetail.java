/*
 * Full e-coupon record that Gson fills from the server's JSON, with public fields named after the
 * JSON keys plus a few private fields behind accessors. It implements IECoupon by returning fields
 * as stored, with no defaults, so its max discount limit can come back null, unlike
 * CyteRoCouponDetail's. The private fields bankList, displayName and hasInterest carry no
 * SerializedName and have setters only. SlaveId is stamped on after parsing. Money values are
 * BigDecimal, dates are TorlanixDate, and ids are int here but long in CyteRoCouponDetail.
 */
package com.torlanix.data.model.cytero;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.salepage.SellingQty;
import com.torlanix.data.model.gson.TorlanixDate;

/**
 * CyteRoDetail as the server sends it (Gson).
 */
public class CyteRoDetail implements IECoupon {
    @SerializedName("CartonQty")
    public int CartonQty;

    @SerializedName("Code")
    public String Code;

    @SerializedName("CouponTotalCount")
    public int CouponTotalCount;

    @SerializedName("CrmShopMemberCardName")
    public String CrmShopMemberCardName;

    @SerializedName("CustomInfo")
    public String CustomInfo;

    /**
     * Null when the key is not sent; getCyteRoMaxDiscountLimit passes it through unchanged.
     */
    @SerializedName("CyteRoMaxDiscountLimit")
    public java.math.BigDecimal CyteRoMaxDiscountLimit;

    @SerializedName("CyteRoUsingMinPrice")
    public java.math.BigDecimal CyteRoUsingMinPrice;

    @SerializedName("CyteRoCountWarningText")
    public String CyteRoCountWarningText;

    @SerializedName("CyteRoId")
    public int CyteRoId;

    @SerializedName("CyteRoSlaveExchangeChannelType")
    public String CyteRoSlaveExchangeChannelType;

    @SerializedName("CyteRoTypeDef")
    public String CyteRoTypeDef;

    @SerializedName("CyteroWording")
    public String CyteroWording;

    @SerializedName("Description")
    public String Description;

    /**
     * A double, whereas the price amounts use BigDecimal; a double cannot hold most decimal
     * fractions exactly.
     */
    @SerializedName("DiscountPercent")
    public double DiscountPercent;

    @SerializedName("DiscountPrice")
    public java.math.BigDecimal DiscountPrice;

    @SerializedName("DiscountTypeDef")
    public String DiscountTypeDef;

    @SerializedName("DisplayPropertyName")
    public String DisplayPropertyName;

    @SerializedName("DisplayString")
    public String DisplayString;

    @SerializedName("EndDateTime")
    public TorlanixDate EndDateTime;

    @SerializedName("ExchangePointCost")
    public double ExchangePointCost;

    /**
     * Boxed Integer, so a missing location id reads as null, not 0.
     */
    @SerializedName("ExchangeLocationId")
    public Integer ExchangeLocationId;

    @SerializedName("FeeTypeDef")
    public String FeeTypeDef;

    @SerializedName("GoodsSKUId")
    public int GoodsSKUId;

    @SerializedName("HasCyteRoUsingMinPrice")
    public boolean HasCyteRoUsingMinPrice;

    /**
     * The Java name differs from the key: the JSON key HasNormalCoupon fills isHasNormalCoupon,
     * which the isHasNormalCoupon() method returns.
     */
    @SerializedName("HasNormalCoupon")
    public boolean isHasNormalCoupon;

    @SerializedName("HasMemberTierLevel")
    public boolean HasMemberTierLevel;

    /**
     * An int here, but a long in CyteRoListItem and CyteRoCouponDetail, so values beyond the int
     * range cannot be held in this field.
     */
    @SerializedName("Id")
    public int Id;

    @SerializedName("ImgUrl")
    public String ImgUrl;

    @SerializedName("IsExchangeLocation")
    public boolean IsExchangeLocation;

    @SerializedName("IsMatchMemberTierCondition")
    public boolean IsMatchMemberTierCondition;

    @SerializedName("IsOffline")
    public boolean IsOffline;

    @SerializedName("IsOnline")
    public boolean IsOnline;

    @SerializedName("IsShow")
    public boolean IsShow;

    @SerializedName("IsSingleCode")
    public boolean IsSingleCode;

    @SerializedName("MemberTierLevel")
    public int MemberTierLevel;

    @SerializedName("Name")
    public String Name;

    @SerializedName("OnceQty")
    public int OnceQty;

    @SerializedName("OrderFrequencySelectionDesc")
    public String OrderFrequencySelectionDesc;

    @SerializedName("PicUrl")
    public String PicUrl;

    @SerializedName("PickupPeriodDays")
    public int PickupPeriodDays;

    @SerializedName("Price")
    public java.math.BigDecimal Price;

    /**
     * The element type is Object, so Gson builds these elements as its generic maps, lists,
     * strings, Double numbers and booleans, not as typed objects.
     */
    @SerializedName("PropertyList")
    public java.util.List<Object> PropertyList;

    @SerializedName("PropertyNameSet")
    public String PropertyNameSet;

    @SerializedName("PropertySet")
    public String PropertySet;

    /**
     * Held as a String, not a number, so any arithmetic on it needs parsing first.
     */
    @SerializedName("QtyLimit")
    public String QtyLimit;

    @SerializedName("SKUList")
    public java.util.List<Object> SKUList;

    @SerializedName("SKUPropertyNameSet")
    public String SKUPropertyNameSet;

    @SerializedName("SalePageId")
    public int SalePageId;

    @SerializedName("SaleProductSKUId")
    public int SaleProductSKUId;

    /**
     * The field and its type share the name SellingQty. Inside this class, the bare name
     * SellingQty used in an expression refers to the field, not the type.
     */
    @SerializedName("SellingQty")
    public SellingQty SellingQty;

    @SerializedName("ShippingDate")
    public String ShippingDate;

    @SerializedName("ShippingEndDate")
    public String ShippingEndDate;

    @SerializedName("ShippingProfileTypeDef")
    public String ShippingProfileTypeDef;

    @SerializedName("ShippingTypeDef")
    public String ShippingTypeDef;

    @SerializedName("ShippingWaitingDays")
    public int ShippingWaitingDays;

    @SerializedName("ShopId")
    public int ShopId;

    @SerializedName("ShopName")
    public String ShopName;

    @SerializedName("StartDateTime")
    public TorlanixDate StartDateTime;

    @SerializedName("SuggestPrice")
    public java.math.BigDecimal SuggestPrice;

    @SerializedName("TakeEndTimeWarningText")
    public String TakeEndTimeWarningText;

    @SerializedName("TicketDisplayText")
    public String TicketDisplayText;

    @SerializedName("Title")
    public String Title;

    @SerializedName("TotalGiftLimit")
    public String TotalGiftLimit;

    @SerializedName("TotalQty")
    public int TotalQty;

    @SerializedName("Type")
    public String Type;

    @SerializedName("TypeDef")
    public String TypeDef;

    @SerializedName("UseAfterDay")
    public int UseAfterDay;

    @SerializedName("UseDurationDay")
    public int UseDurationDay;

    @SerializedName("UseDurationType")
    public String UseDurationType;

    /**
     * This fully qualified type is the same TorlanixDate that is imported above.
     */
    @SerializedName("UsingEndDateTime")
    public com.torlanix.data.model.gson.TorlanixDate UsingEndDateTime;

    @SerializedName("UsingStartDateTime")
    public com.torlanix.data.model.gson.TorlanixDate UsingStartDateTime;

    @SerializedName("IsApplicableForSomeProducts")
    public boolean isApplicableForSomeProducts;

    @SerializedName("PieceThreshold")
    public int pieceThreshold;

    @SerializedName("PieceThresholdBalance")
    public int pieceThresholdBalance;

    @SerializedName("ShippingProfileTypeDefDesc")
    public String shippingProfileTypeDefDesc;

    /**
     * Private with only a getter, so outside code can read the usage rules but cannot change them
     * after parsing.
     */
    @SerializedName("UseRules")
    private String useRules;

    public String getUseRules() {
        return useRules;
    }

    /**
     * No SerializedName, so Gson would match this by its Java name, bankList. Outside code can set
     * it but has no getter to read it.
     */
    private String bankList;

    public void setBankList(String value) {
        this.bankList = value;
    }

    private String displayName;

    public void setDisplayName(String value) {
        this.displayName = value;
    }

    private String hasInterest;

    public void setHasInterest(String value) {
        this.hasInterest = value;
    }

    public String getDiscountTypeDef() {
        return DiscountTypeDef;
    }

    /**
     * The collected coupon's slave id; not sent by the server, the detail mapper stamps it on.
     */
    public long SlaveId;

    /**
     * Returns the field as it is, possibly null. CyteRoCouponDetail's version substitutes ZERO
     * instead, so callers going through IECoupon must handle both.
     */
    @Override
    public java.math.BigDecimal getCyteRoMaxDiscountLimit() {
        return CyteRoMaxDiscountLimit;
    }

    @Override
    public double getDiscountPercent() {
        return DiscountPercent;
    }

    @Override
    public java.math.BigDecimal getDiscountPrice() {
        return DiscountPrice;
    }

    @Override
    public Integer getExchangeLocationId() {
        return ExchangeLocationId;
    }

    @Override
    public boolean isExchangeLocation() {
        return IsExchangeLocation;
    }

    @Override
    public boolean isHasNormalCoupon() {
        return isHasNormalCoupon;
    }

    @Override
    public boolean isOffline() {
        return IsOffline;
    }

    @Override
    public boolean isOnline() {
        return IsOnline;
    }
}
