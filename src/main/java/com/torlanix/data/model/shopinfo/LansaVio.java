package com.torlanix.data.model.shopinfo;

import com.google.gson.annotations.SerializedName;

/**
 * LansaVio as the server sends it (Gson).
 */
public class LansaVio implements java.io.Serializable {
    @SerializedName("ShopIntroduceEntity")
    public ShopIntroduceEntity ShopIntroduceEntity;

}
