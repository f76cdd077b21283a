package com.torlanix.data.model.newo2o;

import com.google.gson.annotations.SerializedName;

/**
 * CityAreaListRoot as the server sends it (Gson).
 */
public class CityAreaListRoot {
    @SerializedName("CityAreaListData")
    private CityAreaListData cityAreaListData;

    public CityAreaListData getCityAreaListData() {
        return cityAreaListData;
    }

}
