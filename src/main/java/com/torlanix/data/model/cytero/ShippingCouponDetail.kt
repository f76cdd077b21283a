package com.torlanix.data.model.cytero

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate
import java.math.BigDecimal

/**
 * Gson model of a shipping coupon. Every field is nullable with a null default, so a key missing
 * from the JSON leaves the field null rather than failing the parse. Note the swapped naming: JSON
 * "Id" lands in slaveId, while "CyteRoId" lands in id. The last five fields feed the
 * free-shipping checks; discountTypeDef is raw text, mapped through
 * ShippingCouponDiscountType.from.
 */
data class ShippingCouponDetail(
    @SerializedName("Id")
    val slaveId: Long? = null,
    @SerializedName("CyteRoId")
    val id: Long? = null,
    @SerializedName("IsMatchShoppingCartShopShippingProfile")
    val isMatchShoppingCartShopShippingProfile: Boolean? = null,
    @SerializedName("DiscountTypeDef")
    val discountTypeDef: String? = null, // FreeShippingByPercent、FreeShipping, FreeShippingByPrice
    @SerializedName("DiscountPercent")
    val discountPercent: Double? = null,
    @SerializedName("DiscountPrice")
    val discountPrice: BigDecimal? = null,
    @SerializedName("IsOffline")
    val isOffline: Boolean? = null,
    @SerializedName("TicketDisplayText")
    val ticketDisplayText: String? = null,
    @SerializedName("HasCyteRoUsingMinPrice")
    val hasCyteRoUsingMinPrice: Boolean? = null,
    @SerializedName("CyteRoUsingMinPrice")
    val cyteRoUsingMinPrice: BigDecimal? = null,
    @SerializedName("UsingEndDateTime")
    val usingEndDateTime: TorlanixDate? = null,
    @SerializedName("CyteRoMaxDiscountLimit")
    val cyteRoMaxDiscountLimit: BigDecimal? = null,
    @SerializedName("IsApplicableForSomeProducts")
    val isApplicableForSomeProducts: Boolean? = null,
    @SerializedName("IsShoppingCartItemsMeetRange")
    val isShoppingCartItemsMeetRange: Boolean? = null,
    // region for 免運判斷使用
    @SerializedName("IsAchieveUsingMinPrice")
    val isAchieveUsingMinPrice: Boolean? = null,
    @SerializedName("CyteRoMinPriceBalance")
    val cyteRoMinPriceBalance: BigDecimal? = null,
    @SerializedName("IsAchievePieceThreshold")
    val isAchievePieceThreshold: Boolean? = null,
    @SerializedName("PieceThreshold")
    val pieceThreshold: Int? = null,
    @SerializedName("PieceThresholdBalance")
    val pieceThresholdBalance: Int? = null
    // endregion
)
