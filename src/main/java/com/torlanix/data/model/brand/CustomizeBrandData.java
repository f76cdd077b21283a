/*
 * Three optional brand settings, each a display text and a URL. Any absent key leaves its field
 * null, so callers check each one before use.
 */
package com.torlanix.data.model.brand;

import com.google.gson.annotations.SerializedName;

/**
 * CustomizeBrandData as the server sends it (Gson).
 */
public class CustomizeBrandData {
    @SerializedName("OuterUserPoint")
    public CustomizeBrandSetting OuterUserPoint;

    @SerializedName("VipMemberCustomLinkGroup01")
    public CustomizeBrandSetting VipMemberCustomLinkGroup01;

    @SerializedName("VipMemberCustomLinkGroup02")
    public CustomizeBrandSetting VipMemberCustomLinkGroup02;

}
