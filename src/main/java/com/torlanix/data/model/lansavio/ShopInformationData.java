/*
 * Gathers a shop's customer service contacts, feature settings, introduction and shopping notice.
 * Gson fills each one, and each is read through a getter that returns the stored object itself.
 */
package com.torlanix.data.model.lansavio;

import com.google.gson.annotations.SerializedName;

/**
 * ShopInformationData as the server sends it (Gson).
 */
public class ShopInformationData {
    /**
     * The field is declared as ArrayList, not List, so Gson builds an ArrayList directly. The
     * getter hands out that same list, so a caller's changes show up in this object.
     */
    @SerializedName("CustomerServiceList")
    private java.util.ArrayList<CustomerService> customerServiceList;

    @SerializedName("ShopFunction")
    private ShopFunction shopFunction;

    /**
     * This is the parcelable introduction type, so it can be passed on to another screen on its
     * own.
     */
    @SerializedName("ShopIntroduceData")
    private ShopIntroduceData shopIntroduceData;

    @SerializedName("ShopShoppingNoticeData")
    private ShopShoppingNoticeData shopShoppingNoticeData;

    public java.util.ArrayList<CustomerService> getCustomerServiceList() {
        return customerServiceList;
    }

    public ShopFunction getShopFunction() {
        return shopFunction;
    }

    public ShopIntroduceData getShopIntroduceData() {
        return shopIntroduceData;
    }

    public ShopShoppingNoticeData getShopShoppingNoticeData() {
        return shopShoppingNoticeData;
    }

}
