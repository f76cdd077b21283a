/*
 * Holds one payment profile of a sale page as Gson reads it from the server's JSON. Four fields
 * are private and reached through plain getters and setters, while CyteRoList is public. It
 * implements Serializable so the object can be stored or passed as a serialized value.
 */
package com.torlanix.data.model.salepagev2info;

import com.google.gson.annotations.SerializedName;

/**
 * PayProfileType as the server sends it (Gson).
 */
public class PayProfileType implements java.io.Serializable {
    /**
     * Declared as a list of Object, so Gson fills it with generic values such as maps, strings and
     * numbers rather than typed objects.
     */
    @SerializedName("CyteRoList")
    public java.util.List<Object> CyteRoList;

    @SerializedName("Description")
    private String description;

    @SerializedName("DisplayString")
    private String displayString;

    @SerializedName("LimitedBanks")
    private java.util.List<String> limitedBanks;

    @SerializedName("PayProfileTypeDef")
    private String payProfileTypeDef;

    public String getDescription() {
        return description;
    }

    public String getDisplayString() {
        return displayString;
    }

    public java.util.List<String> getLimitedBanks() {
        return limitedBanks;
    }

    public String getPayProfileTypeDef() {
        return payProfileTypeDef;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public void setDisplayString(String value) {
        this.displayString = value;
    }

    public void setLimitedBanks(java.util.List<String> value) {
        this.limitedBanks = value;
    }

    public void setPayProfileTypeDef(String value) {
        this.payProfileTypeDef = value;
    }

}
