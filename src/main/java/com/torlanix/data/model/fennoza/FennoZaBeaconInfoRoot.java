/*
 * Wraps a response of a message, a return code and a FennoZaBeaconInfo under the JSON keys
 * Message, ReturnCode and Data, which Gson fills through the SerializedName annotations. The same
 * three fields cross a Parcel in a fixed order: writeToParcel emits message, return code, then the
 * nested info, and the Parcel constructor reads them back in that order through CREATOR.
 */
package com.torlanix.data.model.fennoza;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class FennoZaBeaconInfoRoot implements Parcelable {

    /**
     * The annotations below use these constants, so changing a JSON key means editing only these
     * strings.
     */
    public final static String FIELD_MESSAGE = "Message";
    public final static String FIELD_RETURN_CODE = "ReturnCode";
    public final static String FIELD_DATA = "Data";

    @SerializedName(FIELD_MESSAGE)
    public String mMessage;

    /**
     * The return code stays a String as received; nothing here parses or checks it.
     */
    @SerializedName(FIELD_RETURN_CODE)
    public String mReturnCode;

    @SerializedName(FIELD_DATA)
    public FennoZaBeaconInfo mFennoZaBeaconInfo;

    public FennoZaBeaconInfoRoot() {
    }

    public FennoZaBeaconInfo getFennoZaBeaconInfo() {
        return mFennoZaBeaconInfo;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getReturnCode() {
        return mReturnCode;
    }

    public void setFennoZaBeaconInfo(FennoZaBeaconInfo fennoZaBeaconInfo) {
        this.mFennoZaBeaconInfo = fennoZaBeaconInfo;
    }

    public void setMessage(String mMessage) {
        this.mMessage = mMessage;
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
        dest.writeString(this.mMessage);
        dest.writeString(this.mReturnCode);
        // writeParcelable records the class name, or a null marker, before the body, so a null
        // info round-trips as null. Reading it back needs FennoZaBeaconInfo's class loader
        // to resolve that name.
        dest.writeParcelable(this.mFennoZaBeaconInfo, flags);
    }

    /**
     * Must read in the writer's order; swapping the two readString calls would silently exchange
     * message and return code.
     */
    public FennoZaBeaconInfoRoot(Parcel source) {
        this.mMessage = source.readString();
        this.mReturnCode = source.readString();
        this.mFennoZaBeaconInfo = source.readParcelable(FennoZaBeaconInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<FennoZaBeaconInfoRoot> CREATOR = new Parcelable.Creator<FennoZaBeaconInfoRoot>() {
        @Override
        public FennoZaBeaconInfoRoot createFromParcel(Parcel source) {
            return new FennoZaBeaconInfoRoot(source);
        }

        @Override
        public FennoZaBeaconInfoRoot[] newArray(int size) {
            return new FennoZaBeaconInfoRoot[size];
        }
    };
}
