/*
 * Wraps the additional-info response of a sale page. Gson fills returnCode and data, and the
 * convenience getters reach into data, so callers need not handle SalePageAdditionalInfoData
 * directly. Those getters use data without checking it, so data must be set before any of them is
 * called.
 */
package com.torlanix.data.model.salepagev2info;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.salepage.SalePageMoreInfo;
import com.torlanix.data.model.salepage.SalePageNotKeyProperty;

import java.util.ArrayList;

/**
 * A sale page's additional info as the server sends it (Gson): the return code and the
 * SalePageAdditionalInfoData that the getters here read through. Parcelable.
 */
public class SalePageAdditionalInfo implements Parcelable {
    @SerializedName("ReturnCode")
    public String returnCode;

    @SerializedName("Data")
    public SalePageAdditionalInfoData data;

    public SalePageAdditionalInfo() {
    }

    protected SalePageAdditionalInfo(Parcel in) {
        this.returnCode = in.readString();
        // Passes the class loader of SalePageAdditionalInfoData so the Parcel can find that type's
        // creator; a null data written by writeToParcel reads back as null.
        this.data = in.readParcelable(SalePageAdditionalInfoData.class.getClassLoader());
    }

    public String getReturnCode() {
        return returnCode;
    }

    public SalePageAdditionalInfoData getData() {
        return data;
    }

    public void setData(SalePageAdditionalInfoData data) {
        this.data = data;
    }

    public MainImageVideo getMainImageVideo() {
        return data.getMainImageVideo();
    }

    public ArrayList<SalePageNotKeyProperty> getNotKeyPropertyList() {
        // Reads the field directly and casts it; the cast requires the list in data to be an
        // ArrayList or null.
        return (ArrayList<SalePageNotKeyProperty>) data.notKeyPropertyList;
    }

    /**
     * The product description of the page's more info, or "" when there is none.
     */
    public String getSaleProductDescContent() {
        SalePageMoreInfo moreInfo = data.getMoreInfo();
        // When moreInfo is present but its SaleProductDesc_Content is null, this still returns
        // null, not "".
        return moreInfo != null ? moreInfo.SaleProductDesc_Content : "";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.returnCode);
        dest.writeParcelable(this.data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SalePageAdditionalInfo> CREATOR = new Parcelable.Creator<SalePageAdditionalInfo>() {
        @Override
        public SalePageAdditionalInfo createFromParcel(Parcel source) {
            return new SalePageAdditionalInfo(source);
        }

        @Override
        public SalePageAdditionalInfo[] newArray(int size) {
            return new SalePageAdditionalInfo[size];
        }
    };
}
