/*
 * Holds one city group of the city-area list: its Id, Type and Title, with the group's area
 * entries nested under CityAreaDataAreaLists. Gson fills it, and code can reset id, title and type
 * through setters afterwards.
 */
package com.torlanix.data.model.newo2o;

import com.google.gson.annotations.SerializedName;

/**
 * CityAreaListDataList as the server sends it (Gson).
 */
public class CityAreaListDataList {
    @SerializedName("CityAreaDataAreaLists")
    private java.util.List<CityAreaDataAreaList> cityAreaDataAreaLists;

    @SerializedName("Id")
    private int id;

    @SerializedName("Type")
    private int type;

    /**
     * Returns the list Gson built, or null when the key was absent.
     */
    public java.util.List<CityAreaDataAreaList> getCityAreaDataAreaLists() {
        return cityAreaDataAreaLists;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public void setId(int value) {
        this.id = value;
    }

    @SerializedName("Title")
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public void setType(int value) {
        this.type = value;
    }

}
