package com.torlanix.data.model.salepagev2info;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The category path of a sale page as the server sends it (Gson); parcelable. Nothing reads its parts yet.
 */
public class CategoryLevelName implements Parcelable {
    public CategoryLevelName() {
    }

    protected CategoryLevelName(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CategoryLevelName> CREATOR = new Parcelable.Creator<CategoryLevelName>() {
        @Override
        public CategoryLevelName createFromParcel(Parcel source) {
            return new CategoryLevelName(source);
        }

        @Override
        public CategoryLevelName[] newArray(int size) {
            return new CategoryLevelName[size];
        }
    };
}
