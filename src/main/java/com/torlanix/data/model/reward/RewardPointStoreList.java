/*
 * Holds the location name of a store tied to a reward point activity. Gson fills it, and it is
 * passed between Android components as a Parcelable. Its only field is written by writeToParcel
 * and read back by the Parcel constructor. CREATOR rebuilds instances, and newArray lets Android
 * allocate typed arrays of it.
 */
package com.torlanix.data.model.reward;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A store where a reward point activity's gifts can be exchanged, as the server sends it (Gson); parcelable.
 */
public class RewardPointStoreList implements Parcelable {
    @SerializedName("LocationName")
    private String locationName;

    public RewardPointStoreList() {
    }

    /**
     * Parcel stores a null string as null, so a missing location name comes back null after a
     * parcel round trip rather than as empty text.
     */
    protected RewardPointStoreList(Parcel in) {
        this.locationName = in.readString();
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String value) {
        this.locationName = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.locationName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RewardPointStoreList> CREATOR = new Parcelable.Creator<RewardPointStoreList>() {
        @Override
        public RewardPointStoreList createFromParcel(Parcel source) {
            return new RewardPointStoreList(source);
        }

        @Override
        public RewardPointStoreList[] newArray(int size) {
            return new RewardPointStoreList[size];
        }
    };
}
