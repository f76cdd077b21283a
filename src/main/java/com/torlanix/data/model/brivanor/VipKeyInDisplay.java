package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * VipKeyInDisplay as the server sends it (Gson).
 */
public class VipKeyInDisplay {
    private String dropDownEntities;

    public void setDropDownEntities(String value) {
        this.dropDownEntities = value;
    }

}
