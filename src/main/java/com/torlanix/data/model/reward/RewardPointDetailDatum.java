/*
 * Describes one reward point activity in detail: its id, name, description and note, two date
 * ranges, its gifts and the stores tied to it. Gson fills the private fields by key. The getters
 * hand out the stored references, lists included, so changes made to a returned list show in this
 * object. Missing keys leave objects null and the id 0.
 */
package com.torlanix.data.model.reward;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * RewardPointDetailDatum as the server sends it (Gson).
 */
public class RewardPointDetailDatum {
    @SerializedName("Description")
    private String description;

    /**
     * EndDate pairs with StartDate as one range, and ExchangeStartDate with ExchangeEndDate as a
     * second. Nothing here checks their order.
     */
    @SerializedName("EndDate")
    private com.torlanix.data.model.gson.TorlanixDate endDate;

    @SerializedName("ExchangeEndDate")
    private com.torlanix.data.model.gson.TorlanixDate exchangeEndDate;

    @SerializedName("ExchangeStartDate")
    private com.torlanix.data.model.gson.TorlanixDate exchangeStartDate;

    @SerializedName("Id")
    private int id;

    @SerializedName("Name")
    private String name;

    @SerializedName("Note")
    private String note;

    /**
     * Both element types, RewardPointGiftList and RewardPointStoreList, expose a CREATOR, so
     * single entries can be parcelled on their own.
     */
    @SerializedName("RewardPointGiftLists")
    private ArrayList<RewardPointGiftList> rewardPointGiftLists;

    @SerializedName("RewardPointStoreLists")
    private ArrayList<RewardPointStoreList> rewardPointStoreLists;

    @SerializedName("StartDate")
    private com.torlanix.data.model.gson.TorlanixDate startDate;

    public String getDescription() {
        return description;
    }

    public com.torlanix.data.model.gson.TorlanixDate getEndDate() {
        return endDate;
    }

    public com.torlanix.data.model.gson.TorlanixDate getExchangeEndDate() {
        return exchangeEndDate;
    }

    public com.torlanix.data.model.gson.TorlanixDate getExchangeStartDate() {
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

    public ArrayList<RewardPointStoreList> getRewardPointStoreLists() {
        return rewardPointStoreLists;
    }

    public com.torlanix.data.model.gson.TorlanixDate getStartDate() {
        return startDate;
    }

}
