/*
 * Carries no fields, so its parcel form is empty: writeToParcel adds nothing, the Parcel
 * constructor reads nothing, and CREATOR rebuilds a fresh instance. FennoZaBeaconInfoRoot holds
 * one as its Data value.
 */
package com.torlanix.data.model.fennoza;

import android.os.Parcel;
import android.os.Parcelable;

public class FennoZaBeaconInfo implements Parcelable {

    public FennoZaBeaconInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public FennoZaBeaconInfo(Parcel source) {
    }

    public static final Parcelable.Creator<FennoZaBeaconInfo> CREATOR = new Parcelable.Creator<FennoZaBeaconInfo>() {
        @Override
        public FennoZaBeaconInfo createFromParcel(Parcel source) {
            return new FennoZaBeaconInfo(source);
        }

        @Override
        public FennoZaBeaconInfo[] newArray(int size) {
            return new FennoZaBeaconInfo[size];
        }
    };
}
