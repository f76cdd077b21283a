/*
 * Describes one info module item. It has public fields for type text, main picture, module id,
 * title and sale page id, and private config, data and type read through getters.
 */
package com.torlanix.data.model.infomodule;

import com.google.gson.annotations.SerializedName;

/**
 * InfoModuleItemOfficial as the server sends it (Gson).
 */
public class InfoModuleItemOfficial {
    @SerializedName("InfoModuleTypeDesc")
    public String InfoModuleTypeDesc;

    @SerializedName("MainPicURL")
    public String MainPicURL;

    @SerializedName("ModuleId")
    public int ModuleId;

    @SerializedName("ModuleTitle")
    public String ModuleTitle;

    @SerializedName("SalePageId")
    public int salePageId;

    /**
     * Config and Data are typed as String. Gson therefore accepts a JSON string or null here, and
     * a nested object in either key fails to parse.
     */
    @SerializedName("Config")
    private String config;

    @SerializedName("Data")
    private String data;

    /**
     * This is a primitive, so a missing key gives type 0.
     */
    @SerializedName("Type")
    private int type;

    public String getConfig() {
        return config;
    }

    public String getData() {
        return data;
    }

    public int getType() {
        return type;
    }

}
