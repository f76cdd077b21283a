/*
 * Holds one major of a sale page: its SKU groups, shipping type code, shipping date and end date,
 * waiting days text, order frequency description and pickup period in days. Gson fills the public
 * fields. As a Parcelable, it nests other parcelables, writing SKUList as a typed list of SKUData
 * and the two dates as TorlanixDate parcelables. The Parcel constructor reads all seven values
 * back in the same order.
 */
package com.torlanix.data.model.salepage;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.gson.TorlanixDate;

/**
 * One major (shipping group) of a sale page with its SKUs, as the server sends it (Gson); parcelable.
 */
public class SalePageMajor implements Parcelable {
    @SerializedName("SKUList")
    public java.util.ArrayList<SKUData> SKUList;

    @SerializedName("ShippingTypeDef")
    public int ShippingTypeDef;

    @SerializedName("ShippingDate")
    public TorlanixDate ShippingDate;

    @SerializedName("ShippingWaitingDays")
    public String ShippingWaitingDays;

    @SerializedName("ShippingEndDate")
    public TorlanixDate ShippingEndDate;

    @SerializedName("OrderFrequencySelectionDesc")
    public String OrderFrequencySelectionDesc;

    @SerializedName("PickupPeriodDays")
    public int PickupPeriodDays;

    public SalePageMajor() {
    }

    protected SalePageMajor(Parcel in) {
        // SKUList is read first because writeToParcel writes it first. SKUData.CREATOR rebuilds
        // each element, and each element in turn rebuilds its SKUProperty list.
        this.SKUList = in.createTypedArrayList(SKUData.CREATOR);
        this.ShippingTypeDef = in.readInt();
        // readParcelable needs a class loader that can find TorlanixDate, because writeParcelable
        // stores the class name ahead of the object. A null date that was written is read back as
        // null.
        this.ShippingDate = in.readParcelable(TorlanixDate.class.getClassLoader());
        this.ShippingWaitingDays = in.readString();
        this.ShippingEndDate = in.readParcelable(TorlanixDate.class.getClassLoader());
        this.OrderFrequencySelectionDesc = in.readString();
        this.PickupPeriodDays = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.SKUList);
        dest.writeInt(this.ShippingTypeDef);
        // The flags are passed on so the nested date parcelables get the same write flags as this
        // object.
        dest.writeParcelable(this.ShippingDate, flags);
        dest.writeString(this.ShippingWaitingDays);
        dest.writeParcelable(this.ShippingEndDate, flags);
        dest.writeString(this.OrderFrequencySelectionDesc);
        dest.writeInt(this.PickupPeriodDays);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SalePageMajor> CREATOR = new Parcelable.Creator<SalePageMajor>() {
        @Override
        public SalePageMajor createFromParcel(Parcel source) {
            return new SalePageMajor(source);
        }

        @Override
        public SalePageMajor[] newArray(int size) {
            return new SalePageMajor[size];
        }
    };
}
