package com.torlanix.data.model.cms.model.data;

import com.google.gson.annotations.SerializedName;

/**
 * CmsBlogItem as the server sends it (Gson).
 */
public class CmsBlogItem {
}
