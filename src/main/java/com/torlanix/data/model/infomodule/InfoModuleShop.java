package com.torlanix.data.model.infomodule;

import com.google.gson.annotations.SerializedName;

/**
 * The shop of an info module article, album or video, as the server sends it (Gson).
 */
public class InfoModuleShop {
    @SerializedName("ShopName")
    private String shopName;

    public String getShopName() {
        return shopName;
    }
}
