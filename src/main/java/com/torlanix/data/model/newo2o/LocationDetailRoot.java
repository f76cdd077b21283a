package com.torlanix.data.model.newo2o;

import com.google.gson.annotations.SerializedName;

/**
 * LocationDetailRoot as the server sends it (Gson).
 */
public class LocationDetailRoot {
    @SerializedName("Datum")
    private LocationListDataList datum;

    public LocationListDataList getDatum() {
        return datum;
    }

}
