package com.torlanix.data.model.cytero;

import com.google.gson.annotations.SerializedName;

/**
 * VipMemberBarCode as the server sends it (Gson).
 */
public class VipMemberBarCode {
    @SerializedName("BarCode")
    public String BarCode;

    @SerializedName("BarCodeTypeDef")
    public String BarCodeTypeDef;

}
