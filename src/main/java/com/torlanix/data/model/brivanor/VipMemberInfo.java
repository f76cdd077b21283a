/*
 * Carries a member's full name, gender code and favourite location as Gson maps them, and parcels
 * all three. Unlike its siblings, it does not let FavoriteLocation parcel itself: writeToParcel
 * turns the location into a JSON string with a fresh Gson, and the Parcel constructor parses that
 * string back. The location therefore travels by JSON rules rather than by Parcelable ones.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class VipMemberInfo implements Parcelable {

    public static final String FIELD_FULL_NAME = "FullName";
    public static final String FIELD_GENDER = "Gender";
    public static final String FIELD_IS_FAV_LOCATION = "FavoriteLocation";

    @SerializedName(FIELD_FULL_NAME)
    public String mFullName;

    /**
     * Because this is a plain int, it reads as 0 when the key is absent, and no setter is offered
     * for it.
     */
    @SerializedName(FIELD_GENDER)
    public int mGender;

    @SerializedName(FIELD_IS_FAV_LOCATION)
    public FavoriteLocation mFavoriteLocation;

    public VipMemberInfo() {
    }

    /**
     * Null when the payload has no FavoriteLocation key.
     */
    @Nullable
    public FavoriteLocation getFavoriteLocation() {
        return mFavoriteLocation;
    }

    public String getFullName() {
        return mFullName;
    }

    public int getGender() {
        return mGender;
    }

    public void setFavoriteLocation(FavoriteLocation mFavoriteLocation) {
        this.mFavoriteLocation = mFavoriteLocation;
    }

    public void setFullName(String fullName) {
        this.mFullName = fullName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // mFavoriteLocation is parcelled as its Gson JSON form.
        dest.writeString(this.mFullName);
        dest.writeInt(this.mGender);
        // A null location becomes the JSON text null, which fromJson returns as null, so an absent
        // location stays absent after the round trip.
        dest.writeString(new Gson().toJson(this.mFavoriteLocation));
    }

    public VipMemberInfo(Parcel in) {
        this.mFullName = in.readString();
        this.mGender = in.readInt();
        this.mFavoriteLocation = new Gson().fromJson(in.readString(), FavoriteLocation.class);
    }

    public static final Parcelable.Creator<VipMemberInfo> CREATOR = new Parcelable.Creator<VipMemberInfo>() {
        @Override
        public VipMemberInfo createFromParcel(Parcel source) {
            return new VipMemberInfo(source);
        }

        @Override
        public VipMemberInfo[] newArray(int size) {
            return new VipMemberInfo[size];
        }
    };
}
