package com.torlanix.data.model.cytero;

import com.google.gson.annotations.SerializedName;

/**
 * CyteRoShopCyteRoList as the server sends it (Gson).
 */
public class CyteRoShopCyteRoList {
    @SerializedName("ShopCyteRoList")
    public java.util.List<CyteRoShopCyteRo> ShopCyteRoList;

}
