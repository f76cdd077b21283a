package com.torlanix.data.model.salepage;

import com.google.gson.annotations.SerializedName;

/**
 * SalePageNotKeyProperty as the server sends it (Gson).
 */
public class SalePageNotKeyProperty {
    @SerializedName("ContentList")
    public String[] ContentList;

    @SerializedName("Title")
    public String Title;

}
