/*
 * Bundles the form's post values, keyed by string, with a shop id and a card id; the constructor
 * sets all three at once.
 */
package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * VipMemberPostData as the server sends it (Gson).
 */
public class VipMemberPostData {
    @SerializedName("PostValues")
    public java.util.Map<String, String> postValues;

    @SerializedName("ShopId")
    public int shopId;

    /**
     * A boxed Long, so the card id can be null.
     */
    @SerializedName("CardId")
    public Long cardId;

    public VipMemberPostData(java.util.Map<String, String> postValues, int shopId, Long cardId) {
        this.postValues = postValues;
        this.shopId = shopId;
        this.cardId = cardId;
    }
}
