/*
 * Carries one member tier's card id, card name and id, and makes it Parcelable by hand.
 * writeToParcel writes the fields, and the Parcel constructor reads them back in the same order.
 * CREATOR ties the two together for the Android framework.
 */
package com.torlanix.data.model.promotion.v3

import android.os.Parcel
import android.os.Parcelable

data class PromotionEngineMemberTierList(
        val CrmShopMemberCardId: Int,
        val CrmShopMemberCardName: String,
        val Id: Int
) : Parcelable {
    /**
     * Reads must follow the exact order of writeToParcel; a null name read back throws here.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(CrmShopMemberCardId)
        parcel.writeString(CrmShopMemberCardName)
        parcel.writeInt(Id)
    }

    companion object CREATOR : Parcelable.Creator<PromotionEngineMemberTierList> {
        override fun createFromParcel(parcel: Parcel): PromotionEngineMemberTierList {
            return PromotionEngineMemberTierList(parcel)
        }

        override fun newArray(size: Int): Array<PromotionEngineMemberTierList?> {
            return arrayOfNulls(size)
        }
    }

}
