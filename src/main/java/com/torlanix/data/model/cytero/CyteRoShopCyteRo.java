/*
 * Gson fills CyteRoList from JSON, and Parcelable lets the object pass through an Android Parcel.
 * writeToParcel writes the list and the Parcel constructor reads it back, so the two must stay in
 * step.
 */
package com.torlanix.data.model.cytero;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The e-coupons of one shop, as the server sends them (Gson); parcelable.
 */
public class CyteRoShopCyteRo implements Parcelable {
    @SerializedName("CyteRoList")
    public java.util.ArrayList<CyteRoDetail> CyteRoList;

    public CyteRoShopCyteRo() {
    }

    @SuppressWarnings("unchecked")
    protected CyteRoShopCyteRo(Parcel in) {
        // readArrayList returns a raw ArrayList, hence the unchecked suppression. The class loader
        // passed in lets the Parcel resolve the classes of the elements it reads.
        this.CyteRoList = in.readArrayList(CyteRoDetail.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.CyteRoList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CyteRoShopCyteRo> CREATOR = new Parcelable.Creator<CyteRoShopCyteRo>() {
        @Override
        public CyteRoShopCyteRo createFromParcel(Parcel source) {
            return new CyteRoShopCyteRo(source);
        }

        @Override
        public CyteRoShopCyteRo[] newArray(int size) {
            return new CyteRoShopCyteRo[size];
        }
    };
}
