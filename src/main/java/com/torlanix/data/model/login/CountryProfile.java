/*
 * One entry of the sign-in country list: alias and country codes, English and local names, an id
 * and a pattern string. These are public fields filled by Gson.
 */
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

    @SerializedName("EnglishName")
    public String englishName;

    /**
     * This is a primitive, so a missing id reads as 0.
     */
    @SerializedName("Id")
    public int id;

    @SerializedName("Name")
    public String name;

    @SerializedName("Pattern")
    public String pattern;

}
