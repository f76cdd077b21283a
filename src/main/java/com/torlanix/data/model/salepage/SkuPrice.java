package com.torlanix.data.model.salepage;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The price of one SKU in a sale page's real-time data, as the server sends it (Gson); parcelable. Nothing reads its parts yet.
 */
public class SkuPrice implements Parcelable {
    public SkuPrice() {
    }

    protected SkuPrice(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SkuPrice> CREATOR = new Parcelable.Creator<SkuPrice>() {
        @Override
        public SkuPrice createFromParcel(Parcel source) {
            return new SkuPrice(source);
        }

        @Override
        public SkuPrice[] newArray(int size) {
            return new SkuPrice[size];
        }
    };
}
