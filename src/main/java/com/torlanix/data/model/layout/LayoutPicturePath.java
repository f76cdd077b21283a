/*
 * Describes an image location as four strings (full URL, root URL, image path and last-updated
 * time), which Gson maps from the keys FullUrl, RootUrl, ImagePath and LastUpdatedTime. A second
 * constructor copies the same four values from a LayoutPicturePath2, and LayoutTemplateData uses
 * it to convert its picture path. The Parcel form is the four strings in that order.
 */
package com.torlanix.data.model.layout;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import app.layout.model.LayoutPicturePath2;

@SuppressWarnings("unused")
public final class LayoutPicturePath implements Parcelable {

    @SerializedName("FullUrl")
    public String mFullUrl;

    @SerializedName("RootUrl")
    public String mRootUrl;

    @SerializedName("ImagePath")
    public String mImagePath;

    @SerializedName("LastUpdatedTime")
    public String mLastUpdatedTime;

    public LayoutPicturePath() {
    }

    /**
     * Copies field for field with no defaults, so null values in the source stay null here.
     */
    public LayoutPicturePath(@NonNull LayoutPicturePath2 picturePath) {
        this.mFullUrl = picturePath.fullUrl;
        this.mRootUrl = picturePath.rootUrl;
        this.mImagePath = picturePath.imagePath;
        this.mLastUpdatedTime = picturePath.lastUpdatedTime;
    }

    public String getFullUrl() {
        return this.mFullUrl;
    }

    public String getImagePath() {
        return this.mImagePath;
    }

    public String getLastUpdatedTime() {
        return this.mLastUpdatedTime;
    }

    public String getRootUrl() {
        return this.mRootUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mFullUrl);
        dest.writeString(this.mRootUrl);
        dest.writeString(this.mImagePath);
        dest.writeString(this.mLastUpdatedTime);
    }

    /**
     * Private and reached only through CREATOR. LayoutTemplateData calls CREATOR.createFromParcel
     * in the middle of its own stream, so this read order must match writeToParcel exactly, or
     * every later field of the enclosing parcel shifts.
     */
    private LayoutPicturePath(Parcel source) {
        this.mFullUrl = source.readString();
        this.mRootUrl = source.readString();
        this.mImagePath = source.readString();
        this.mLastUpdatedTime = source.readString();
    }

    public static final Creator<LayoutPicturePath> CREATOR = new Creator<LayoutPicturePath>() {

        @Override
        public LayoutPicturePath createFromParcel(Parcel source) {
            return new LayoutPicturePath(source);
        }

        @Override
        public LayoutPicturePath[] newArray(int size) {
            return new LayoutPicturePath[size];
        }
    };
}
