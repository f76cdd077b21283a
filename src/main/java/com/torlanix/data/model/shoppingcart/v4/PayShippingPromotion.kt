/*
 * Holds an optional promotion tag and title, each a PayShippingPromotionText, filled from JSON by
 * Gson through the serialized names. It can be passed between Android components as a Parcelable
 * by nesting the two text values in order.
 */
package com.torlanix.data.model.shoppingcart.v4

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PayShippingPromotion(
    @SerializedName("Tag")
    val tag: PayShippingPromotionText?,
    @SerializedName("Title")
    val title: PayShippingPromotionText?,
) : Parcelable {
    /**
     * Reads tag first and then title, the same order that writeToParcel writes them, so swapping
     * either side would swap the two fields.
     */
    constructor(source: Parcel) : this(
        source.readParcelable(PayShippingPromotionText::class.java.classLoader),
        source.readParcelable(PayShippingPromotionText::class.java.classLoader),
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A null tag or title is written as a null marker and comes back as null from
        // readParcelable.
        writeParcelable(tag, 0)
        writeParcelable(title, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayShippingPromotion> = object : Parcelable.Creator<PayShippingPromotion> {
            override fun createFromParcel(source: Parcel): PayShippingPromotion = PayShippingPromotion(source)
            override fun newArray(size: Int): Array<PayShippingPromotion?> = arrayOfNulls(size)
        }
    }
}
