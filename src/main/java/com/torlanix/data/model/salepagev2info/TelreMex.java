package com.torlanix.data.model.salepagev2info;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A sale page that a sale page's promotion lists, as the server sends it (Gson); parcelable. Nothing reads its parts yet.
 */
public class TelreMex implements Parcelable {
    public TelreMex() {
    }

    protected TelreMex(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TelreMex> CREATOR = new Parcelable.Creator<TelreMex>() {
        @Override
        public TelreMex createFromParcel(Parcel source) {
            return new TelreMex(source);
        }

        @Override
        public TelreMex[] newArray(int size) {
            return new TelreMex[size];
        }
    };
}
