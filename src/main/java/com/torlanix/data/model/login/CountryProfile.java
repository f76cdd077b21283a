package com.torlanix.data.model.login;

import com.google.gson.annotations.SerializedName;

/**
 * CountryProfile as the server sends it (Gson).
 */
public class CountryProfile {
    @SerializedName("AliasCode")
    public String aliasCode;

    @SerializedName("CountryCode")
    public String countryCode;

    @SerializedName("Id")
    public boolean id;

    @SerializedName("Pattern")
    public String pattern;

}
