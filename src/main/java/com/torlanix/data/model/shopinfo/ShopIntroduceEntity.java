/*
 * Describes a shop's introduction as Gson reads it. It is Serializable so it can be stored or
 * passed whole, and a missing CategoryId stays 0.
 */
package com.torlanix.data.model.shopinfo;

import com.google.gson.annotations.SerializedName;

/**
 * ShopIntroduceEntity as the server sends it (Gson).
 */
public class ShopIntroduceEntity implements java.io.Serializable {
    @SerializedName("CategoryId")
    public int CategoryId;

    @SerializedName("OnlineCRMCode")
    public String OnlineCRMCode;

    @SerializedName("ShopName")
    public String ShopName;

    @SerializedName("ShopNote")
    public String ShopNote;

}
