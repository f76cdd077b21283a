package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * FullCostGift as the server sends it (Gson).
 */
public class FullCostGift {
}
