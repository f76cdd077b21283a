package com.torlanix.data.model.promotion.basket.item;

/**
 * CalculateBasketItem values as the server sends them.
 */
public enum CalculateBasketItem {
    ;
}
