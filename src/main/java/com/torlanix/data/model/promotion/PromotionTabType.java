package com.torlanix.data.model.promotion;

/**
 * PromotionTabType values as the server sends them.
 */
public enum PromotionTabType {
    CrmMemberTierTotalPrice,
    Region;
}
