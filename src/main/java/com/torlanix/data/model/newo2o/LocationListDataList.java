package com.torlanix.data.model.newo2o;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * LocationListDataList as the server sends it (Gson).
 */
public class LocationListDataList extends com.torlanix.data.model.GsonParcelable {
    public static final Creator<LocationListDataList> CREATOR = creator(LocationListDataList.class);

    @SerializedName("Address")
    private String address;

    @SerializedName("CityName")
    private String cityName;

    @SerializedName("CreditCard")
    private int creditCard;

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

    @SerializedName("IsEnableRetailStore")
    private boolean isEnableRetailStore;

    public boolean isEnableRetailStore() {
        return isEnableRetailStore;
    }
}
