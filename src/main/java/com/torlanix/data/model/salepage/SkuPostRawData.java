package com.torlanix.data.model.salepage;

import com.google.gson.annotations.SerializedName;

/**
 * SkuPostRawData as the server sends it (Gson).
 */
public class SkuPostRawData {
}
