/*
 * Wraps a return code, a message and an optional list of SendToCartData from JSON. The list is
 * parceled by hand between the two strings: a presence flag, then a count, then each item written
 * inline through SendToCartData's own writeToParcel. createFromParcel reads it back through
 * SendToCartData's CREATOR, so both sides must walk this layout in the same order.
 */
package com.torlanix.data.model.shoppingcart.v4

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SendToCartReturnCode(
    @SerializedName("ReturnCode")
    val returnCode: String,
    @SerializedName("Data")
    val data: List<SendToCartData>?,
    @SerializedName("Message")
    val message: String,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(returnCode)
        // For a list of two the layout is 1, 2, item, item. A null list writes only 0, which keeps
        // null apart from an empty list (1, 0).
        data?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { sendToCartData ->
                sendToCartData.writeToParcel(parcel, 0)
            }
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendToCartReturnCode> {
        override fun createFromParcel(parcel: Parcel): SendToCartReturnCode {
            return SendToCartReturnCode(
                parcel.readString()!!,
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val list = ArrayList<SendToCartData>(size)
                    // Counts down from size, reading one item per pass. For size 0 the loop is
                    // skipped and an empty list is returned.
                    var index = size
                    while (index != 0) {
                        list.add(SendToCartData.createFromParcel(parcel))
                        index -= 1
                    }
                    list
                } else {
                    null
                },
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SendToCartReturnCode?> {
            return arrayOfNulls(size)
        }
    }
}
