/*
 * Holds one promotion's details as Gson fills them from JSON, and makes the object Parcelable so
 * it can be passed between Android components. Gson matches each field to the JSON key with the
 * same name, or to the key given in @SerializedName. writeToParcel writes every field in
 * declaration order, and CREATOR reads the fields back in that same order, passing them by
 * position to the constructor. A Parcel stores no field names, so the two methods must change
 * together. Nested groups, member tiers and prompts are written and rebuilt through their own
 * writeToParcel and CREATOR.
 */
package com.torlanix.data.model.promotion.v3

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.category.Category
import com.torlanix.data.model.gson.TorlanixDate
import com.torlanix.data.model.promotion.Prompt

data class PromotionEngineDetailData(
    val Description: String,
    val DiscountDescription: String,
    val EndDateTime: TorlanixDate?,
    val IsAPPOnlyPromotion: Boolean,
    val Name: String,
    val NoteList: List<String>,
    @SerializedName("PromotionEngineType")
    val promotionEngineType: String,
    val PromotionId: Int,
    val PromotionTopLabel: String,
    val Rule: String,
    val RuleList: List<String>,
    val StartDateTime: TorlanixDate?,
    val CategoryList: List<Category>,
    val PromotionImageUrl: String,
    val IsRegular: Boolean,
    val GroupList: List<PromotionEngineGroup>?,
    val PromotionEngineMemberTierList: List<PromotionEngineMemberTierList>,
    val IsCyclable: Boolean,
    val IsMatchedUserScopes: Boolean,
    @SerializedName("ExpireType")
    val expireType: String?,
    @SerializedName("ExtraDateTimeText")
    val extraDateTimeText: String?,
    @SerializedName("TopBlockText")
    val topBlockText: String?,
    @SerializedName("TargetRegionList")
    val targetRegionList: List<String>?,
    @SerializedName("Prompts")
    val prompts: List<Prompt>?,
) : Parcelable {
    /**
     * Returns 0 because none of the written values carries special objects such as file
     * descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(Description)
        writeString(DiscountDescription)
        writeParcelable(EndDateTime, flags)
        // Booleans are stored as 1 or 0, and the reader treats any non-zero int as true.
        writeInt(if (IsAPPOnlyPromotion) 1 else 0)
        writeString(Name)
        writeStringList(NoteList)
        writeString(promotionEngineType)
        writeInt(PromotionId)
        writeString(PromotionTopLabel)
        writeString(Rule)
        writeStringList(RuleList)
        writeParcelable(StartDateTime, flags)
        // The count comes first so the reader knows how many Category parcelables to read before
        // it reaches PromotionImageUrl.
        writeInt(CategoryList.size)
        for (category in CategoryList) {
            writeParcelable(category, flags)
        }
        writeString(PromotionImageUrl)
        writeInt(if (IsRegular) 1 else 0)
        // Optional lists are preceded by a 1/0 flag telling whether they are present
        if (GroupList != null) {
            writeInt(1)
            writeInt(GroupList.size)
            for (group in GroupList) {
                // Each group is written inline with flags 0 and without a class name. The reader
                // must therefore call PromotionEngineGroup.CREATOR directly.
                group.writeToParcel(this, 0)
            }
        } else {
            writeInt(0)
        }
        // This list is non-null, so it needs no presence flag, only a size.
        writeInt(PromotionEngineMemberTierList.size)
        for (memberTiers in PromotionEngineMemberTierList) {
            memberTiers.writeToParcel(this, 0)
        }
        writeInt(if (IsCyclable) 1 else 0)
        writeInt(if (IsMatchedUserScopes) 1 else 0)
        writeString(expireType)
        writeString(extraDateTimeText)
        writeString(topBlockText)
        // writeStringList accepts a null list and createStringArrayList returns it as null, so
        // this nullable list needs no separate flag.
        writeStringList(targetRegionList)
        if (prompts != null) {
            writeInt(1)
            writeInt(prompts.size)
            for (prompt in prompts) {
                prompt.writeToParcel(this, 0)
            }
        } else {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PromotionEngineDetailData> {
            // Allows the unchecked cast below, which turns the List<Category?> built from
            // readParcelable into List<Category>. The entries are not checked during the cast.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Kotlin evaluates constructor arguments left to right, so each read takes the
                // next value in writeToParcel's order. Each !! throws if the parcel held null at a
                // position the constructor needs to be non-null.
                PromotionEngineDetailData(
                    readString()!!,
                    readString()!!,
                    readParcelable(PromotionEngineDetailData::class.java.classLoader),
                    readInt() != 0,
                    readString()!!,
                    createStringArrayList()!!,
                    readString()!!,
                    readInt(),
                    readString()!!,
                    readString()!!,
                    createStringArrayList()!!,
                    readParcelable(PromotionEngineDetailData::class.java.classLoader),
                    MutableList<Category?>(readInt()) {
                        readParcelable<Category>(PromotionEngineDetailData::class.java.classLoader)
                    } as List<Category>,
                    readString()!!,
                    readInt() != 0,
                    takeIf { readInt() != 0 }?.let {
                        // takeIf reads the presence flag. If the flag is 0, no size is read and
                        // GroupList stays null. If the flag is 1 and the size is 2, two groups are
                        // read.
                        MutableList(readInt()) { PromotionEngineGroup.CREATOR.createFromParcel(this) }
                    },
                    MutableList(readInt()) { PromotionEngineMemberTierList.CREATOR.createFromParcel(this) },
                    readInt() != 0,
                    readInt() != 0,
                    readString(),
                    readString(),
                    readString(),
                    createStringArrayList(),
                    takeIf { readInt() != 0 }?.let {
                        MutableList(readInt()) { Prompt.CREATOR.createFromParcel(this) }
                    }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<PromotionEngineDetailData>(size)
        }
    }
}
