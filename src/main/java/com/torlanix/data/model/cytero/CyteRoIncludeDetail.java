package com.torlanix.data.model.cytero;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.apiresponse.ReturnCode;

/**
 * CyteRoIncludeDetail as the server sends it (Gson).
 */
public class CyteRoIncludeDetail {
    @SerializedName("Message")
    public String Message;

    @SerializedName("ReturnCode")
    public ReturnCode ReturnCode;

}
