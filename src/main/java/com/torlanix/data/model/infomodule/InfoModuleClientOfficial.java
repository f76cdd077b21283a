/*
 * Describes one info module entry as Gson reads it: an id, a type, a sort order and a target
 * string.
 */
package com.torlanix.data.model.infomodule;

import com.google.gson.annotations.SerializedName;

/**
 * InfoModuleClientOfficial as the server sends it (Gson).
 */
public class InfoModuleClientOfficial {
    @SerializedName("InfoModuleId")
    public String InfoModuleId;

    @SerializedName("InfoModuleType")
    public String InfoModuleType;

    @SerializedName("Order")
    public int Order;

    /**
     * This field is private and read through getTargetInfo. The other three are public, so Order
     * can be read directly or through getOrder.
     */
    @SerializedName("TargetInfo")
    private String targetInfo;

    public int getOrder() {
        return Order;
    }

    public String getTargetInfo() {
        return targetInfo;
    }

}
