package com.torlanix.data.model.cms.model.data;

import com.google.gson.annotations.SerializedName;

/**
 * CmsBlogBDetail as the server sends it (Gson).
 */
public class CmsBlogBDetail {
}
