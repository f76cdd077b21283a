package com.torlanix.data.model.brand;

import com.google.gson.annotations.SerializedName;

/**
 * CustomizeBrandSetting as the server sends it (Gson).
 */
public class CustomizeBrandSetting {
    @SerializedName("DisplayText")
    public String DisplayText;

    @SerializedName("Url")
    public String Url;
}
