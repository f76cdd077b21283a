/*
 * Describes one gift of a reward point activity: its id, name, image URL, point value, and a bar
 * code with its bar code type code. Gson fills the private fields by key. The class extends
 * GsonParcelable so it can be parcelled.
 */
package com.torlanix.data.model.reward;

import com.google.gson.annotations.SerializedName;

/**
 * RewardPointGiftList as the server sends it (Gson).
 */
public class RewardPointGiftList extends com.torlanix.data.model.GsonParcelable {
    /**
     * Android looks for a public static CREATOR on each parcelable class; this one comes from the
     * creator helper inherited from GsonParcelable, given this class so it builds instances of it.
     */
    public static final Creator<RewardPointGiftList> CREATOR = creator(RewardPointGiftList.class);

    @SerializedName("BarCode")
    private String barCode;

    @SerializedName("BarCodeTypeDef")
    private String barCodeTypeDef;

    @SerializedName("Id")
    private int id;

    @SerializedName("ImageUrl")
    private String imageUrl;

    @SerializedName("Name")
    private String name;

    @SerializedName("Point")
    private int point;

    public String getBarCode() {
        return barCode;
    }

    public String getBarCodeTypeDef() {
        return barCodeTypeDef;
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

    public int getPoint() {
        return point;
    }

}
