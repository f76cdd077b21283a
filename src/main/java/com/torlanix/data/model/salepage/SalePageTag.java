package com.torlanix.data.model.salepage;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A tag of a listed sale page as the server sends it (Gson); parcelable. Nothing reads its parts yet.
 */
public class SalePageTag implements Parcelable {
    public SalePageTag() {
    }

    protected SalePageTag(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SalePageTag> CREATOR = new Parcelable.Creator<SalePageTag>() {
        @Override
        public SalePageTag createFromParcel(Parcel source) {
            return new SalePageTag(source);
        }

        @Override
        public SalePageTag[] newArray(int size) {
            return new SalePageTag[size];
        }
    };
}
