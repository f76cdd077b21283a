package com.torlanix.data.model.cms.attribute.navibrand.one;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Attributes as the server sends it (Gson): the CMS header's toolbox, the links of the floating
 * toolbox.
 */
public class Attributes {
    @SerializedName("toolbox")
    public Toolbox toolbox;

    public static class Toolbox {
        @SerializedName("toolboxList")
        public List<ToolboxEntry> toolboxList;
    }

    public static class ToolboxEntry {
        @SerializedName("id")
        public String id;

        @SerializedName("customName")
        public String customName;

        @SerializedName("isPinned")
        public boolean isPinned;

        @SerializedName("linkUrl")
        public String linkUrl;

        @SerializedName("imageUrlMobile")
        public String imageUrlMobile;
    }
}
