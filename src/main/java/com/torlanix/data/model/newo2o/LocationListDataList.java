/*
 * Holds one store of a location list as Gson reads it, and carries it between Android components
 * as a Parcelable. Fields keep the server's JSON keys, and the types stay as sent: times,
 * coordinates, distance and phone parts are strings, while credit card, parking, wifi and domestic
 * are ints. writeToParcel and the Parcel constructor must list the same fields in the same order
 * and with matching types, because a Parcel is read strictly in sequence. CREATOR is the hook
 * Android uses to rebuild a store from a Parcel.
 */
package com.torlanix.data.model.newo2o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * LocationListDataList as the server sends it (Gson).
 */
public class LocationListDataList implements Parcelable {

    /**
     * Used by Gson and by code that builds a store by hand; every field starts at its Java
     * default.
     */
    public LocationListDataList() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected LocationListDataList(Parcel in) {
        // Each read must match the type of its write, because a readString where writeInt was used
        // shifts every later field.
        address = in.readString();
        cityName = in.readString();
        creditCard = in.readInt();
        distance = in.readString();
        domestic = in.readInt();
        // createStringArrayList returns null when writeStringList wrote a null list, so a missing
        // gallery survives the round trip as null.
        galleryLists = in.createStringArrayList();
        id = in.readInt();
        imageUrl = in.readString();
        introduction = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false, and any nonzero byte reads back
        // as true.
        isAvailableLocationPickup = in.readByte() != 0;
        latitude = in.readString();
        longitude = in.readString();
        mobile = in.readString();
        name = in.readString();
        normalTime = in.readString();
        operationTime = in.readString();
        outerLocationCode = in.readString();
        parking = in.readInt();
        remark = in.readString();
        tel = in.readString();
        telPrepend = in.readString();
        weekendTime = in.readString();
        wifi = in.readInt();
        // The last two flags close the sequence, so a new field must be added at the same place
        // both here and in writeToParcel.
        acceptTravelCard = in.readByte() != 0;
        isEnableRetailStore = in.readByte() != 0;
    }

    @SerializedName("Address")
    private String address;

    @SerializedName("CityName")
    private String cityName;

    @SerializedName("CreditCard")
    private int creditCard;

    /**
     * Kept as the text the server sends; no unit handling or number parsing happens here.
     */
    @SerializedName("Distance")
    private String distance;

    @SerializedName("Domestic")
    private int domestic;

    @SerializedName("GalleryLists")
    private ArrayList<String> galleryLists;

    @SerializedName("Id")
    private int id;

    @SerializedName("ImageUrl")
    private String imageUrl;

    @SerializedName("Introduction")
    private String introduction;

    @SerializedName("IsAvailableLocationPickup")
    private boolean isAvailableLocationPickup;

    /**
     * Coordinates stay as the strings the server sends, so a caller that needs numbers must parse
     * them and handle null or malformed text.
     */
    @SerializedName("Latitude")
    private String latitude;

    @SerializedName("Longitude")
    private String longitude;

    @SerializedName("Mobile")
    private String mobile;

    @SerializedName("Name")
    private String name;

    @SerializedName("NormalTime")
    private String normalTime;

    @SerializedName("OperationTime")
    private String operationTime;

    @SerializedName("OuterLocationCode")
    private String outerLocationCode;

    /**
     * Gson reads IsDelete and IsInvisible into these two flags, and both are false when their keys
     * are absent.
     */
    @SerializedName("IsDelete")
    private boolean isDelete;

    @SerializedName("IsInvisible")
    private boolean isInvisible;

    public boolean isDelete() {
        return isDelete;
    }

    public boolean isInvisible() {
        return isInvisible;
    }

    @SerializedName("Parking")
    private int parking;

    @SerializedName("Remark")
    private String remark;

    @SerializedName("Tel")
    private String tel;

    @SerializedName("TelPrepend")
    private String telPrepend;

    @SerializedName("WeekendTime")
    private String weekendTime;

    @SerializedName("Wifi")
    private int wifi;

    @SerializedName("AcceptTravelCard")
    private boolean acceptTravelCard;

    @SerializedName("IsEnableRetailStore")
    private boolean isEnableRetailStore;

    public String getAddress() {
        return address;
    }

    public String getCityName() {
        return cityName;
    }

    public int getCreditCard() {
        return creditCard;
    }

    public String getDistance() {
        return distance;
    }

    public int getDomestic() {
        return domestic;
    }

    public ArrayList<String> getGalleryLists() {
        return galleryLists;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIntroduction() {
        return introduction;
    }

    public boolean getIsAvailableLocationPickup() {
        return isAvailableLocationPickup;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getNormalTime() {
        return normalTime;
    }

    public String getOperationTime() {
        return operationTime;
    }

    public String getOuterLocationCode() {
        return outerLocationCode;
    }

    public int getParking() {
        return parking;
    }

    public String getRemark() {
        return remark;
    }

    public String getTel() {
        return tel;
    }

    public String getTelPrepend() {
        return telPrepend;
    }

    public String getWeekendTime() {
        return weekendTime;
    }

    public int getWifi() {
        return wifi;
    }

    public boolean isAcceptTravelCard() {
        return acceptTravelCard;
    }

    public boolean isEnableRetailStore() {
        return isEnableRetailStore;
    }

    /**
     * Writes the fields in exactly the order the Parcel constructor reads them; the flags argument
     * is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(cityName);
        dest.writeInt(creditCard);
        dest.writeString(distance);
        dest.writeInt(domestic);
        // writeStringList accepts a null gallery list, which reads back as null.
        dest.writeStringList(galleryLists);
        dest.writeInt(id);
        dest.writeString(imageUrl);
        dest.writeString(introduction);
        // A boolean has no direct write call here, so it goes out as a byte, 1 or 0, and is read
        // back by comparing with zero.
        dest.writeByte((byte) (isAvailableLocationPickup ? 1 : 0));
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(mobile);
        dest.writeString(name);
        dest.writeString(normalTime);
        dest.writeString(operationTime);
        dest.writeString(outerLocationCode);
        dest.writeInt(parking);
        dest.writeString(remark);
        dest.writeString(tel);
        dest.writeString(telPrepend);
        dest.writeString(weekendTime);
        dest.writeInt(wifi);
        dest.writeByte((byte) (acceptTravelCard ? 1 : 0));
        dest.writeByte((byte) (isEnableRetailStore ? 1 : 0));
    }

    /**
     * No file descriptors are held, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name to rebuild stores from a Parcel; newArray returns an array
     * of the requested size filled with nulls.
     */
    public static final Creator<LocationListDataList> CREATOR = new Creator<LocationListDataList>() {
        @Override
        public LocationListDataList createFromParcel(Parcel in) {
            return new LocationListDataList(in);
        }

        @Override
        public LocationListDataList[] newArray(int size) {
            return new LocationListDataList[size];
        }
    };
}
