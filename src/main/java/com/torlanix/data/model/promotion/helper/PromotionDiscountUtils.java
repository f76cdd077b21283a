package com.torlanix.data.model.promotion.helper;

import com.google.gson.annotations.SerializedName;

/**
 * PromotionDiscountUtils as the server sends it (Gson).
 */
public class PromotionDiscountUtils {
}
