package com.torlanix.data.model.shoppingcart.v4;

/**
 * How a sale product ships; the server sends the name.
 */
public enum SaleProductShippingTypeDef {
    Normal,
    PreOrder,
    Unknown,
    RegularOrder;

    /**
     * The value with this name; null or an unknown name gives Unknown.
     */
    public static SaleProductShippingTypeDef from(String name) {
        for (SaleProductShippingTypeDef def : values()) {
            if (def.name().equals(name)) {
                return def;
            }
        }
        return Unknown;
    }
}
