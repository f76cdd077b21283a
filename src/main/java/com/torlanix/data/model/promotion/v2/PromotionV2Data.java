/*
 * Carries the body of a v2 promotion response: its name, description, start and end dates, type
 * codes, target member tiers, conditions, categories and image details. Gson fills the fields by
 * their JSON keys, and the class is parcelled through its GsonParcelable superclass. A few fields
 * are public and also have getters. The rest are private with getters and no setters, so their
 * values come only from deserialization.
 */
package com.torlanix.data.model.promotion.v2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * PromotionV2Data as the server sends it (Gson).
 */
public class PromotionV2Data extends com.torlanix.data.model.GsonParcelable {
    /**
     * Android needs a public static CREATOR field on each parcelable class; here the creator
     * helper inherited from GsonParcelable builds it for this class.
     */
    public static final Creator<PromotionV2Data> CREATOR = creator(PromotionV2Data.class);

    /**
     * Declared with Object elements, so Gson fills each entry with generic JSON values such as
     * maps, strings and numbers rather than a typed class.
     */
    @SerializedName("MemberCardList")
    public java.util.List<Object> MemberCardList;

    /**
     * Each JSON element becomes a PromotionCondition, whose amounts default to BigDecimal.ZERO
     * when their keys are absent.
     */
    @SerializedName("ConditionList")
    public java.util.List<PromotionCondition> conditionList;

    @SerializedName("DiscountTypeDef")
    public String discountTypeDef;

    @SerializedName("PromoCodeInfo")
    public String promoCodeInfo;

    @SerializedName("TypeDef")
    public String typeDef;

    @SerializedName("Description")
    private String description;

    @SerializedName("EndDateTime")
    private com.torlanix.data.model.gson.TorlanixDate endDateTime;

    @SerializedName("Name")
    private String name;

    @SerializedName("PromotionTargetMemberTierList")
    private List<PromotionTargetMemberTierList> promotionTargetMemberTierList;

    @SerializedName("StartDateTime")
    private com.torlanix.data.model.gson.TorlanixDate startDateTime;

    /**
     * Primitive flags and counts such as this read as false or 0 when the key is missing, so a
     * missing key cannot be told apart from an explicit false or 0.
     */
    @SerializedName("HasExcludedSalePage")
    private boolean hasExcludedSalePage;

    @SerializedName("Regular")
    private boolean regular;

    public String getDescription() {
        return description;
    }

    public String getDiscountTypeDef() {
        return discountTypeDef;
    }

    public com.torlanix.data.model.gson.TorlanixDate getEndDateTime() {
        return endDateTime;
    }

    public String getName() {
        return name;
    }

    public List<PromotionTargetMemberTierList> getPromotionTargetMemberTierList() {
        return promotionTargetMemberTierList;
    }

    public com.torlanix.data.model.gson.TorlanixDate getStartDateTime() {
        return startDateTime;
    }

    public String getTypeDef() {
        return typeDef;
    }

    public boolean isHasExcludedSalePage() {
        return hasExcludedSalePage;
    }

    public boolean isRegular() {
        return regular;
    }

    @SerializedName("HasPromotionImage")
    private boolean hasPromotionImage;

    @SerializedName("PromotionImageUrl")
    private String promotionImageUrl;

    @SerializedName("TargetTypeDef")
    private String targetTypeDef;

    @SerializedName("Category")
    private List<com.torlanix.data.model.category.Category> category;

    @SerializedName("TotalSalePageCountForAllCategory")
    private int totalSalePageCountForAllCategory;

    public boolean isHasPromotionImage() {
        return hasPromotionImage;
    }

    public String getPromotionImageUrl() {
        return promotionImageUrl;
    }

    public String getTargetTypeDef() {
        return targetTypeDef;
    }

    public List<com.torlanix.data.model.category.Category> getCategory() {
        return category;
    }

    public int getTotalSalePageCountForAllCategory() {
        return totalSalePageCountForAllCategory;
    }
}
