package com.torlanix.data.model.shoppingcart.v4;

/**
 * What a pay-or-shipping promotion targets: a payment type or a shipping type.
 */
public enum PayShippingTargetTypeDef {
    PayType,
    ShippingType
}
