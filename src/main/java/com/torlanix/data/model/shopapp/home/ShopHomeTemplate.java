package com.torlanix.data.model.shopapp.home;

import com.google.gson.annotations.SerializedName;

/**
 * ShopHomeTemplate as the server sends it (Gson).
 */
public class ShopHomeTemplate {
    @SerializedName("ComponentList")
    public java.util.List<ShopHomeTemplateComponent> ComponentList;

}
