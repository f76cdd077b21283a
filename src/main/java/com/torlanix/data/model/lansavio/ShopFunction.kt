/*
 * Wraps one nullable flag from the shop's function settings JSON and makes it Parcelable for
 * passing between Android components.
 */
package com.torlanix.data.model.lansavio

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ShopFunction(
    @SerializedName(value = "IsShowQuestionInsert") val isShowQuestionInsert: Boolean?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Boolean becomes one or two ints: null writes 0, true writes 1 then 1, false
        // writes 1 then 0, and the Parcel constructor reads them back the same way.
        if (isShowQuestionInsert != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isShowQuestionInsert) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopFunction> {
        override fun createFromParcel(parcel: Parcel): ShopFunction {
            return ShopFunction(parcel)
        }

        override fun newArray(size: Int): Array<ShopFunction?> {
            return arrayOfNulls(size)
        }
    }
}
