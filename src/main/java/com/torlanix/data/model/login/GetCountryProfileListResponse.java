package com.torlanix.data.model.login;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.apiresponse.ReturnCode;

/**
 * GetCountryProfileListResponse as the server sends it (Gson).
 */
public class GetCountryProfileListResponse {
    @SerializedName("Data")
    public String data;

    @SerializedName("ReturnCode")
    public ReturnCode returnCode;

}
