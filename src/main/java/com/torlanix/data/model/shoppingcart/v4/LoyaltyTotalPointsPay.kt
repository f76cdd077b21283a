/*
 * Holds loyalty checkout totals for price, discount and points, parsed by Gson with zero defaults
 * and parcelled as three BigDecimal values. The Parcel constructor reads price, discount and
 * points in the order writeToParcel writes them, so adding a field means changing both in step.
 */
package com.torlanix.data.model.shoppingcart.v4

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class LoyaltyTotalPointsPay(
    @SerializedName("TotalPrice") val totalPrice: BigDecimal = BigDecimal.ZERO,
    @SerializedName("TotalDiscount") val totalDiscount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("TotalPoints") val totalPoints: BigDecimal = BigDecimal.ZERO
) : Parcelable {

    /**
     * Each value comes back through readValue in write order, and the non-null cast throws if a
     * slot was null.
     */
    constructor(source: Parcel) : this(
        source.readValue(BigDecimal::class.java.classLoader) as BigDecimal,
        source.readValue(BigDecimal::class.java.classLoader) as BigDecimal,
        source.readValue(BigDecimal::class.java.classLoader) as BigDecimal
    )

    /**
     * The write order here (price, discount, points) is the read order the Parcel constructor
     * relies on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(totalPrice)
        dest.writeValue(totalDiscount)
        dest.writeValue(totalPoints)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyTotalPointsPay> =
            object : Parcelable.Creator<LoyaltyTotalPointsPay> {
                override fun createFromParcel(source: Parcel): LoyaltyTotalPointsPay =
                    LoyaltyTotalPointsPay(source)

                override fun newArray(size: Int): Array<LoyaltyTotalPointsPay?> = arrayOfNulls(size)
            }
    }
}
