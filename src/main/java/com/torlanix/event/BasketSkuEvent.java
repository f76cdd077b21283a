package com.torlanix.event;

import java.math.BigDecimal;

/**
 * Posted when a SKU is picked for the promotion basket: the SKU, how many, its property text, its
 * price and the sale page title.
 */
public class BasketSkuEvent {

    public final int skuId;
    public final int qty;
    public final String skuPropertyName;
    public final BigDecimal price;
    public final String title;

    public BasketSkuEvent(int skuId, int qty, String skuPropertyName, BigDecimal price, String title) {
        this.skuId = skuId;
        this.qty = qty;
        this.skuPropertyName = skuPropertyName;
        this.price = price;
        this.title = title;
    }
}
