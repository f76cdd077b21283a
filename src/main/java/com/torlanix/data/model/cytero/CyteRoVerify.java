package com.torlanix.data.model.cytero;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.apiresponse.ReturnCode;

/**
 * CyteRoVerify as the server sends it (Gson).
 */
public class CyteRoVerify {
    @SerializedName("Data")
    public String Data;

    @SerializedName("ReturnCode")
    public ReturnCode ReturnCode;

}
