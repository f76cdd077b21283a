package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * VipMemberItemData as the server sends it (Gson).
 */
public class VipMemberItemData {
    @SerializedName("Datum")
    private String datum;

    public String getDatum() {
        return datum;
    }

    public void setDatum(String value) {
        this.datum = value;
    }

}
