package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * VipShopMemberCard as the server sends it (Gson).
 */
public class VipShopMemberCard {
    @SerializedName("BarcodeTypeDef")
    private String barcodeTypeDef;

    @SerializedName("BarcodeValue")
    private String barcodeValue;

    public String getBarcodeTypeDef() {
        return barcodeTypeDef;
    }

    public String getBarcodeValue() {
        return barcodeValue;
    }

}
