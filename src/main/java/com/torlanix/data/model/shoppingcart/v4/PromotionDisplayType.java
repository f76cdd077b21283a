package com.torlanix.data.model.shoppingcart.v4;

/**
 * PromotionDisplayType values as the server sends them.
 */
public enum PromotionDisplayType {
    DesignatePayment;
}
