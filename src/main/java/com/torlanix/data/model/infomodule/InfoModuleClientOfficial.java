package com.torlanix.data.model.infomodule;

import com.google.gson.annotations.SerializedName;

/**
 * InfoModuleClientOfficial as the server sends it (Gson).
 */
public class InfoModuleClientOfficial {
    @SerializedName("InfoModuleId")
    public int InfoModuleId;

    @SerializedName("InfoModuleType")
    public String InfoModuleType;

    @SerializedName("Order")
    public String Order;

    @SerializedName("TargetInfo")
    private String targetInfo;

    public String getOrder() {
        return Order;
    }

    public String getTargetInfo() {
        return targetInfo;
    }

}
