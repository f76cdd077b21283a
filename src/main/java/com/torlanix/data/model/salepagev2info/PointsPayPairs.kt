/*
 * Pairs a points amount with a price and a points-pay id, and can travel in a Parcel. The
 * secondary constructor reads fields in the same order writeToParcel writes them, and CREATOR
 * rebuilds instances through it.
 */
package com.torlanix.data.model.salepagev2info

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class PointsPayPairs(
    @SerializedName("PairsPoints") val pairsPoints: Int,
    @SerializedName("PairsPrice") val pairsPrice: BigDecimal,
    @SerializedName("PointsPayId") val pointsPayId: Int
) : Parcelable {

    /**
     * The read order must match writeToParcel exactly: int, value, int. A mismatch would put
     * values in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readValue(BigDecimal::class.java.classLoader) as BigDecimal,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pairsPoints)
        parcel.writeValue(pairsPrice)
        parcel.writeInt(pointsPayId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PointsPayPairs> {
        /**
         * This is a key string, separate from the Parcelable machinery around it.
         */
        const val POINTS_PAY_ID = "PointsPayId"

        override fun createFromParcel(parcel: Parcel): PointsPayPairs {
            return PointsPayPairs(parcel)
        }

        override fun newArray(size: Int): Array<PointsPayPairs?> {
            return arrayOfNulls(size)
        }
    }
}
