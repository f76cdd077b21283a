package com.torlanix.data.model.cytero;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.apiresponse.ReturnCode;

/**
 * CyteRoPointListResponse as the server sends it (Gson).
 */
public class CyteRoPointListResponse {
    @SerializedName("ReturnCode")
    public ReturnCode ReturnCode;

    @SerializedName("ShopCyteRoList")
    public java.util.List<Object> shopCyteRoList;

}
