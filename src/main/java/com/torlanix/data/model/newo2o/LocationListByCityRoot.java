package com.torlanix.data.model.newo2o;

import com.google.gson.annotations.SerializedName;

/**
 * LocationListByCityRoot as the server sends it (Gson).
 */
public class LocationListByCityRoot {
    @SerializedName("Datum")
    public LocationListData datum;
}
