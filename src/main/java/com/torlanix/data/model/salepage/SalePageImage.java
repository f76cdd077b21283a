/*
 * Holds one picture of a sale page: its URL, the SKU property name set it belongs to, and a Type
 * string. Gson fills the public fields. As a Parcelable, the three strings are written and read
 * back in the same order, and CREATOR rebuilds instances.
 */
package com.torlanix.data.model.salepage;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One picture of a sale page (Type "SalePage" for the main pictures, else the SKU's), as the server sends it (Gson); parcelable.
 */
public class SalePageImage implements Parcelable {
    @SerializedName("PicUrl")
    public String PicUrl;

    @SerializedName("SKUPropertyNameSet")
    public String SKUPropertyNameSet;

    /**
     * Kept as the raw string the server sends, with nothing here limiting it to known values; it
     * is null when the key is absent.
     */
    @SerializedName("Type")
    public String Type;

    public SalePageImage() {
    }

    protected SalePageImage(Parcel in) {
        this.PicUrl = in.readString();
        this.SKUPropertyNameSet = in.readString();
        this.Type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.PicUrl);
        dest.writeString(this.SKUPropertyNameSet);
        dest.writeString(this.Type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SalePageImage> CREATOR = new Parcelable.Creator<SalePageImage>() {
        @Override
        public SalePageImage createFromParcel(Parcel source) {
            return new SalePageImage(source);
        }

        @Override
        public SalePageImage[] newArray(int size) {
            return new SalePageImage[size];
        }
    };
}
