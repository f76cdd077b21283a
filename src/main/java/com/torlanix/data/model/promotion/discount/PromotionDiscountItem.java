/*
 * Holds one promotion's discount details as Gson maps them from JSON keys, and lets Android pass
 * the object between components as a Parcelable. Gson fills the annotated public fields directly.
 * The getters and setters only read and replace those fields, with no checks. A Parcel carries no
 * field names, so writeToParcel and the Parcel constructor must handle the fields in the same
 * order, with matching write and read calls. CREATOR rebuilds instances through that constructor.
 */
package com.torlanix.data.model.promotion.discount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.gson.TorlanixDate;
import com.torlanix.data.model.promotion.v2.PromotionTargetMemberTierList;

import java.util.ArrayList;
import java.util.List;

public class PromotionDiscountItem implements Parcelable {

    /**
     * A primitive, so it stays 0 when the JSON has no PromotionId key.
     */
    @Expose
    @SerializedName("PromotionId")
    public int promotionId;
    @Expose
    @SerializedName("Name")
    public String name;
    @Expose
    @SerializedName("TypeDef")
    public String typeDef;
    @Expose
    @SerializedName("DiscountTypeDef")
    public String discountTypeDef;
    /**
     * Both dates are TorlanixDate, which must itself be Parcelable because writeToParcel passes
     * them to writeParcelable.
     */
    @Expose
    @SerializedName("StartDateTime")
    public TorlanixDate startDateTime;
    @Expose
    @SerializedName("EndDateTime")
    public TorlanixDate endDateTime;
    /**
     * Starts empty so a response without TelreMex leaves an empty list rather than null,
     * unless Gson or the setter replaces it.
     */
    @Expose
    @SerializedName("TelreMex")
    public List<PromotionDiscountTelreMex> telreMex = new ArrayList<>();
    /**
     * Starts as an empty list, like telreMex, but the setter can still replace it with null.
     */
    @Expose
    @SerializedName("PromotionTargetMemberTierList")
    public List<PromotionTargetMemberTierList> memberTierList = new ArrayList<>();
    /**
     * Primitive flags read as false when their key is absent.
     */
    @Expose
    @SerializedName("IsAPPOnlyPromotion")
    public boolean isAPPOnlyPromotion;
    @Expose
    @SerializedName("IsPromotionEngine")
    public boolean isPromotionEngine;
    @Expose
    @SerializedName("PromotionEngineType")
    public String promotionEngineType;
    /**
     * Unlike the two lists above, this one has no initializer, so it is null until Gson or the
     * setter assigns it.
     */
    @Expose
    @SerializedName("PromotionLabelList")
    public List<String> PromotionLabelList;
    @Expose
    @SerializedName("PromotionTopLabel")
    public String PromotionTopLabel;

    @SerializedName("ExtraDateTimeText")
    public String extraDateTimeText;
    @SerializedName("TopBlockText")
    public String topBlockText;
    @SerializedName("TopBlockLinkText")
    public String topBlockLinkText;

    public String getDiscountTypeDef() {
        return discountTypeDef;
    }

    public TorlanixDate getEndDateTime() {
        return endDateTime;
    }

    public String getExtraDateTimeText() {
        return extraDateTimeText;
    }

    /**
     * Returns the stored reference, so changes made through it alter this item's list.
     */
    public List<PromotionTargetMemberTierList> getMemberTierList() {
        return memberTierList;
    }

    public String getName() {
        return name;
    }

    public String getPromotionEngineType() {
        return promotionEngineType;
    }

    public int getPromotionId() {
        return promotionId;
    }

    public List<String> getPromotionLabelList() {
        return PromotionLabelList;
    }

    public String getPromotionTopLabel() {
        return PromotionTopLabel;
    }

    public List<PromotionDiscountTelreMex> getTelreMex() {
        return telreMex;
    }

    public TorlanixDate getStartDateTime() {
        return startDateTime;
    }

    public String getTopBlockLinkText() {
        return topBlockLinkText;
    }

    public String getTopBlockText() {
        return topBlockText;
    }

    public String getTypeDef() {
        return typeDef;
    }

    public boolean isAPPOnlyPromotion() {
        return isAPPOnlyPromotion;
    }

    public boolean isPromotionEngine() {
        return isPromotionEngine;
    }

    /**
     * The setter names drop the "is" prefix, but they write the same fields the is-getters read.
     */
    public void setAPPOnlyPromotion(boolean APPOnlyPromotion) {
        isAPPOnlyPromotion = APPOnlyPromotion;
    }

    public void setDiscountTypeDef(String discountTypeDef) {
        this.discountTypeDef = discountTypeDef;
    }

    public void setEndDateTime(TorlanixDate endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setExtraDateTimeText(String extraDateTimeText) {
        this.extraDateTimeText = extraDateTimeText;
    }

    /**
     * Stores the given reference as is; passing null replaces the empty default, and later reads
     * return null.
     */
    public void setMemberTierList(List<PromotionTargetMemberTierList> memberTierList) {
        this.memberTierList = memberTierList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPromotionEngine(boolean promotionEngine) {
        isPromotionEngine = promotionEngine;
    }

    public void setPromotionEngineType(String promotionEngineType) {
        this.promotionEngineType = promotionEngineType;
    }

    public void setPromotionId(int promotionId) {
        this.promotionId = promotionId;
    }

    public void setPromotionLabelList(List<String> promotionLabelList) {
        PromotionLabelList = promotionLabelList;
    }

    public void setPromotionTopLabel(String promotionTopLabel) {
        this.PromotionTopLabel = promotionTopLabel;
    }

    public void setTelreMex(List<PromotionDiscountTelreMex> telreMex) {
        this.telreMex = telreMex;
    }

    public void setStartDateTime(TorlanixDate startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setTopBlockLinkText(String topBlockLinkText) {
        this.topBlockLinkText = topBlockLinkText;
    }

    public void setTopBlockText(String topBlockText) {
        this.topBlockText = topBlockText;
    }

    public void setTypeDef(String typeDef) {
        this.typeDef = typeDef;
    }

    /**
     * Leaves every field at its initializer or default: both lists empty, other references null,
     * the id 0 and the flags false.
     */
    public PromotionDiscountItem() {

    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the Parcel layout, and the constructor reads fields strictly in the
        // same sequence. A new field must be added at the same position in both methods.
        dest.writeInt(this.promotionId);
        dest.writeString(this.name);
        dest.writeString(this.typeDef);
        dest.writeString(this.discountTypeDef);
        // writeParcelable records the object's class name before its content, so a null date is
        // written as a null marker and read back as null.
        dest.writeParcelable(this.startDateTime, flags);
        dest.writeParcelable(this.endDateTime, flags);
        // writeTypedList writes the size, then each element through its own writeToParcel. A null
        // list is written as size -1.
        dest.writeTypedList(this.telreMex);
        dest.writeTypedList(this.memberTierList);
        // Each boolean travels as one byte, 1 for true and 0 for false, because the reader tests
        // readByte() != 0.
        dest.writeByte(this.isAPPOnlyPromotion ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPromotionEngine ? (byte) 1 : (byte) 0);
        dest.writeString(this.promotionEngineType);
        dest.writeStringList(this.PromotionLabelList);
        dest.writeString(this.PromotionTopLabel);
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them. The date class loader is needed so
     * readParcelable can find the TorlanixDate creator.
     */
    public PromotionDiscountItem(Parcel in) {
        this.promotionId = in.readInt();
        this.name = in.readString();
        this.typeDef = in.readString();
        this.discountTypeDef = in.readString();
        this.startDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        this.endDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        // createTypedArrayList returns null for a size of -1, so a list that was null when written
        // comes back null rather than empty.
        this.telreMex = in.createTypedArrayList(PromotionDiscountTelreMex.CREATOR);
        this.memberTierList = in.createTypedArrayList(PromotionTargetMemberTierList.CREATOR);
        this.isAPPOnlyPromotion = in.readByte() != 0;
        this.isPromotionEngine = in.readByte() != 0;
        this.promotionEngineType = in.readString();
        this.PromotionLabelList = in.createStringArrayList();
        this.PromotionTopLabel = in.readString();
    }

    /**
     * Android rebuilds items and arrays of items from a Parcel through this static field, which
     * must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<PromotionDiscountItem> CREATOR = new Parcelable.Creator<PromotionDiscountItem>() {
        @Override
        public PromotionDiscountItem createFromParcel(Parcel source) {
            return new PromotionDiscountItem(source);
        }

        @Override
        public PromotionDiscountItem[] newArray(int size) {
            // Returns an array of the given length with every slot null.
            return new PromotionDiscountItem[size];
        }
    };
}
