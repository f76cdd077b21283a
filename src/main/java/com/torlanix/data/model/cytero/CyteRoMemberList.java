package com.torlanix.data.model.cytero;

import com.google.gson.annotations.SerializedName;

/**
 * CyteRoMemberList as the server sends it (Gson).
 */
public class CyteRoMemberList {
    @SerializedName("CyteRoList")
    public java.util.List<CyteRoShopCyteRo> CyteRoList;

}
