package com.torlanix.data.model.lansavio;

import com.google.gson.annotations.SerializedName;

/**
 * ShopShoppingNoticeData as the server sends it (Gson): the shop's shopping notice page.
 */
public class ShopShoppingNoticeData {
    @SerializedName("ShoppingNoticeHtml")
    private String shoppingNoticeHtml;

    public String getShoppingNoticeHtml() {
        return shoppingNoticeHtml;
    }
}
