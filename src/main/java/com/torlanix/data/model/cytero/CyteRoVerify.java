package com.torlanix.data.model.cytero;

import com.google.gson.annotations.SerializedName;

/**
 * CyteRoVerify as the server sends it (Gson).
 */
public class CyteRoVerify {
    @SerializedName("Data")
    public CyteRoVerifyData Data;

    @SerializedName("ReturnCode")
    public String ReturnCode;

}
