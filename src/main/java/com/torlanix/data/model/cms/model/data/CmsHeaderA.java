package com.torlanix.data.model.cms.model.data;

import com.google.gson.annotations.SerializedName;

/**
 * CmsHeaderA as the server sends it (Gson).
 */
public class CmsHeaderA {
}
