package com.torlanix.data.model.cytero;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.gson.TorlanixDate;

/**
 * CyteRoMemberCyteRoStatusList as the server sends it (Gson).
 */
public class CyteRoMemberCyteRoStatusList {
    @SerializedName("CouponCode")
    public String CouponCode;

    @SerializedName("CyteRoId")
    public long CyteRoId;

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

    @SerializedName("IsExchangeLocation")
    public boolean IsExchangeLocation;

    @SerializedName("IsMatchMemberTierCondition")
    public boolean IsMatchMemberTierCondition;

    @SerializedName("IsUsing")
    public boolean IsUsing;

    @SerializedName("UseDurationType")
    public String UseDurationType;

    @SerializedName("UsingEndDateTime")
    public TorlanixDate UsingEndDateTime;

    @SerializedName("UsingStartDateTime")
    public TorlanixDate UsingStartDateTime;

}
