package com.torlanix.data.model.salepagev2info;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The shipping types a sale page shows, as the server sends them (Gson); parcelable. Nothing reads its parts yet.
 */
public class SalePageShowShippingTypeLists implements Parcelable {
    public SalePageShowShippingTypeLists() {
    }

    protected SalePageShowShippingTypeLists(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SalePageShowShippingTypeLists> CREATOR = new Parcelable.Creator<SalePageShowShippingTypeLists>() {
        @Override
        public SalePageShowShippingTypeLists createFromParcel(Parcel source) {
            return new SalePageShowShippingTypeLists(source);
        }

        @Override
        public SalePageShowShippingTypeLists[] newArray(int size) {
            return new SalePageShowShippingTypeLists[size];
        }
    };
}
