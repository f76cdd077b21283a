/*
 * Carries the member's status type definition and outer id, filled by Gson and passed between
 * Android components as a Parcel. writeToParcel and the Parcel constructor handle both strings in
 * the same order, and CREATOR rebuilds instances through that constructor.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The member's VIP status and outer id, as the server sends them (Gson); parcelable.
 */
public class VipMember implements Parcelable {
    @SerializedName("StatusTypeDef")
    private String statusTypeDef;

    @SerializedName("OuterId")
    private String outerId;

    public VipMember() {
    }

    /**
     * Reads status first, then outer id, matching writeToParcel; both are plain strings, so only
     * this order keeps them apart.
     */
    protected VipMember(Parcel in) {
        this.statusTypeDef = in.readString();
        this.outerId = in.readString();
    }

    public String getStatusTypeDef() {
        return statusTypeDef;
    }

    public void setStatusTypeDef(String value) {
        this.statusTypeDef = value;
    }

    public String getOuterId() {
        return outerId;
    }

    public void setOuterId(String value) {
        this.outerId = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.statusTypeDef);
        dest.writeString(this.outerId);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    public static final Parcelable.Creator<VipMember> CREATOR = new Parcelable.Creator<VipMember>() {
        @Override
        public VipMember createFromParcel(Parcel source) {
            return new VipMember(source);
        }

        @Override
        public VipMember[] newArray(int size) {
            return new VipMember[size];
        }
    };
}
