/*
 * Gson wrapper whose Datum holds the member form data, a VipKeyInData of fields and city areas;
 * Datum can be replaced after parsing.
 */
package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * VipMemberItemData as the server sends it (Gson).
 */
public class VipMemberItemData {
    @SerializedName("Datum")
    private VipKeyInData datum;

    public VipKeyInData getDatum() {
        return datum;
    }

    public void setDatum(VipKeyInData value) {
        this.datum = value;
    }

}
