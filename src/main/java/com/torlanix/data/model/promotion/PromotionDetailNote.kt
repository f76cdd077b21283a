/*
 * Parcelable text-and-color note whose parcel code is written by hand, with the constructor
 * reading fields in the order writeToParcel writes them.
 */
package com.torlanix.data.model.promotion

import android.os.Parcel
import android.os.Parcelable

data class PromotionDetailNote(
    val Text: String,
    val Color: String,
) : Parcelable {
    /**
     * A null string read back becomes empty, so the non-null properties stay non-null.
     */
    constructor(source: Parcel) : this(
        source.readString().orEmpty(),
        source.readString().orEmpty(),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(Text)
            writeString(Color)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionDetailNote> = object : Parcelable.Creator<PromotionDetailNote> {
            override fun createFromParcel(source: Parcel): PromotionDetailNote = PromotionDetailNote(source)
            override fun newArray(size: Int): Array<PromotionDetailNote?> = arrayOfNulls(size)
        }
    }
}
