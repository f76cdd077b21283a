/*
 * Holds one area entry of a city-area list, filled by Gson from the Id, Type and Title keys; after
 * parsing, code can change the type through its setter.
 */
package com.torlanix.data.model.newo2o;

import com.google.gson.annotations.SerializedName;

/**
 * CityAreaDataAreaList as the server sends it (Gson).
 */
public class CityAreaDataAreaList {
    @SerializedName("Id")
    private int id;

    @SerializedName("Type")
    private int type;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public void setType(int value) {
        this.type = value;
    }

    @SerializedName("Title")
    private String title;

    public String getTitle() {
        return title;
    }
}
