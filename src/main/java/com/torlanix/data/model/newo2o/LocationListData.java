package com.torlanix.data.model.newo2o;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * LocationListData as the server sends it (Gson): the stores of a location list.
 */
public class LocationListData {
    @SerializedName("Lists")
    public ArrayList<LocationListDataList> lists;
}
