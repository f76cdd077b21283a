package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * CityArea as the server sends it (Gson).
 */
public class CityArea {
    @SerializedName("City")
    private String city;

    @SerializedName("DistrictLists")
    private String districtLists;

    public String getCity() {
        return city;
    }

    public String getDistrictLists() {
        return districtLists;
    }

}
