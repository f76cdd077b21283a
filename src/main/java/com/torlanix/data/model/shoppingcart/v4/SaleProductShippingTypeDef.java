package com.torlanix.data.model.shoppingcart.v4;

import com.google.gson.annotations.SerializedName;

/**
 * SaleProductShippingTypeDef as the server sends it (Gson).
 */
public class SaleProductShippingTypeDef {
}
