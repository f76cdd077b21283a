package com.torlanix.data.model.reward;

import com.google.gson.annotations.SerializedName;

/**
 * RewardPointList as the server sends it (Gson).
 */
public class RewardPointList {
    @SerializedName("EndDate")
    private String endDate;

    @SerializedName("ExchangeEndDate")
    private String exchangeEndDate;

    @SerializedName("Id")
    private int id;

    @SerializedName("ImageUrl")
    private String imageUrl;

    @SerializedName("Name")
    private String name;

    @SerializedName("StartDate")
    private String startDate;

    public String getEndDate() {
        return endDate;
    }

    public String getExchangeEndDate() {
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

    public String getStartDate() {
        return startDate;
    }

}
