/*
 * Holds one coupon of a member's usage history. Gson fills the public fields from the JSON keys
 * named in the annotations, and the class has no logic of its own.
 */
package com.torlanix.data.model.cytero;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.gson.TorlanixDate;

/**
 * CyteRoUsingData as the server sends it (Gson): one coupon of the member's usage history.
 */
public class CyteRoUsingData {
    @SerializedName("CyteRoId")
    public long CyteRoId;

    @SerializedName("CyteRoSlaveId")
    public long CyteRoSlaveId;

    @SerializedName("CyteRoName")
    public String CyteRoName;

    @SerializedName("CyteRoTypeDef")
    public String CyteRoTypeDef;

    @SerializedName("DiscountTypeDef")
    public String DiscountTypeDef;

    /**
     * This is a primitive, so a missing key reads as false.
     */
    @SerializedName("IsUsing")
    public boolean IsUsing;

    @SerializedName("UsingDateTime")
    public TorlanixDate UsingDateTime;

    @SerializedName("UsingEndDateTime")
    public TorlanixDate UsingEndDateTime;

    @SerializedName("UsingSource")
    public String UsingSource;

    @SerializedName("UsingChannelType")
    public String UsingChannelType;

    /**
     * This is a boxed Integer, so a missing or null key leaves it null rather than 0. The verify
     * data keeps the same key as a plain int.
     */
    @SerializedName("ExchangeLocationId")
    public Integer ExchangeLocationId;

    /**
     * This is a primitive, so an absent key gives false even when ExchangeLocationId holds a
     * value.
     */
    @SerializedName("IsExchangeLocation")
    public boolean IsExchangeLocation;
}
