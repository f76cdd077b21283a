package com.torlanix.data.model.salepage;

import com.google.gson.annotations.SerializedName;

/**
 * SKUPropertySet as the server sends it (Gson).
 */
public class SKUPropertySet {
    public static final String CREATOR = "CREATOR";

    @SerializedName("CartonQty")
    public int CartonQty;

    @SerializedName("CyteroWording")
    public String CyteroWording;

    @SerializedName("DiscountTypeDef")
    public String DiscountTypeDef;

    @SerializedName("DisplayPropertyName")
    public String DisplayPropertyName;

    @SerializedName("DisplayString")
    public String DisplayString;

    @SerializedName("EndDateTime")
    public String EndDateTime;

    @SerializedName("FeeTypeDef")
    public String FeeTypeDef;

    @SerializedName("GoodsSKUId")
    public int GoodsSKUId;

    @SerializedName("Id")
    public int Id;

    @SerializedName("IsShow")
    public boolean IsShow;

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

    @SerializedName("PropertyList")
    public java.util.List<Object> PropertyList;

    @SerializedName("PropertyNameSet")
    public String PropertyNameSet;

    @SerializedName("PropertySet")
    public String PropertySet;

    @SerializedName("SKUList")
    public java.util.List<Object> SKUList;

    @SerializedName("SKUPropertyNameSet")
    public String SKUPropertyNameSet;

    @SerializedName("SalePageId")
    public int SalePageId;

    @SerializedName("SaleProductSKUId")
    public int SaleProductSKUId;

    @SerializedName("SellingQty")
    public int SellingQty;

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

    @SerializedName("StartDateTime")
    public String StartDateTime;

    @SerializedName("StockQty")
    public int StockQty;

    @SerializedName("SuggestPrice")
    public java.math.BigDecimal SuggestPrice;

    @SerializedName("Title")
    public String Title;

    @SerializedName("Type")
    public String Type;

    @SerializedName("TypeDef")
    public String TypeDef;

    @SerializedName("SKUPropertySetList")
    private java.util.List<SKUPropertySet> sKUPropertySetList;

    @SerializedName("ShopId")
    private int shopId;

    @SerializedName("StatusDef")
    private String statusDef;

    @SerializedName("PointsPayProduct")
    private boolean pointsPayProduct;

    public java.util.List<SKUPropertySet> getSKUPropertySetList() {
        return sKUPropertySetList;
    }

    public int getSalePageId() {
        return SalePageId;
    }

    public int getShopId() {
        return shopId;
    }

    public String getStatusDef() {
        return statusDef;
    }

    public boolean isPointsPayProduct() {
        return pointsPayProduct;
    }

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

}
