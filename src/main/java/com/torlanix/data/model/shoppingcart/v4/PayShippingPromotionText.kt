/*
 * Carries a promotion text with its text color and background color strings, deserialized by Gson
 * and parceled as three strings in field order.
 */
package com.torlanix.data.model.shoppingcart.v4

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PayShippingPromotionText(
    @SerializedName("Text")
    val text: String?,
    @SerializedName("Color")
    val color: String?,
    @SerializedName("BackgroundColor")
    val backgroundColor: String?,
) : Parcelable {
    /**
     * Reads text, color and background color in that order, which must stay in step with
     * writeToParcel. A written null comes back as null, because readString returns null for it.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Keep this order matched to the parcel constructor, since strings are read back by
        // position only.
        writeString(text)
        writeString(color)
        writeString(backgroundColor)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayShippingPromotionText> = object : Parcelable.Creator<PayShippingPromotionText> {
            override fun createFromParcel(source: Parcel): PayShippingPromotionText = PayShippingPromotionText(source)
            override fun newArray(size: Int): Array<PayShippingPromotionText?> = arrayOfNulls(size)
        }
    }
}
