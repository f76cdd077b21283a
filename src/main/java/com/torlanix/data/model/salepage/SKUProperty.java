/*
 * Holds one selectable property value of a SKU: its display name plus the property set and
 * property name set strings. Gson fills the public fields. As a Parcelable, it writes the three
 * strings in a fixed order that the Parcel constructor reads back in the same order. SKUData
 * relies on its CREATOR to rebuild lists of it.
 */
package com.torlanix.data.model.salepage;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One property value of a SKU, as the server sends it (Gson); parcelable.
 */
public class SKUProperty implements Parcelable {
    @SerializedName("Name")
    public String Name;

    @SerializedName("PropertySet")
    public String PropertySet;

    @SerializedName("PropertyNameSet")
    public String PropertyNameSet;

    public SKUProperty() {
    }

    /**
     * The order must match writeToParcel: Name, PropertySet, PropertyNameSet. All three are
     * strings, so a swap would not fail; it would quietly put values in the wrong fields.
     */
    protected SKUProperty(Parcel in) {
        this.Name = in.readString();
        this.PropertySet = in.readString();
        this.PropertyNameSet = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Name);
        dest.writeString(this.PropertySet);
        dest.writeString(this.PropertyNameSet);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SKUProperty> CREATOR = new Parcelable.Creator<SKUProperty>() {
        @Override
        public SKUProperty createFromParcel(Parcel source) {
            return new SKUProperty(source);
        }

        @Override
        public SKUProperty[] newArray(int size) {
            return new SKUProperty[size];
        }
    };
}
