/*
 * A city with its districts. getDistrictLists returns the parsed list itself, so changes made
 * through it alter this object; it is null when the key is absent.
 */
package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * CityArea as the server sends it (Gson).
 */
public class CityArea {
    @SerializedName("City")
    private String city;

    @SerializedName("DistrictLists")
    private List<DistrictList> districtLists;

    public String getCity() {
        return city;
    }

    public List<DistrictList> getDistrictLists() {
        return districtLists;
    }

}
