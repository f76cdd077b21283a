package com.torlanix.data.model.installment;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.salepage.SellingQty;

/**
 * InstallmentShopInstallmentList as the server sends it (Gson).
 */
public class InstallmentShopInstallmentList {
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

    @SerializedName("StartDateTime")
    public String StartDateTime;

    @SerializedName("SuggestPrice")
    public java.math.BigDecimal SuggestPrice;

    @SerializedName("Title")
    public String Title;

    @SerializedName("Type")
    public String Type;

    @SerializedName("TypeDef")
    public String TypeDef;

    @SerializedName("BankList")
    private java.util.List<Object> bankList;

    @SerializedName("DisplayName")
    private String displayName;

    @SerializedName("HasInterest")
    private boolean hasInterest;

    public java.util.List<Object> getBankList() {
        return bankList;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isHasInterest() {
        return hasInterest;
    }

    public void setBankList(java.util.List<Object> value) {
        this.bankList = value;
    }

    public void setDisplayName(String value) {
        this.displayName = value;
    }

    public void setHasInterest(boolean value) {
        this.hasInterest = value;
    }

}
