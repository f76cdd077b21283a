/*
 * Gson model of a form field's display data: the drop-down choices it offers, each a
 * VipKeyInDropDownEntity.
 */
package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * VipKeyInDisplay as the server sends it (Gson).
 */
public class VipKeyInDisplay {
    @SerializedName("DropDownEntities")
    private java.util.List<VipKeyInDropDownEntity> dropDownEntities;

    public java.util.List<VipKeyInDropDownEntity> getDropDownEntities() {
        return dropDownEntities;
    }

    /**
     * Keeps the given list reference and does not copy it.
     */
    public void setDropDownEntities(java.util.List<VipKeyInDropDownEntity> value) {
        this.dropDownEntities = value;
    }

}
