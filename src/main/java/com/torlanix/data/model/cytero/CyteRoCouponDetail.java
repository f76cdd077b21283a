package com.torlanix.data.model.cytero;

import com.google.gson.annotations.SerializedName;

/**
 * CyteRoCouponDetail as the server sends it (Gson).
 */
public class CyteRoCouponDetail {
    @SerializedName("HasCyteRoUsingMinPrice")
    public boolean HasCyteRoUsingMinPrice;

    @SerializedName("IsAchieveUsingMinPrice")
    public boolean IsAchieveUsingMinPrice;

    @SerializedName("IsShoppingCartItemsMeetRange")
    public boolean IsShoppingCartItemsMeetRange;

    @SerializedName("HasStock")
    public boolean hasStock;

    public boolean getHasCyteRoUsingMinPrice() {
        return HasCyteRoUsingMinPrice;
    }

    public boolean getIsAchieveUsingMinPrice() {
        return IsAchieveUsingMinPrice;
    }

}
