/*
 * Request body pairing a shop id with its info-module client list. The list starts empty, so a
 * fresh instance serializes as an empty array rather than dropping the key.
 */
package com.torlanix.data.model.apirequest;

import com.google.gson.annotations.SerializedName;

/**
 * InfoModuleOfficialValues as the server sends it (Gson).
 */
public class InfoModuleOfficialValues {
    @SerializedName("InfoModuleClients")
    public java.util.List<com.torlanix.data.model.infomodule.InfoModuleClientOfficial> infoModuleClients = new java.util.ArrayList<>();

    @SerializedName("ShopId")
    public int shopId;

}
