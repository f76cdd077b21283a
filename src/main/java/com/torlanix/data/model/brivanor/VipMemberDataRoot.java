/*
 * Wraps the member payload in a response envelope of return code, message and Data object, which
 * Gson maps by the keys below, and makes the whole envelope Parcelable. The nested VipMemberData
 * is parcelled through its own writeToParcel and read back with its own class loader, so the
 * envelope carries the full member data across a parcel round trip.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VipMemberDataRoot implements Parcelable {

    public static final String FIELD_RETURN_CODE = "ReturnCode";
    public static final String FIELD_MESSAGE = "Message";
    public static final String FIELD_DATA = "Data";

    @SerializedName(FIELD_RETURN_CODE)
    public String mReturnCode;

    @SerializedName(FIELD_MESSAGE)
    public String mMessage;

    @SerializedName(FIELD_DATA)
    public VipMemberData mDatum;

    public VipMemberDataRoot() {
    }

    public VipMemberData getDatum() {
        return mDatum;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getReturnCode() {
        return mReturnCode;
    }

    public void setDatum(VipMemberData datum) {
        this.mDatum = datum;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    public void setReturnCode(String returnCode) {
        this.mReturnCode = returnCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Message is written before ReturnCode, which is the reverse of the declaration order. The
        // Parcel constructor reads in this same order, so swapping only one side would put each
        // string into the other field.
        dest.writeString(this.mMessage);
        dest.writeString(this.mReturnCode);
        dest.writeParcelable(this.mDatum, flags);
    }

    public VipMemberDataRoot(Parcel in) {
        this.mMessage = in.readString();
        this.mReturnCode = in.readString();
        this.mDatum = in.readParcelable(VipMemberData.class.getClassLoader());
    }

    public static final Parcelable.Creator<VipMemberDataRoot> CREATOR = new Creator<VipMemberDataRoot>() {
        @Override
        public VipMemberDataRoot createFromParcel(Parcel source) {
            return new VipMemberDataRoot(source);
        }

        @Override
        public VipMemberDataRoot[] newArray(int size) {
            return new VipMemberDataRoot[size];
        }
    };
}
