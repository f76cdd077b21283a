package com.torlanix.data.model.cytero;

import com.google.gson.annotations.SerializedName;

/**
 * CyteRoShopCyteRo as the server sends it (Gson).
 */
public class CyteRoShopCyteRo {
    public static final String CREATOR = "CREATOR";

    @SerializedName("CyteRoList")
    public java.util.List<Object> CyteRoList;

    private String description;

    public void setDescription(String value) {
        this.description = value;
    }

    private String displayString;

    public void setDisplayString(String value) {
        this.displayString = value;
    }

    private String limitedBanks;

    public void setLimitedBanks(String value) {
        this.limitedBanks = value;
    }

    private String payProfileTypeDef;

    public void setPayProfileTypeDef(String value) {
        this.payProfileTypeDef = value;
    }

}
