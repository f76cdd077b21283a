package com.torlanix.data.model.cytero;

import com.google.gson.annotations.SerializedName;

/**
 * CyteRoPointListResponse as the server sends it (Gson).
 */
public class CyteRoPointListResponse {
    @SerializedName("ReturnCode")
    public String ReturnCode;

    @SerializedName("ShopCyteRoList")
    public java.util.List<CyteRoDetail> shopCyteRoList;

}
