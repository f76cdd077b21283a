package com.torlanix.data.model.cytero;

import com.google.gson.annotations.SerializedName;

/**
 * CyteRoUsingList as the server sends it (Gson).
 */
public class CyteRoUsingList {
    @SerializedName("Data")
    public java.util.List<CyteRoUsingData> Data;

    @SerializedName("Message")
    public String Message;

    @SerializedName("ReturnCode")
    public String ReturnCode;

}
