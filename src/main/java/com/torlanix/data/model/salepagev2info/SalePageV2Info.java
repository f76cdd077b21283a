/*
 * Wraps the main-info response of a sale page. Gson fills returnCode, message and data, and most
 * getters pass through to data, turning nullable flags into false and a missing picture or
 * order-list address into "". Every passing getter uses data unchecked, so data must be non-null
 * before any of them is called, or a NullPointerException follows. writeToParcel and the Parcel
 * constructor handle returnCode, message and data in that order.
 */
package com.torlanix.data.model.salepagev2info;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.cytero.CyteRoShopCyteRo;
import com.torlanix.data.model.gson.TorlanixDate;
import com.torlanix.data.model.installment.InstallmentShopInstallmentList;
import com.torlanix.data.model.salepage.SKUPropertySet;
import com.torlanix.data.model.salepage.SalePageGift;
import com.torlanix.data.model.salepage.SalePageImage;
import com.torlanix.data.model.salepage.SalePageMajor;
import com.torlanix.data.model.salepage.SalePageShippingType;
import com.torlanix.data.model.salepage.TradesOrderListUri;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * A sale page's main info as the server sends it (Gson): the return code and the page's Data, whose
 * values the getters here read through. Parcelable.
 */
public class SalePageV2Info implements Parcelable {
    @SerializedName("ReturnCode")
    public String returnCode;

    @SerializedName("Message")
    public String message;

    @SerializedName("Data")
    public Data data;

    public SalePageV2Info() {
    }

    protected SalePageV2Info(Parcel in) {
        this.returnCode = in.readString();
        this.message = in.readString();
        // Data's own class loader lets the Parcel locate its creator; a null data round-trips as
        // null.
        this.data = in.readParcelable(Data.class.getClassLoader());
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public boolean getCanOverseaShipping() {
        // Boolean.TRUE.equals maps a null or false flag to false, so the caller gets a primitive
        // answer; the boolean getters below use the same pattern.
        return Boolean.TRUE.equals(data.getCanOverseaShipping());
    }

    public List<CyteRoShopCyteRo> getECoupons() {
        return data.geteCoupons();
    }

    public String getFreeShippingTag() {
        FreeShippingTypeTag tag = data.getFreeShippingTypeTag();
        // Unlike the address getters, this returns null rather than "" when the page has no
        // free-shipping tag.
        return tag != null ? tag.getBestFreeShippingTypeTag() : null;
    }

    public List<SalePageGift> getGifts() {
        return data.getSalePageGiftList();
    }

    public List<SalePageImage> getImageList() {
        return data.getImageList();
    }

    public ArrayList<InstallmentShopInstallmentList> getInstallmentList() {
        // The cast needs the list held by data to be an ArrayList or null at runtime, otherwise it
        // throws ClassCastException; the same holds for the other ArrayList getters here.
        return (ArrayList<InstallmentShopInstallmentList>) data.getInstallmentList();
    }

    public boolean getIsPurchaseExtra() {
        return Boolean.TRUE.equals(data.getPurchaseExtra());
    }

    public MainImageVideo getMainImageVideo() {
        return data.getMainImageVideo();
    }

    public ArrayList<SalePageMajor> getMajorList() {
        return (ArrayList<SalePageMajor>) data.getMajorList();
    }

    public List<String> getPayProfileTypeDefList() {
        return data.getPayProfileTypeDefList();
    }

    public List<PayProfileType> getPayProfileTypeList() {
        return data.getPayProfileTypeList();
    }

    /**
     * The first picture's address, or "" when the page has none.
     */
    public String getPicURL() {
        List<SalePageImage> images = data.getImageList();
        // A null list and an empty list both give "". With two images, only the first image's
        // PicUrl is returned, and that value can itself be null.
        return images != null && !images.isEmpty() ? images.get(0).PicUrl : "";
    }

    public List<Promotion> getPromotions() {
        return data.getPromotions();
    }

    public BigDecimal getPurchaseExtraAmountThreshold() {
        return data.getPurchaseExtraAmountThreshold();
    }

    public ArrayList<SKUPropertySet> getSKUPropertySetList() {
        return (ArrayList<SKUPropertySet>) data.getsKUPropertySetList();
    }

    public int getSalePageId() {
        return data.getId();
    }

    public String getSalePageKindDef() {
        // Returns the kind as raw text; SalePageKindDef.from can map it to the enum, giving
        // Unknown for a null or unrecognised name.
        return data.getSalePageKindDef();
    }

    public TorlanixDate getSellingStartDateTime() {
        return data.getSellingStartDateTime();
    }

    public ArrayList<SalePageShippingType> getShippingTypeList() {
        return (ArrayList<SalePageShippingType>) data.getShippingTypeList();
    }

    public Integer getShopCategoryId() {
        return data.getShopCategoryId();
    }

    public String getShopCategoryText() {
        return data.getCategoryName();
    }

    public int getShopId() {
        return data.getShopId();
    }

    public String getShopName() {
        return data.getShopName();
    }

    public String getShortDescription() {
        return data.getShortDescription();
    }

    public Integer getSoldQty() {
        return data.getSoldQty();
    }

    public String getStatusDef() {
        return data.getStatusDef();
    }

    public String getSubDescript() {
        return data.getSubDescript();
    }

    public String getTitle() {
        return data.getTitle();
    }

    /**
     * The address of the page's order list: the domain followed by the path, "" when the page has
     * none.
     */
    public String getTradesOrderListUri() {
        TradesOrderListUri uri = data.getTradesOrderListUri();
        if (uri == null) {
            return "";
        }
        // Each null part counts as "": Domain "D" with Path "/p" gives "D/p", a null Domain with
        // Path "/p" gives "/p", and both parts null give "".
        return (uri.Domain != null ? uri.Domain : "") + (uri.Path != null ? uri.Path : "");
    }

    public boolean hasSKU() {
        // Returns false both when the page reports no SKUs and when the flag is missing.
        return Boolean.TRUE.equals(data.getHasSKU());
    }

    public boolean isDisplayExcludeCyteRoDiscount() {
        return Boolean.TRUE.equals(data.getDisplayExcludeCyteRoDiscount());
    }

    public boolean isShareToBuy() {
        return Boolean.TRUE.equals(data.getShareToBuy());
    }

    public boolean isShowSoldQty() {
        return Boolean.TRUE.equals(data.getShowSoldQty());
    }

    public boolean isShowTradesOrderList() {
        return Boolean.TRUE.equals(data.getShowTradesOrderList());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.returnCode);
        dest.writeString(this.message);
        // Writes the fields in the same order the Parcel constructor reads them back.
        dest.writeParcelable(this.data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SalePageV2Info> CREATOR = new Parcelable.Creator<SalePageV2Info>() {
        @Override
        public SalePageV2Info createFromParcel(Parcel source) {
            return new SalePageV2Info(source);
        }

        @Override
        public SalePageV2Info[] newArray(int size) {
            return new SalePageV2Info[size];
        }
    };
}
