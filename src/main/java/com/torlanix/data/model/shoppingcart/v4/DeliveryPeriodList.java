/*
 * Holds one delivery-period option as three server strings; it implements Serializable, so any
 * field added must also be serializable.
 */
package com.torlanix.data.model.shoppingcart.v4;

import com.google.gson.annotations.SerializedName;

/**
 * DeliveryPeriodList as the server sends it (Gson).
 */
public class DeliveryPeriodList implements java.io.Serializable {
    @SerializedName("PeriodName")
    public String periodName;

    @SerializedName("PeriodTypeDef")
    public String periodTypeDef;

    @SerializedName("PeriodValue")
    public String periodValue;

}
