/*
 * Holds the city-area list response: the city groups under Lists and the OverseaLocationExist
 * flag, which reads false when the key is absent.
 */
package com.torlanix.data.model.newo2o;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * CityAreaListData as the server sends it (Gson).
 */
public class CityAreaListData {
    @SerializedName("Lists")
    private ArrayList<CityAreaListDataList> lists;

    @SerializedName("OverseaLocationExist")
    private boolean overseaLocationExist;

    /**
     * Returns the list Gson built, or null when the Lists key is missing.
     */
    public ArrayList<CityAreaListDataList> getLists() {
        return lists;
    }

    public boolean isOverseaLocationExist() {
        return overseaLocationExist;
    }

}
