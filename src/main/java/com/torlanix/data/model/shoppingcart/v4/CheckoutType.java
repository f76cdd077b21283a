/*
 * Holds the checkout choices the server offers for a cart: the plain pay-type names, the pay and
 * shipping types to show, a message to show with them, and flags and price bounds for when the
 * total falls outside a pay-type or shipping limit. Gson fills public and private fields alike by
 * reflection, and the private ones can be read only through the getters below.
 */
package com.torlanix.data.model.shoppingcart.v4;

import com.google.gson.annotations.SerializedName;

/**
 * CheckoutType as the server sends it (Gson).
 */
public class CheckoutType {
    /**
     * Plain strings, while displayPayTypeList below carries full DisplayPayType objects.
     */
    @SerializedName("OriginPayTypeList")
    public java.util.List<String> originPayTypeList;

    @SerializedName("DisplayMessage")
    public String displayMessage;

    @SerializedName("DisplayPayTypeList")
    public java.util.List<DisplayPayType> displayPayTypeList;

    @SerializedName("DisplayShippingTypeList")
    public java.util.List<DisplayShippingType> displayShippingTypeList;

    /**
     * Primitive flags read false when the key is absent from the JSON, so a missing key looks the
     * same as an explicit false.
     */
    @SerializedName("IsTotalPriceOverPayTypeLimit")
    public boolean isTotalPriceOverPayTypeLimit;

    @SerializedName("IsTotalPriceOverShippingLimit")
    public boolean isTotalPriceOverShippingLimit;

    @SerializedName("ShopShippingTypeHints")
    public java.util.List<String> shopShippingTypeHints;

    /**
     * These BigDecimal bounds stay null when the server omits them, so callers must check for null
     * before comparing.
     */
    @SerializedName("MaxOverLimitPayTypePrice")
    private java.math.BigDecimal maxOverLimitPayTypePrice;

    @SerializedName("MinUnderLimitPayTypePrice")
    private java.math.BigDecimal minUnderLimitPayTypePrice;

    @SerializedName("ShippingMaxPriceLimit")
    private java.math.BigDecimal shippingMaxPriceLimit;

    @SerializedName("TotalPriceUnderPayTypeLowerLimit")
    private boolean totalPriceUnderPayTypeLowerLimit;

    public boolean getIsTotalPriceOverPayTypeLimit() {
        return isTotalPriceOverPayTypeLimit;
    }

    public boolean getIsTotalPriceOverShippingLimit() {
        return isTotalPriceOverShippingLimit;
    }

    public java.math.BigDecimal getMaxOverLimitPayTypePrice() {
        return maxOverLimitPayTypePrice;
    }

    public java.math.BigDecimal getMinUnderLimitPayTypePrice() {
        return minUnderLimitPayTypePrice;
    }

    public java.math.BigDecimal getShippingMaxPriceLimit() {
        return shippingMaxPriceLimit;
    }

    public boolean getTotalPriceUnderPayTypeLowerLimit() {
        return totalPriceUnderPayTypeLowerLimit;
    }

}
