package com.torlanix.data.model.promotion;

import com.google.gson.annotations.SerializedName;

/**
 * ShopCategoryTelreMexData as the server sends it (Gson).
 */
public class ShopCategoryTelreMexData {
}
