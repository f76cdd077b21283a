/*
 * Holds the member's trade sums and their last-update text, filled by Gson from JSON and passed
 * between Android components as a Parcel. A Parcel stores values without field names, so
 * writeToParcel and the Parcel constructor must visit the three fields in the same order. CREATOR
 * rebuilds each instance through that constructor.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The member's trades sums (in stores and in the app) and when they were last updated, as the server sends them (Gson); parcelable.
 */
public class TradesInfo implements Parcelable {
    @SerializedName("LastTradesDataUpdatedDateTime")
    private String lastTradesDataUpdatedDateTime;

    /**
     * The sums are BigDecimal, which the Parcel carries as a Serializable; a null sum is written
     * as null and read back as null.
     */
    @SerializedName("LocationTradesSum")
    private java.math.BigDecimal locationTradesSum;

    @SerializedName("MobileTradesSum")
    private java.math.BigDecimal mobileTradesSum;

    public TradesInfo() {
    }

    /**
     * Reads in the order writeToParcel writes: the update text, then the location sum, then the
     * mobile sum. Swapping the two sum reads would put each sum into the other field.
     */
    protected TradesInfo(Parcel in) {
        this.lastTradesDataUpdatedDateTime = in.readString();
        this.locationTradesSum = (java.math.BigDecimal) in.readSerializable();
        this.mobileTradesSum = (java.math.BigDecimal) in.readSerializable();
    }

    public String getLastTradesDataUpdatedDateTime() {
        return lastTradesDataUpdatedDateTime;
    }

    public void setLastTradesDataUpdatedDateTime(String value) {
        this.lastTradesDataUpdatedDateTime = value;
    }

    public java.math.BigDecimal getLocationTradesSum() {
        return locationTradesSum;
    }

    public void setLocationTradesSum(java.math.BigDecimal value) {
        this.locationTradesSum = value;
    }

    public java.math.BigDecimal getMobileTradesSum() {
        return mobileTradesSum;
    }

    public void setMobileTradesSum(java.math.BigDecimal value) {
        this.mobileTradesSum = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.lastTradesDataUpdatedDateTime);
        dest.writeSerializable(this.locationTradesSum);
        dest.writeSerializable(this.mobileTradesSum);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    public static final Parcelable.Creator<TradesInfo> CREATOR = new Parcelable.Creator<TradesInfo>() {
        @Override
        public TradesInfo createFromParcel(Parcel source) {
            return new TradesInfo(source);
        }

        @Override
        public TradesInfo[] newArray(int size) {
            return new TradesInfo[size];
        }
    };
}
