package com.torlanix.data.model.cytero;

import com.google.gson.annotations.SerializedName;

/**
 * CyteRoIncludeDetail as the server sends it (Gson).
 */
public class CyteRoIncludeDetail {
    @SerializedName("Message")
    public String Message;

    @SerializedName("ReturnCode")
    public String ReturnCode;

    @SerializedName("Data")
    public CyteRoDetail Data;

}
