package com.torlanix.data.model.shopapp.home;

import com.google.gson.annotations.SerializedName;

/**
 * ShopHomeTemplateComponent as the server sends it (Gson).
 */
public class ShopHomeTemplateComponent {
    @SerializedName("AdCode")
    public String AdCode;

    @SerializedName("ComponentName")
    public String ComponentName;

}
