/*
 * Holds one SKU group of a sale page: its title, the name of the property it displays, and the
 * SKUProperty values to choose from. Gson fills it from JSON. When parcelled, the property list
 * travels as a typed list: each SKUProperty is written through its own writeToParcel and rebuilt
 * through SKUProperty.CREATOR.
 */
package com.torlanix.data.model.salepage;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One SKU of a sale page's major and its properties, as the server sends it (Gson); parcelable.
 */
public class SKUData implements Parcelable {
    @SerializedName("Title")
    public String Title;

    @SerializedName("PropertyList")
    public java.util.ArrayList<SKUProperty> PropertyList;

    @SerializedName("DisplayPropertyName")
    public String DisplayPropertyName;

    public SKUData() {
    }

    protected SKUData(Parcel in) {
        this.Title = in.readString();
        // createTypedArrayList needs the element CREATOR, and it must sit between the two string
        // reads to match the write order in writeToParcel. A null list written by writeTypedList
        // is read back as null.
        this.PropertyList = in.createTypedArrayList(SKUProperty.CREATOR);
        this.DisplayPropertyName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Title);
        dest.writeTypedList(this.PropertyList);
        dest.writeString(this.DisplayPropertyName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SKUData> CREATOR = new Parcelable.Creator<SKUData>() {
        @Override
        public SKUData createFromParcel(Parcel source) {
            return new SKUData(source);
        }

        @Override
        public SKUData[] newArray(int size) {
            return new SKUData[size];
        }
    };
}
