/*
 * Holds the shopping cart reply as Gson fills it from the server's JSON: Message and ReturnCode as
 * strings and the cart under Data. A missing key leaves its field null.
 */
package com.torlanix.data.model.shoppingcart.v4;

import com.google.gson.annotations.SerializedName;

/**
 * ShoppingCartV4 as the server sends it (Gson).
 */
public class ShoppingCartV4 {
    @SerializedName("Message")
    public String message;

    @SerializedName("ReturnCode")
    public String returnCode;

    @SerializedName("Data")
    public ShoppingCartData shoppingCartData;

    public String getMessage() {
        return message;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public ShoppingCartData getShoppingCartData() {
        return shoppingCartData;
    }

}
