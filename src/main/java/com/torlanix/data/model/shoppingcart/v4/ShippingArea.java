/*
 * Describes one shipping area: its id and name, a local flag, its country, the delivery type tied
 * to it and whether to show that type, plus a find string. Primitive ids and flags read 0 or false
 * when their key is absent.
 */
package com.torlanix.data.model.shoppingcart.v4;

import com.google.gson.annotations.SerializedName;

/**
 * ShippingArea as the server sends it (Gson).
 */
public class ShippingArea {
    @SerializedName("DeliveryTypeId")
    public int deliveryTypeId;

    @SerializedName("Find")
    public String find;

    @SerializedName("Id")
    public long id;

    @SerializedName("Name")
    public String name;

    @SerializedName("IsLocal")
    public boolean local;

    @SerializedName("IsDisplayDeliveryType")
    public boolean isDisplayDeliveryType;

    @SerializedName("CountryId")
    public int countryId;

    @SerializedName("CountryName")
    public String countryName;

    @SerializedName("DeliveryTypeName")
    public String deliveryTypeName;

}
