package com.torlanix.data.model.cytero;

import com.google.gson.annotations.SerializedName;

/**
 * CyteRoMemberCyteRoStatusList as the server sends it (Gson).
 */
public class CyteRoMemberCyteRoStatusList {
    @SerializedName("CouponCode")
    public String CouponCode;

    @SerializedName("CyteRoId")
    public int CyteRoId;

    @SerializedName("CyteRoSlaveExchangeChannelType")
    public String CyteRoSlaveExchangeChannelType;

    @SerializedName("CyteRoSlaveId")
    public int CyteRoSlaveId;

    @SerializedName("ExchangeLocationId")
    public int ExchangeLocationId;

    @SerializedName("HasMemberTierLevel")
    public boolean HasMemberTierLevel;

    @SerializedName("HasNormalCoupon")
    public boolean HasNormalCoupon;

    @SerializedName("IsMatchMemberTierCondition")
    public boolean IsMatchMemberTierCondition;

    @SerializedName("IsUsing")
    public boolean IsUsing;

    @SerializedName("UseDurationType")
    public String UseDurationType;

    @SerializedName("UsingEndDateTime")
    public com.torlanix.data.model.gson.TorlanixDate UsingEndDateTime;

    @SerializedName("UsingStartDateTime")
    public com.torlanix.data.model.gson.TorlanixDate UsingStartDateTime;

}
