/*
 * Holds a shop's summary and its supplier's name, address, city, district and phone, all as
 * strings. Gson fills the fields from JSON, and Parcelable lets the object pass between Android
 * components. The Parcel constructor reads the six strings in the order writeToParcel writes them:
 * summary, address, city, district, phone, then supplier name.
 */
package com.torlanix.data.model.lansavio;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * ShopIntroduceData as the server sends it (Gson).
 */
public class ShopIntroduceData implements Parcelable {
    @SerializedName("ShopSummary")
    private String shopSummary;

    @SerializedName("SupplierCompanyAddress")
    private String supplierCompanyAddress;

    @SerializedName("SupplierCompanyCity")
    private String supplierCompanyCity;

    @SerializedName("SupplierCompanyDistrict")
    private String supplierCompanyDistrict;

    @SerializedName("SupplierCompanyPhone")
    private String supplierCompanyPhone;

    @SerializedName("SupplierName")
    private String supplierName;

    public String getShopSummary() {
        return shopSummary;
    }

    public String getSupplierCompanyAddress() {
        return supplierCompanyAddress;
    }

    public String getSupplierCompanyCity() {
        return supplierCompanyCity;
    }

    public String getSupplierCompanyDistrict() {
        return supplierCompanyDistrict;
    }

    public String getSupplierCompanyPhone() {
        return supplierCompanyPhone;
    }

    public String getSupplierName() {
        return supplierName;
    }

    /**
     * This no-argument constructor is kept for Gson, which uses one when it exists. Without it,
     * the Parcel constructor would be the only one.
     */
    public ShopIntroduceData() {
    }

    /**
     * readString returns null for a string written as null, so absent fields come back as null.
     * The reads must match writeToParcel field for field, so a new field must go in at the same
     * spot in both.
     */
    protected ShopIntroduceData(Parcel in) {
        shopSummary = in.readString();
        supplierCompanyAddress = in.readString();
        supplierCompanyCity = in.readString();
        supplierCompanyDistrict = in.readString();
        supplierCompanyPhone = in.readString();
        supplierName = in.readString();
    }

    /**
     * Android finds this field by name to rebuild instances. newArray only allocates, so every
     * slot starts null.
     */
    public static final Creator<ShopIntroduceData> CREATOR = new Creator<ShopIntroduceData>() {
        @Override
        public ShopIntroduceData createFromParcel(Parcel in) {
            return new ShopIntroduceData(in);
        }

        @Override
        public ShopIntroduceData[] newArray(int size) {
            return new ShopIntroduceData[size];
        }
    };

    @Override
    public int describeContents() {
        // This returns 0 because only strings are written and there are no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The six strings are written in the order the Parcel constructor reads them, and null
        // strings are allowed.
        dest.writeString(shopSummary);
        dest.writeString(supplierCompanyAddress);
        dest.writeString(supplierCompanyCity);
        dest.writeString(supplierCompanyDistrict);
        dest.writeString(supplierCompanyPhone);
        dest.writeString(supplierName);
    }
}
