/*
 * Holds one channel's name, value and type, filled by Gson from JSON and passed between Android
 * components as a Parcel. The Parcel holds three bare strings with no keys, so writeToParcel and
 * the protected constructor must keep the same order. CREATOR builds instances through that
 * constructor and makes typed arrays for the platform.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One channel of the member (name, value and type), as the server sends it (Gson); parcelable.
 */
public class VipMemberChannelList implements Parcelable {
    @SerializedName("ChannelName")
    private String channelName;

    @SerializedName("ChannelValue")
    private String channelValue;

    @SerializedName("ChannelType")
    private String channelType;

    public VipMemberChannelList() {
    }

    /**
     * Reads name, then value, then type, in the order they were written; a null field was written
     * as a null string and comes back as null.
     */
    protected VipMemberChannelList(Parcel in) {
        this.channelName = in.readString();
        this.channelValue = in.readString();
        this.channelType = in.readString();
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String value) {
        this.channelName = value;
    }

    public String getChannelValue() {
        return channelValue;
    }

    public void setChannelValue(String value) {
        this.channelValue = value;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String value) {
        this.channelType = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.channelName);
        dest.writeString(this.channelValue);
        dest.writeString(this.channelType);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public static final Parcelable.Creator<VipMemberChannelList> CREATOR = new Parcelable.Creator<VipMemberChannelList>() {
        @Override
        public VipMemberChannelList createFromParcel(Parcel source) {
            return new VipMemberChannelList(source);
        }

        @Override
        public VipMemberChannelList[] newArray(int size) {
            return new VipMemberChannelList[size];
        }
    };
}
