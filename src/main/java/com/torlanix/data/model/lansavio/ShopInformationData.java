package com.torlanix.data.model.lansavio;

import com.google.gson.annotations.SerializedName;

/**
 * ShopInformationData as the server sends it (Gson).
 */
public class ShopInformationData {
    @SerializedName("CustomerServiceList")
    private java.util.List<Object> customerServiceList;

    @SerializedName("ShopFunction")
    private String shopFunction;

    @SerializedName("ShopIntroduceData")
    private ShopIntroduceData shopIntroduceData;

    @SerializedName("ShopShoppingNoticeData")
    private String shopShoppingNoticeData;

    public java.util.List<Object> getCustomerServiceList() {
        return customerServiceList;
    }

    public String getShopFunction() {
        return shopFunction;
    }

    public ShopIntroduceData getShopIntroduceData() {
        return shopIntroduceData;
    }

    public String getShopShoppingNoticeData() {
        return shopShoppingNoticeData;
    }

}
