/*
 * Carries what the server returns for checking one coupon: its two ids, its code and barcode type,
 * the member's barcode, up to three custom verification codes, and when it was used. Gson fills
 * all of these.
 */
package com.torlanix.data.model.cytero;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.gson.TorlanixDate;

/**
 * CyteRoVerifyData as the server sends it (Gson): the codes a cashier checks for an e-coupon.
 */
public class CyteRoVerifyData {
    @SerializedName("CyteRoId")
    public long CyteRoId;

    @SerializedName("CyteRoSlaveId")
    public long CyteRoSlaveId;

    @SerializedName("CyteRoCode")
    public String CyteRoCode;

    @SerializedName("BarCodeTypeDef")
    public String BarCodeTypeDef;

    @SerializedName("VipMemberBarCode")
    public VipMemberBarCode VipMemberBarCode;

    /**
     * This is a primitive boolean, so a missing key reads as false. The three custom codes below
     * are plain strings that stay null when absent.
     */
    @SerializedName("IsUsingCustomVerificationCode")
    public boolean IsUsingCustomVerificationCode;

    @SerializedName("CyteRoCustomVerificationCode1")
    public String CyteRoCustomVerificationCode1;

    @SerializedName("CyteRoCustomVerificationCode2")
    public String CyteRoCustomVerificationCode2;

    @SerializedName("CyteRoCustomVerificationCode3")
    public String CyteRoCustomVerificationCode3;

    @SerializedName("UsingDateTime")
    public TorlanixDate UsingDateTime;

    /**
     * This is a primitive int, so a missing or null key leaves 0. The usage history keeps the same
     * key as a nullable Integer.
     */
    @SerializedName("ExchangeLocationId")
    public int ExchangeLocationId;
}
