/*
 * Holds one pick-up location as strings: address, city, name and normal and weekend opening times.
 * Gson fills them into private fields that only the getters expose, and each getter returns null
 * if the server left its key out.
 */
package com.torlanix.data.model.shoppingcart.v4;

import com.google.gson.annotations.SerializedName;

/**
 * LocationList as the server sends it (Gson).
 */
public class LocationList {
    @SerializedName("Address")
    private String address;

    @SerializedName("CityName")
    private String cityName;

    @SerializedName("Name")
    private String name;

    @SerializedName("NormalTime")
    private String normalTime;

    @SerializedName("WeekendTime")
    private String weekendTime;

    public String getAddress() {
        return address;
    }

    public String getCityName() {
        return cityName;
    }

    public String getName() {
        return name;
    }

    public String getNormalTime() {
        return normalTime;
    }

    public String getWeekendTime() {
        return weekendTime;
    }

}
