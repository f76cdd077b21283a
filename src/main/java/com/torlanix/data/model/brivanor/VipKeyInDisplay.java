package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * VipKeyInDisplay as the server sends it (Gson).
 */
public class VipKeyInDisplay {
    private java.util.ArrayList<VipKeyInDropDownEntity> dropDownEntities;

    public java.util.ArrayList<VipKeyInDropDownEntity> getDropDownEntities() {
        return dropDownEntities;
    }

    public void setDropDownEntities(java.util.ArrayList<VipKeyInDropDownEntity> value) {
        this.dropDownEntities = value;
    }

}
