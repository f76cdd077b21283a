package com.torlanix.data.model.promotion.discount;

/**
 * PromotionDiscountTelreMex values as the server sends them.
 */
public enum PromotionDiscountTelreMex {
    CREATOR;
}
