package com.torlanix.data.model.reward;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * RewardPointDetailDatum as the server sends it (Gson).
 */
public class RewardPointDetailDatum {
    @SerializedName("Description")
    private String description;

    @SerializedName("EndDate")
    private String endDate;

    @SerializedName("ExchangeEndDate")
    private String exchangeEndDate;

    @SerializedName("ExchangeStartDate")
    private String exchangeStartDate;

    @SerializedName("Id")
    private int id;

    @SerializedName("Name")
    private String name;

    @SerializedName("Note")
    private String note;

    @SerializedName("RewardPointGiftLists")
    private ArrayList<RewardPointGiftList> rewardPointGiftLists;

    @SerializedName("RewardPointStoreLists")
    private String rewardPointStoreLists;

    @SerializedName("StartDate")
    private String startDate;

    public String getDescription() {
        return description;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getExchangeEndDate() {
        return exchangeEndDate;
    }

    public String getExchangeStartDate() {
        return exchangeStartDate;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public ArrayList<RewardPointGiftList> getRewardPointGiftLists() {
        return rewardPointGiftLists;
    }

    public String getRewardPointStoreLists() {
        return rewardPointStoreLists;
    }

    public String getStartDate() {
        return startDate;
    }

}
