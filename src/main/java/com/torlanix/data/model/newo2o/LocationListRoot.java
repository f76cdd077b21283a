package com.torlanix.data.model.newo2o;

import com.google.gson.annotations.SerializedName;

/**
 * LocationListRoot as the server sends it (Gson).
 */
public class LocationListRoot {
    @SerializedName("Datum")
    public LocationListData datum;

}
