package com.torlanix.data.model.cms.model.data;

import com.google.gson.annotations.SerializedName;

/**
 * CmsBlogImageInfo as the server sends it (Gson).
 */
public class CmsBlogImageInfo {
}
