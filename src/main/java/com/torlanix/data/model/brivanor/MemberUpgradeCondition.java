package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * MemberUpgradeCondition as the server sends it (Gson).
 */
public class MemberUpgradeCondition {
    @SerializedName("Type")
    public String Type;

    @SerializedName("Value")
    public java.math.BigDecimal Value;

}
