/*
 * Holds a member card's id, barcode type definition and barcode value, filled by Gson and sent
 * between Android components as a Parcel. writeToParcel and the protected constructor must keep
 * the order id, then type, then value. CREATOR rebuilds instances through that constructor.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The shop's member card of the member: its id and barcode, as the server sends them (Gson); parcelable.
 */
public class VipShopMemberCard implements Parcelable {
    /**
     * Primitive long, so an Id key missing from the JSON reads as 0.
     */
    @SerializedName("Id")
    private long id;

    @SerializedName("BarcodeTypeDef")
    private String barcodeTypeDef;

    @SerializedName("BarcodeValue")
    private String barcodeValue;

    public VipShopMemberCard() {
    }

    /**
     * Reads the long first, exactly as it was written; reading a string first would treat the id's
     * bytes as text and shift every later field.
     */
    protected VipShopMemberCard(Parcel in) {
        this.id = in.readLong();
        this.barcodeTypeDef = in.readString();
        this.barcodeValue = in.readString();
    }

    public long getId() {
        return id;
    }

    public void setId(long value) {
        this.id = value;
    }

    public String getBarcodeTypeDef() {
        return barcodeTypeDef;
    }

    public void setBarcodeTypeDef(String value) {
        this.barcodeTypeDef = value;
    }

    public String getBarcodeValue() {
        return barcodeValue;
    }

    public void setBarcodeValue(String value) {
        this.barcodeValue = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.barcodeTypeDef);
        dest.writeString(this.barcodeValue);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<VipShopMemberCard> CREATOR = new Parcelable.Creator<VipShopMemberCard>() {
        @Override
        public VipShopMemberCard createFromParcel(Parcel source) {
            return new VipShopMemberCard(source);
        }

        @Override
        public VipShopMemberCard[] newArray(int size) {
            return new VipShopMemberCard[size];
        }
    };
}
