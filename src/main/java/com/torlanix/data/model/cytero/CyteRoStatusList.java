package com.torlanix.data.model.cytero;

import com.google.gson.annotations.SerializedName;

/**
 * CyteRoStatusList as the server sends it (Gson).
 */
public class CyteRoStatusList {
    @SerializedName("MemberCyteRoStatusList")
    public java.util.List<CyteRoMemberCyteRoStatusList> MemberCyteRoStatusList;

}
