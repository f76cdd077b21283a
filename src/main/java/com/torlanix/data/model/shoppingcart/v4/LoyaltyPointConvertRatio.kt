/*
 * Holds a ratio of loyalty points to dollars, parsed by Gson with zero defaults and parcelled as
 * two BigDecimal values. writeToParcel writes points then dollars, and the Parcel constructor
 * reads them back in that same order.
 */
package com.torlanix.data.model.shoppingcart.v4

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class LoyaltyPointConvertRatio(
    @SerializedName("Points") val points: BigDecimal = BigDecimal.ZERO,
    @SerializedName("Dollars") val dollars: BigDecimal = BigDecimal.ZERO
) : Parcelable {

    /**
     * readValue brings each BigDecimal back through Parcel's generic value encoding, and the
     * non-null cast throws if a slot holds null.
     */
    constructor(source: Parcel) : this(
        source.readValue(BigDecimal::class.java.classLoader) as BigDecimal,
        source.readValue(BigDecimal::class.java.classLoader) as BigDecimal
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(points)
        dest.writeValue(dollars)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyPointConvertRatio> =
            object : Parcelable.Creator<LoyaltyPointConvertRatio> {
                override fun createFromParcel(source: Parcel): LoyaltyPointConvertRatio =
                    LoyaltyPointConvertRatio(source)

                override fun newArray(size: Int): Array<LoyaltyPointConvertRatio?> = arrayOfNulls(size)
            }
    }
}
