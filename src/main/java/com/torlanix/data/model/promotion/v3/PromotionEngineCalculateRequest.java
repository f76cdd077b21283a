package com.torlanix.data.model.promotion.v3;

import com.google.gson.annotations.SerializedName;

/**
 * PromotionEngineCalculateRequest as the server sends it (Gson).
 */
public class PromotionEngineCalculateRequest {
}
