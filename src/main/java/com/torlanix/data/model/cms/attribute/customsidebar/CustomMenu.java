package com.torlanix.data.model.cms.attribute.customsidebar;

import com.google.gson.annotations.SerializedName;

/**
 * CustomMenu as the server sends it (Gson).
 */
public class CustomMenu {
}
