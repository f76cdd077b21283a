package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * MemberRenewCondition as the server sends it (Gson).
 */
public class MemberRenewCondition {
    @SerializedName("Type")
    public String Type;

    @SerializedName("Value")
    public java.math.BigDecimal Value;

}
