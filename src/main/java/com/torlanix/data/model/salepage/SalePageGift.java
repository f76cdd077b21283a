/*
 * Holds a gift tied to a sale page: the gift's own sale page id, picture URL, title and selling
 * quantity. Gson fills the public fields. As a Parcelable, it writes int, string, string, int in
 * that order, and the Parcel constructor reads them back in the same order. CREATOR is what
 * Android uses to rebuild it and to allocate arrays of it.
 */
package com.torlanix.data.model.salepage;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A gift that comes with a sale page, as the server sends it (Gson); parcelable.
 */
public class SalePageGift implements Parcelable {
    @SerializedName("SalePageId")
    public int SalePageId;

    @SerializedName("PicUrl")
    public String PicUrl;

    @SerializedName("Title")
    public String Title;

    @SerializedName("SellingQty")
    public int SellingQty;

    public SalePageGift() {
    }

    /**
     * An int read where a string was written, or the reverse, would misread all later fields, so
     * keep this sequence matched to writeToParcel.
     */
    protected SalePageGift(Parcel in) {
        this.SalePageId = in.readInt();
        this.PicUrl = in.readString();
        this.Title = in.readString();
        this.SellingQty = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.SalePageId);
        dest.writeString(this.PicUrl);
        dest.writeString(this.Title);
        dest.writeInt(this.SellingQty);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SalePageGift> CREATOR = new Parcelable.Creator<SalePageGift>() {
        @Override
        public SalePageGift createFromParcel(Parcel source) {
            return new SalePageGift(source);
        }

        @Override
        public SalePageGift[] newArray(int size) {
            return new SalePageGift[size];
        }
    };
}
