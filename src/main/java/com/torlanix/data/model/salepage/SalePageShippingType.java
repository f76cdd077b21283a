/*
 * Carries one shipping option of a sale page: Gson fills the four public fields from the server's
 * JSON, and the Parcelable methods let the object travel inside a Bundle or Intent. writeToParcel
 * and the Parcel constructor handle the same four fields in the same order, so the two must always
 * change together.
 */
package com.torlanix.data.model.salepage;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One shipping choice of a sale page, as the server sends it (Gson); parcelable.
 */
public class SalePageShippingType implements Parcelable {
    @SerializedName("Id")
    public int Id;

    @SerializedName("ShippingProfileTypeDef")
    public String ShippingProfileTypeDef;

    @SerializedName("DisplayString")
    public String DisplayString;

    @SerializedName("FeeTypeDef")
    public String FeeTypeDef;

    public SalePageShippingType() {
    }

    /**
     * Reads Id, ShippingProfileTypeDef, DisplayString and FeeTypeDef in exactly the order
     * writeToParcel wrote them; a change in order on one side would shift every later value.
     */
    protected SalePageShippingType(Parcel in) {
        this.Id = in.readInt();
        this.ShippingProfileTypeDef = in.readString();
        this.DisplayString = in.readString();
        this.FeeTypeDef = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Id);
        dest.writeString(this.ShippingProfileTypeDef);
        dest.writeString(this.DisplayString);
        dest.writeString(this.FeeTypeDef);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SalePageShippingType> CREATOR = new Parcelable.Creator<SalePageShippingType>() {
        @Override
        public SalePageShippingType createFromParcel(Parcel source) {
            return new SalePageShippingType(source);
        }

        @Override
        public SalePageShippingType[] newArray(int size) {
            return new SalePageShippingType[size];
        }
    };
}
