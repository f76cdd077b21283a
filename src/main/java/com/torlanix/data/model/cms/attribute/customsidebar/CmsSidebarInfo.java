package com.torlanix.data.model.cms.attribute.customsidebar;

import com.google.gson.annotations.SerializedName;

/**
 * CmsSidebarInfo as the server sends it (Gson).
 */
public class CmsSidebarInfo {
    public static final String Attributes = "Attributes";

    @SerializedName("ActivityMenu")
    public String activityMenu;

    @SerializedName("ActivityMenuSwitch")
    public String activityMenuSwitch;

    @SerializedName("CategoryMenuSwitch")
    public String categoryMenuSwitch;

    @SerializedName("CustomLinkListMenu")
    public String customLinkListMenu;

    @SerializedName("CustomLinkListMenuSwitch")
    public String customLinkListMenuSwitch;

}
