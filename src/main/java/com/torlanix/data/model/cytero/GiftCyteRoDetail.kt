package com.torlanix.data.model.cytero

import android.os.Parcel
import android.os.Parcelable
import com.torlanix.data.model.gson.TorlanixDate
import com.torlanix.data.model.shoppingcart.v4.TelreMex
import java.math.BigDecimal

data class GiftCyteRoDetail(
    val Code: String?,
    val CrmShopMemberCardName: String?,
    val DiscountPercent: Double?,
    val DiscountPrice: BigDecimal = BigDecimal.ZERO,
    val DiscountTypeDef: String?,
    val CyteRoId: Long?,
    val CyteRoMaxDiscountLimit: BigDecimal = BigDecimal.ZERO,
    val CyteRoTypeDef: String?,
    val CyteRoUsingMinPrice: BigDecimal = BigDecimal.ZERO,
    val EndDateTime: TorlanixDate?,
    val GiftCyteRoSalePage: TelreMex?,
    val HasCyteRoUsingMinPrice: Boolean?,
    val HasStock: Boolean?,
    val Id: Long?,
    val ImgUrl: String?,
    val IsAchieveUsingMinPrice: Boolean?,
    val IsApplicableForSomeProducts: Boolean?,
    val IsGift: Boolean?,
    val IsMix: Boolean?,
    val IsOffline: Boolean?,
    val IsOnline: Boolean?,
    val IsSelected: Boolean?,
    val IsShoppingCartItemsMeetRange: Boolean?,
    val IsTake: Boolean?,
    val IsUsing: Boolean?,
    val MemberId: Int?,
    val ShopId: Int?,
    val StartDateTime: TorlanixDate?,
    val StatusTypeDef: String?,
    val StatusUpdateDateTime: TorlanixDate?,
    val TicketDisplayText: String?,
    val TypeDef: String?,
    val UseDurationType: String?,
    val UseEndTimeWarningText: String?,
    val UsedPoint: Double?,
    val UsingEndDateTime: TorlanixDate?,
    val UsingStartDateTime: TorlanixDate?,
    val WillAnnulRecently: Boolean?,
    val CyteRoMinPriceBalance: BigDecimal = BigDecimal.ZERO
) : Parcelable {
    /**
     * Fields are read in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field must change both sides together, or every later value is read from the
     * wrong position.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readDouble(),
        source.readValue(BigDecimal::class.java.classLoader) as BigDecimal,
        source.readString(),
        source.readLong(),
        source.readValue(BigDecimal::class.java.classLoader) as BigDecimal,
        source.readString(),
        source.readValue(BigDecimal::class.java.classLoader) as BigDecimal,
        source.readParcelable<TorlanixDate>(TorlanixDate::class.java.classLoader),
        source.readParcelable<TelreMex>(TelreMex::class.java.classLoader),
        1 == source.readInt(),
        1 == source.readInt(),
        source.readLong(),
        source.readString(),
        1 == source.readInt(),
        1 == source.readInt(),
        1 == source.readInt(),
        1 == source.readInt(),
        1 == source.readInt(),
        1 == source.readInt(),
        1 == source.readInt(),
        1 == source.readInt(),
        1 == source.readInt(),
        1 == source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readParcelable<TorlanixDate>(TorlanixDate::class.java.classLoader),
        source.readString(),
        source.readParcelable<TorlanixDate>(TorlanixDate::class.java.classLoader),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readDouble(),
        source.readParcelable<TorlanixDate>(TorlanixDate::class.java.classLoader),
        source.readParcelable<TorlanixDate>(TorlanixDate::class.java.classLoader),
        1 == source.readInt(),
        source.readValue(BigDecimal::class.java.classLoader) as BigDecimal
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(Code)
        writeString(CrmShopMemberCardName)
        // Null numbers are written as zero, so after a round trip DiscountPercent, CyteRoId, Id,
        // MemberId, ShopId and UsedPoint are never null. For example, a null CyteRoId is restored
        // as 0.
        writeDouble(DiscountPercent ?: 0.0)
        // BigDecimal goes through writeValue, which tags the value with its type, so the reader
        // must use readValue rather than a typed read.
        writeValue(DiscountPrice)
        writeString(DiscountTypeDef)
        writeLong(CyteRoId ?: 0L)
        writeValue(CyteRoMaxDiscountLimit)
        writeString(CyteRoTypeDef)
        writeValue(CyteRoUsingMinPrice)
        writeParcelable(EndDateTime, 0)
        writeParcelable(GiftCyteRoSalePage, 0)
        // Nullable Booleans are written as 1 or 0, and the reader treats only 1 as true, so null
        // comes back as false after a round trip.
        writeInt((if (HasCyteRoUsingMinPrice == true) 1 else 0))
        writeInt((if (HasStock == true) 1 else 0))
        writeLong(Id ?: 0L)
        writeString(ImgUrl)
        writeInt((if (IsAchieveUsingMinPrice == true) 1 else 0))
        writeInt((if (IsApplicableForSomeProducts == true) 1 else 0))
        writeInt((if (IsGift == true) 1 else 0))
        writeInt((if (IsMix == true) 1 else 0))
        writeInt((if (IsOffline == true) 1 else 0))
        writeInt((if (IsOnline == true) 1 else 0))
        writeInt((if (IsSelected == true) 1 else 0))
        writeInt((if (IsShoppingCartItemsMeetRange == true) 1 else 0))
        writeInt((if (IsTake == true) 1 else 0))
        writeInt((if (IsUsing == true) 1 else 0))
        writeInt((MemberId ?: 0))
        writeInt((ShopId ?: 0))
        writeParcelable(StartDateTime, 0)
        writeString(StatusTypeDef)
        writeParcelable(StatusUpdateDateTime, 0)
        writeString(TicketDisplayText)
        writeString(TypeDef)
        writeString(UseDurationType)
        writeString(UseEndTimeWarningText)
        writeDouble(UsedPoint ?: 0.0)
        writeParcelable(UsingEndDateTime, 0)
        writeParcelable(UsingStartDateTime, 0)
        writeInt((if (WillAnnulRecently == true) 1 else 0))
        writeValue(CyteRoMinPriceBalance)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * These strings equal property names ("Id", "IsSelected", "GiftCyteRoSalePage"), so
         * renaming those properties means updating these too.
         */
        const val SLAVE_ID_TYPE = "Id"
        const val IS_SELECTED_TYPE = "IsSelected"
        const val GIFT_CYTERO_SALE_PAGE_TYPE = "GiftCyteRoSalePage"

        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GiftCyteRoDetail> = object : Parcelable.Creator<GiftCyteRoDetail> {
            override fun createFromParcel(source: Parcel): GiftCyteRoDetail = GiftCyteRoDetail(source)
            // Slots start as null and are filled by the caller.
            override fun newArray(size: Int): Array<GiftCyteRoDetail?> = arrayOfNulls(size)
        }
    }
}
