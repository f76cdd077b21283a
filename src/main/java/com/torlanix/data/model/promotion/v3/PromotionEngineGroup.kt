/*
 * Carries three strings that Gson fills from the TagId, Title and ColorCode keys, and that can
 * travel inside a Parcel, for example within PromotionEngineDetailData. The strings are written in
 * field order and read back in that same order.
 */
package com.torlanix.data.model.promotion.v3

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PromotionEngineGroup(
    @SerializedName("TagId")
    val tagId: String,
    @SerializedName("Title")
    val title: String,
    @SerializedName("ColorCode")
    val colorCode: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(tagId)
        writeString(title)
        writeString(colorCode)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PromotionEngineGroup> {
            // The parameter named dest is the source parcel here. A null in any of the three
            // strings throws at its !!.
            override fun createFromParcel(dest: Parcel) = with(dest) {
                PromotionEngineGroup(
                    readString()!!,
                    readString()!!,
                    readString()!!
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<PromotionEngineGroup>(size)
        }
    }
}
