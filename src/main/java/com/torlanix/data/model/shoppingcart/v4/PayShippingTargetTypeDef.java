package com.torlanix.data.model.shoppingcart.v4;

import com.google.gson.annotations.SerializedName;

/**
 * PayShippingTargetTypeDef as the server sends it (Gson).
 */
public class PayShippingTargetTypeDef {
}
