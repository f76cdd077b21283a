package com.torlanix.data.model.login;

import com.google.gson.annotations.SerializedName;

/**
 * GetCountryProfileListResponse as the server sends it (Gson).
 */
public class GetCountryProfileListResponse {
    @SerializedName("Data")
    public java.util.List<CountryProfile> data;

    @SerializedName("ReturnCode")
    public String returnCode;

}
