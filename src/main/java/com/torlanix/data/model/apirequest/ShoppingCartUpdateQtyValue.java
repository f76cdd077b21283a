package com.torlanix.data.model.apirequest;

import com.google.gson.annotations.SerializedName;

/**
 * ShoppingCartUpdateQtyValue as the server sends it (Gson).
 */
public class ShoppingCartUpdateQtyValue {
}
