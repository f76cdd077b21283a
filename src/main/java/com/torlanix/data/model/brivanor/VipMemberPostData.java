package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * VipMemberPostData as the app sends it (Gson): the member form's values by column name, for the
 * shop and member card they belong to.
 */
public class VipMemberPostData {
    @SerializedName("Values")
    public HashMap<String, String> values;

    @SerializedName("ShopId")
    public int shopId;

    @SerializedName("CrmShopMemberCardId")
    public Long cardId;

    public VipMemberPostData(HashMap<String, String> values, int shopId, Long cardId) {
        this.values = values;
        this.shopId = shopId;
        this.cardId = cardId;
    }
}
