/*
 * Holds the domain and path of a trades order list link, and parcels both strings in a fixed
 * order.
 */
package com.torlanix.data.model.salepage;

import android.os.Parcel;
import android.os.Parcelable;

public class TradesOrderListUri implements Parcelable {
    public String Domain;
    public String Path;

    /**
     * The response type shares this class's simple name, so it is written fully qualified here.
     * Only Path is copied: a null response gives an empty Path, and Domain stays null either way.
     */
    public TradesOrderListUri(final app.salepage.detail.TradesOrderListUri data) {
        if (data == null) {
            this.Path = "";
        } else {
            this.Path = data.path;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Domain);
        dest.writeString(this.Path);
    }

    public TradesOrderListUri() {
    }

    public TradesOrderListUri(Parcel in) {
        this.Domain = in.readString();
        this.Path = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TradesOrderListUri> CREATOR = new Parcelable.Creator<TradesOrderListUri>() {
        @Override
        public TradesOrderListUri createFromParcel(Parcel source) {
            return new TradesOrderListUri(source);
        }

        @Override
        public TradesOrderListUri[] newArray(int size) {
            return new TradesOrderListUri[size];
        }
    };
}
