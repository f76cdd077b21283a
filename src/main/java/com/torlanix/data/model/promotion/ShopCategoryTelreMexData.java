package com.torlanix.data.model.promotion;

import com.google.gson.annotations.SerializedName;

/**
 * One shop category of a promotion with its sale pages, as the server sends it (Gson).
 */
public class ShopCategoryTelreMexData {
    @SerializedName("Name")
    private String name;

    @SerializedName("ParentCategoryId")
    private int parentCategoryId;

    @SerializedName("Listmode")
    private String listmode;

    @SerializedName("Data")
    private java.util.ArrayList<com.torlanix.data.model.salepage.SalePageShort> data;

    public String getName() {
        return name;
    }

    public int getParentCategoryId() {
        return parentCategoryId;
    }

    public String getListmode() {
        return listmode;
    }

    public java.util.ArrayList<com.torlanix.data.model.salepage.SalePageShort> getData() {
        return data;
    }
}
