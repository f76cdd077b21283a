/*
 * Gson model of one district entry that pairs a district name with its zip code; both are
 * read-only strings and are null when the JSON leaves them out.
 */
package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * DistrictList as the server sends it (Gson).
 */
public class DistrictList {
    @SerializedName("District")
    private String district;

    @SerializedName("ZipCode")
    private String zipCode;

    public String getDistrict() {
        return district;
    }

    public String getZipCode() {
        return zipCode;
    }

}
