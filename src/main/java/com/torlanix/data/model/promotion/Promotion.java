/*
 * Holds a promotion's text, its condition and target settings, its start and end times, its rules
 * and notes, and its free gifts, all filled by Gson. StartTime and EndTime are read as
 * TorlanixDate values rather than plain strings or numbers.
 */
package com.torlanix.data.model.promotion;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.gson.TorlanixDate;

/**
 * Promotion as the server sends it (Gson).
 */
public class Promotion {
    @SerializedName("Detail")
    public String Detail;

    @SerializedName("EndTime")
    public TorlanixDate EndTime;

    @SerializedName("PromotionConditionDiscountType")
    public String PromotionConditionDiscountType;

    @SerializedName("PromotionConditionType")
    public String PromotionConditionType;

    /**
     * Holds the ids of the promotion's targets as longs; PromotionTargetType gives the kind of
     * target they refer to.
     */
    @SerializedName("PromotionTargetList")
    public java.util.List<Long> PromotionTargetList;

    @SerializedName("PromotionTargetType")
    public String PromotionTargetType;

    @SerializedName("StartTime")
    public TorlanixDate StartTime;

    @SerializedName("Title")
    public String Title;

    @SerializedName("Rules")
    public String[] Rules;

    @SerializedName("NoteList")
    public java.util.ArrayList<PromotionDetailNote> NoteList;

    @SerializedName("FreeGifts")
    public java.util.ArrayList<FreeGift> FreeGifts;
}
