package com.torlanix.data.model.shoppingcart.v4;

/**
 * PromotionTypeDef values as the server sends them.
 */
public enum PromotionTypeDef {
    PromotionEngine,
    ReachQty,
    TotalPrice,
    TotalPriceFreeGift,
    TotalQty;
}
