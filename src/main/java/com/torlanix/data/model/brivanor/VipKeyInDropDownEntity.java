/*
 * Gson model of one drop-down choice that holds a Desc string and a Value string; setters let both
 * be changed after parsing.
 */
package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * VipKeyInDropDownEntity as the server sends it (Gson).
 */
public class VipKeyInDropDownEntity {
    @SerializedName("Desc")
    private String desc;

    @SerializedName("Value")
    private String value;

    public String getDesc() {
        return desc;
    }

    public String getValue() {
        return value;
    }

    public void setDesc(String value) {
        this.desc = value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
