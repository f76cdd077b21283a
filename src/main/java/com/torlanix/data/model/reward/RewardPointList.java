/*
 * Summarises one reward point activity for a list: its id, name, image URL, start and end dates,
 * and exchange end date. It has no exchange start date, description, note, gifts or stores;
 * RewardPointDetailDatum carries those. The fields are private, filled by Gson and read through
 * getters.
 */
package com.torlanix.data.model.reward;

import com.google.gson.annotations.SerializedName;

/**
 * RewardPointList as the server sends it (Gson).
 */
public class RewardPointList {
    @SerializedName("EndDate")
    private com.torlanix.data.model.gson.TorlanixDate endDate;

    @SerializedName("ExchangeEndDate")
    private com.torlanix.data.model.gson.TorlanixDate exchangeEndDate;

    @SerializedName("Id")
    private int id;

    @SerializedName("ImageUrl")
    private String imageUrl;

    @SerializedName("Name")
    private String name;

    @SerializedName("StartDate")
    private com.torlanix.data.model.gson.TorlanixDate startDate;

    public com.torlanix.data.model.gson.TorlanixDate getEndDate() {
        return endDate;
    }

    public com.torlanix.data.model.gson.TorlanixDate getExchangeEndDate() {
        return exchangeEndDate;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public com.torlanix.data.model.gson.TorlanixDate getStartDate() {
        return startDate;
    }

}
