/*
 * Holds one gift coupon's details as read from JSON by Gson, and lets that record pass through an
 * Android Parcel. The Parcel constructor and writeToParcel form a pair: writeToParcel writes each
 * property in declaration order, and the constructor reads them back in that same order with
 * matching types. CREATOR hands that constructor to the platform. After a round trip, nullable
 * flags and numbers come back as non-null values, while strings, dates and the sale page keep
 * their nulls.
 */
package com.torlanix.data.model.cytero

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate
import com.torlanix.data.model.shoppingcart.v4.TelreMex
import java.math.BigDecimal

data class GiftCyteRoDetail(
    @SerializedName("Code")
    val code: String?,
    @SerializedName("CrmShopMemberCardName")
    val crmShopMemberCardName: String?,
    @SerializedName("DiscountPercent")
    val discountPercent: Double?,
    @SerializedName("DiscountPrice")
    val discountPrice: BigDecimal = BigDecimal.ZERO,
    @SerializedName("DiscountTypeDef")
    val discountTypeDef: String?,
    @SerializedName("CyteRoId")
    val cyteRoId: Long?,
    @SerializedName("CyteRoMaxDiscountLimit")
    val cyteRoMaxDiscountLimit: BigDecimal = BigDecimal.ZERO,
    @SerializedName("CyteRoTypeDef")
    val cyteRoTypeDef: String?,
    @SerializedName("CyteRoUsingMinPrice")
    val cyteRoUsingMinPrice: BigDecimal = BigDecimal.ZERO,
    @SerializedName("EndDateTime")
    val endDateTime: TorlanixDate?,
    @SerializedName("GiftCyteRoSalePage")
    val giftCyteRoSalePage: TelreMex?,
    @SerializedName("HasCyteRoUsingMinPrice")
    val hasCyteRoUsingMinPrice: Boolean?,
    @SerializedName("HasStock")
    val hasStock: Boolean?,
    @SerializedName("Id")
    val id: Long?,
    @SerializedName("ImgUrl")
    val imgUrl: String?,
    @SerializedName("IsAchieveUsingMinPrice")
    val isAchieveUsingMinPrice: Boolean?,
    @SerializedName("IsApplicableForSomeProducts")
    val isApplicableForSomeProducts: Boolean?,
    @SerializedName("IsGift")
    val isGift: Boolean?,
    @SerializedName("IsMix")
    val isMix: Boolean?,
    @SerializedName("IsOffline")
    val isOffline: Boolean?,
    @SerializedName("IsOnline")
    val isOnline: Boolean?,
    @SerializedName("IsSelected")
    val isSelected: Boolean?,
    @SerializedName("IsShoppingCartItemsMeetRange")
    val isShoppingCartItemsMeetRange: Boolean?,
    @SerializedName("IsTake")
    val isTake: Boolean?,
    @SerializedName("IsUsing")
    val isUsing: Boolean?,
    @SerializedName("MemberId")
    val memberId: Int?,
    @SerializedName("ShopId")
    val shopId: Int?,
    @SerializedName("StartDateTime")
    val startDateTime: TorlanixDate?,
    @SerializedName("StatusTypeDef")
    val statusTypeDef: String?,
    @SerializedName("StatusUpdateDateTime")
    val statusUpdateDateTime: TorlanixDate?,
    @SerializedName("TicketDisplayText")
    val ticketDisplayText: String?,
    @SerializedName("TypeDef")
    val typeDef: String?,
    @SerializedName("UseDurationType")
    val useDurationType: String?,
    @SerializedName("UseEndTimeWarningText")
    val useEndTimeWarningText: String?,
    @SerializedName("UsedPoint")
    val usedPoint: Double?,
    @SerializedName("UsingEndDateTime")
    val usingEndDateTime: TorlanixDate?,
    @SerializedName("UsingStartDateTime")
    val usingStartDateTime: TorlanixDate?,
    @SerializedName("WillAnnulRecently")
    val willAnnulRecently: Boolean?,
    @SerializedName("CyteRoMinPriceBalance")
    val cyteRoMinPriceBalance: BigDecimal = BigDecimal.ZERO
) : Parcelable {
    // Reads values in exactly the order and with the same types that writeToParcel writes them,
    // since a Parcel has no field names. Adding, removing or reordering a property needs the same
    // change in both places, or every later value is misread. Booleans are rebuilt as 1 ==
    // readInt(), so only a written 1 gives true.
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

    // Uses with(dest) so each write call below goes to the destination parcel.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(code)
        writeString(crmShopMemberCardName)
        // Null numbers are written as zero, so after a round trip discountPercent, cyteRoId, id,
        // memberId, shopId and usedPoint are never null. For example, a null cyteRoId is restored
        // as 0.
        writeDouble(discountPercent ?: 0.0)
        // writeValue writes a type tag ahead of the BigDecimal, so the constructor's readValue can
        // rebuild it and cast it back; the three other amounts follow the same pattern.
        writeValue(discountPrice)
        writeString(discountTypeDef)
        writeLong(cyteRoId ?: 0L)
        writeValue(cyteRoMaxDiscountLimit)
        writeString(cyteRoTypeDef)
        writeValue(cyteRoUsingMinPrice)
        // writeParcelable records a null marker when the date is null, and readParcelable then
        // returns null. So unlike the flags and numbers, the dates and the sale page keep their
        // nulls through a round trip.
        writeParcelable(endDateTime, 0)
        writeParcelable(giftCyteRoSalePage, 0)
        // Null and false are both written as 0, so a null flag is restored as false. For example,
        // hasStock = null writes 0 and reads back as false, while true writes 1 and reads back as
        // true. This holds for every Boolean property.
        writeInt((if (hasCyteRoUsingMinPrice == true) 1 else 0))
        writeInt((if (hasStock == true) 1 else 0))
        writeLong(id ?: 0L)
        writeString(imgUrl)
        writeInt((if (isAchieveUsingMinPrice == true) 1 else 0))
        writeInt((if (isApplicableForSomeProducts == true) 1 else 0))
        writeInt((if (isGift == true) 1 else 0))
        writeInt((if (isMix == true) 1 else 0))
        writeInt((if (isOffline == true) 1 else 0))
        writeInt((if (isOnline == true) 1 else 0))
        writeInt((if (isSelected == true) 1 else 0))
        writeInt((if (isShoppingCartItemsMeetRange == true) 1 else 0))
        writeInt((if (isTake == true) 1 else 0))
        writeInt((if (isUsing == true) 1 else 0))
        // memberId and shopId are Int and are read back with readInt, unlike cyteRoId and id,
        // which are Long and use readLong.
        writeInt((memberId ?: 0))
        writeInt((shopId ?: 0))
        writeParcelable(startDateTime, 0)
        writeString(statusTypeDef)
        writeParcelable(statusUpdateDateTime, 0)
        writeString(ticketDisplayText)
        writeString(typeDef)
        writeString(useDurationType)
        writeString(useEndTimeWarningText)
        writeDouble(usedPoint ?: 0.0)
        writeParcelable(usingEndDateTime, 0)
        writeParcelable(usingStartDateTime, 0)
        // These last two writes line up with the final two reads in the constructor: an int for
        // willAnnulRecently, then a value for cyteRoMinPriceBalance.
        writeInt((if (willAnnulRecently == true) 1 else 0))
        writeValue(cyteRoMinPriceBalance)
    }

    // 0 states that the parcelled content holds no file descriptors.
    override fun describeContents() = 0

    companion object {
        /**
         * These strings are the JSON keys of properties ("Id", "IsSelected", "GiftCyteRoSalePage"), so
         * renaming those keys means updating these too.
         */
        const val SLAVE_ID_TYPE = "Id"
        const val IS_SELECTED_TYPE = "IsSelected"
        const val GIFT_CYTERO_SALE_PAGE_TYPE = "GiftCyteRoSalePage"

        @JvmField
        val CREATOR: Parcelable.Creator<GiftCyteRoDetail> = object : Parcelable.Creator<GiftCyteRoDetail> {
            override fun createFromParcel(source: Parcel): GiftCyteRoDetail = GiftCyteRoDetail(source)
            // The platform fills the slots of the array returned here, so it starts out all null.
            override fun newArray(size: Int): Array<GiftCyteRoDetail?> = arrayOfNulls(size)
        }
    }
}
