/*
 * Holds one result entry with a sale page title, return code and message from JSON. It is parceled
 * as three strings in field order.
 */
package com.torlanix.data.model.shoppingcart.v4

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SendToCartData(
    @SerializedName("SalePageTitle")
    val salePageTitle: String,
    @SerializedName("ReturnCode")
    val returnCode: String,
    @SerializedName("Message")
    val message: String,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(salePageTitle)
        parcel.writeString(returnCode)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the static creator that Android looks up, with no
     * separate field needed.
     */
    companion object CREATOR : Parcelable.Creator<SendToCartData> {
        override fun createFromParcel(parcel: Parcel): SendToCartData {
            // Reads in writeToParcel's order. Each !! throws NullPointerException if a null string
            // was written for that position.
            return SendToCartData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SendToCartData?> {
            return arrayOfNulls(size)
        }
    }
}
