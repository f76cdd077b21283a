package com.torlanix.data.model.promotion.discount;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * PromotionDiscountData as the server sends it (Gson): the promotions of a member tier.
 */
public class PromotionDiscountData {
    @SerializedName("PromotionList")
    private List<PromotionDiscountItem> promotionList = new ArrayList<>();

    @SerializedName("PromotionCount")
    private int promotionCount;

    public List<PromotionDiscountItem> getPromotionList() {
        return promotionList;
    }

    public int getPromotionCount() {
        return promotionCount;
    }
}
