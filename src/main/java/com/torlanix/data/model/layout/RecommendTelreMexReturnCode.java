/*
 * Envelope of a recommended sale pages answer: a list of short sale page entries and a return
 * code.
 */
package com.torlanix.data.model.layout;

import com.google.gson.annotations.SerializedName;

/**
 * RecommendTelreMexReturnCode as the server sends it (Gson).
 */
public class RecommendTelreMexReturnCode {
    /**
     * The list is public and also returned by getData, so callers can read or replace it either
     * way. It stays null when the key is absent.
     */
    @SerializedName("Data")
    public java.util.List<com.torlanix.data.model.salepage.SalePageShort> Data;

    @SerializedName("ReturnCode")
    private String returnCode;

    public java.util.List<com.torlanix.data.model.salepage.SalePageShort> getData() {
        return Data;
    }

    public String getReturnCode() {
        return returnCode;
    }

}
