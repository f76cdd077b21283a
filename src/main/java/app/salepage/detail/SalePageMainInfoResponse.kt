/*
 * Builds one flat, read-only view of a sale page from two GraphQL query results: the main
 * sale-page query and the extra query. Each property is filled once, during construction. Scalars
 * are copied as they are, prices become BigDecimal, and nested list entries are wrapped in local
 * types with null entries dropped. The hand-written equals, hashCode and toString cover the
 * properties in the same declaration order, so a property added to the class needs a matching line
 * in all three to keep equality and hashing consistent.
 */
package app.salepage.detail

import app.json.Timestamp
import com.torlanix.graphql.api.salePage.Android_salePageQuery
import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery
import java.math.BigDecimal

/**
 * The two constructor parameters are not stored, because they are not declared as val. An instance
 * holds only what the property initializers read at construction.
 */
class SalePageMainInfoResponse(
    bffMainInfo: Android_salePageQuery.MainInfo,
    bffExtraMainInfo: Android_salePage_extraQuery.MainInfo
) {

    /**
     * Properties from here through payProfileTypeList and shippingTypeList read bffMainInfo. A
     * null source value stays null, with no default put in its place.
     */
    @JvmField val id: Int? = bffMainInfo.id
    @JvmField val shopId: Int? = bffMainInfo.shopId
    @JvmField val shopName: String? = bffMainInfo.shopName
    @JvmField val shopCategoryId: Int? = bffMainInfo.shopCategoryId
    @JvmField val categoryName: String? = bffMainInfo.categoryName
    @JvmField val title: String? = bffMainInfo.title
    @JvmField val shortDescription: String? = bffMainInfo.shortDescription
    @JvmField val subDescript: String? = bffMainInfo.subDescript
    // Prices are built from the double's string form so the decimal keeps the printed value.
    @JvmField val suggestPrice: BigDecimal? = bffMainInfo.suggestPrice?.let { BigDecimal(it.toString()) }
    /**
     * Worked example for the string route: a Double 19.9 prints as "19.9", giving BigDecimal 19.9
     * with scale 1. BigDecimal(19.9) would instead carry the full binary expansion of the double.
     */
    @JvmField val price: BigDecimal? = bffMainInfo.price?.let { BigDecimal(it.toString()) }
    @JvmField val minSuggestPrice: BigDecimal? = bffMainInfo.minSuggestPrice?.let { BigDecimal(it.toString()) }
    @JvmField val minPrice: BigDecimal? = bffMainInfo.minPrice?.let { BigDecimal(it.toString()) }
    @JvmField val maxSuggestPrice: BigDecimal? = bffMainInfo.maxSuggestPrice?.let { BigDecimal(it.toString()) }
    @JvmField val maxPrice: BigDecimal? = bffMainInfo.maxPrice?.let { BigDecimal(it.toString()) }
    @JvmField val sellingStartDateTime: Timestamp? = bffMainInfo.sellingStartDateTime
    /**
     * The outer ?. keeps a null list null, and an empty list stays empty. Inside, it?.let turns
     * null entries into null, which mapNotNull then drops. For example, source [a, null, b]
     * becomes a two-item list.
     */
    @JvmField val imageList: List<SalePageImage2>? = bffMainInfo.imageList?.mapNotNull { it?.let { SalePageImage2(it) } }
    @JvmField val mainImageVideo: MainImageVideo? = bffMainInfo.mainImageVideo?.let { MainImageVideo(it) }
    @JvmField val hasSKU: Boolean? = bffMainInfo.hasSKU
    @JvmField val statusDef: String? = bffMainInfo.statusDef
    /**
     * Same null-dropping pattern as imageList, spread over several lines.
     */
    @JvmField val skuPropertySetList: List<SkuPropertySet>? = bffMainInfo.skuPropertySetList?.mapNotNull {
        it?.let {
            SkuPropertySet(it)
        }
    }
    @JvmField val pointsPayPairsList: List<PointsPayPair>? = bffMainInfo.pointsPayPairsList?.mapNotNull { it?.let { PointsPayPair(it) } }
    @JvmField val shareToBuy: Boolean? = bffMainInfo.isShareToBuy
    @JvmField val majorList: List<MajorList>? = bffMainInfo.majorList?.mapNotNull { it?.let { MajorList(it) } }
    @JvmField val salePageGiftList: List<SalePageGift2>? = bffMainInfo.salePageGiftList?.mapNotNull { it?.let { SalePageGift2(it) } }
    /**
     * This is the only list property that is non-nullable. A null source becomes emptyList(), so a
     * null source and an empty one look the same afterward. Null entries are kept, unlike in the
     * other lists, because there is no mapNotNull here.
     */
    @JvmField val payProfileTypeDefList: List<String?> = bffMainInfo.payProfileTypeDefList?.toList() ?: emptyList()
    @JvmField val payProfileTypeList: List<PayProfileType2>? = bffMainInfo.payProfileTypeList?.mapNotNull { it?.let { PayProfileType2(it) } }
    @JvmField val shippingTypeList: List<ShippingType>? = bffMainInfo.shippingTypeList?.mapNotNull { it?.let { ShippingType(it) } }
    /**
     * From here to the end, properties read bffExtraMainInfo rather than bffMainInfo.
     */
    @JvmField val installmentList: List<InstallmentList>? = bffExtraMainInfo.installmentList?.mapNotNull { it?.let { InstallmentList(it) } }
    @JvmField val showSoldQty: Boolean? = bffExtraMainInfo.isShowSoldQty
    @JvmField val soldQty: Int? = bffExtraMainInfo.soldQty
    @JvmField val showStockQty: Boolean? = bffExtraMainInfo.isShowStockQty
    @JvmField val showTradesOrderList: Boolean? = bffExtraMainInfo.isShowTradesOrderList
    /**
     * A null source yields a null wrapper; a non-null one is wrapped whole.
     */
    @JvmField val tradesOrderListUri: TradesOrderListUri? = bffExtraMainInfo.tradesOrderListUri?.let { TradesOrderListUri(it) }
    @JvmField val displayExcludeCyteRoDiscount: Boolean? = bffExtraMainInfo.isDisplayExcludeCyteRoDiscount
    @JvmField val freeShippingTypeTag: FreeShippingTypeTag? = bffExtraMainInfo.freeShippingTypeTag?.let { FreeShippingTypeTag(it) }
    /**
     * This threshold reads the V2 field of the extra query and is converted through the same
     * string route as the prices above.
     */
    @JvmField val purchaseExtraAmountThreshold: BigDecimal? = bffExtraMainInfo.purchaseExtraAmountThresholdV2?.let { BigDecimal(it.toString()) }
    @JvmField val purchaseExtra: Boolean? = bffExtraMainInfo.isPurchaseExtra
    @JvmField val salePageKindDef: String? = bffExtraMainInfo.salePageKindDef
    @JvmField val canOverseaShipping: Boolean? = bffExtraMainInfo.canOverseaShipping
    @JvmField val appOnlyPromotion: Boolean? = bffExtraMainInfo.isAPPOnlyPromotion
    @JvmField val enableBookingPickupDate: Boolean? = bffExtraMainInfo.isEnableBookingPickupDate
    @JvmField val prepareDays: Int? = bffExtraMainInfo.prepareDays
    @JvmField val availablePickupStartDateTime: Timestamp? = bffExtraMainInfo.availablePickupStartDateTime
    @JvmField val availablePickupEndDateTime: Timestamp? = bffExtraMainInfo.availablePickupEndDateTime
    /**
     * eCoupons and promotions follow the same drop-null-entries pattern as the main-info lists.
     * toString prints them under the labels cyteRo and promotion.
     */
    @JvmField val eCoupons: List<CyteRo2>? = bffExtraMainInfo.eCoupons?.mapNotNull { it?.let { CyteRo2(it) } }
    @JvmField val promotions: List<Promotion2>? = bffExtraMainInfo.promotions?.mapNotNull { it?.let { Promotion2(it) } }
    @JvmField val locationId: Int? = bffExtraMainInfo.locationId
    @JvmField val serviceType: String? = bffExtraMainInfo.serviceType

    /**
     * Compares every property with ==, which is null-safe: two nulls are equal, and null against a
     * value is not. For list properties, List equality compares element by element, so the result
     * also depends on how the wrapped element types define equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SalePageMainInfoResponse) return false

        if (id != other.id) return false
        if (shopId != other.shopId) return false
        if (shopName != other.shopName) return false
        if (shopCategoryId != other.shopCategoryId) return false
        if (categoryName != other.categoryName) return false
        if (title != other.title) return false
        if (shortDescription != other.shortDescription) return false
        if (subDescript != other.subDescript) return false
        // BigDecimal equals also compares scale, so 10.0 and 10.00 are unequal here. Because scale
        // comes from the double's printed form, equal numeric prices can still differ if their
        // string forms differ.
        if (suggestPrice != other.suggestPrice) return false
        if (price != other.price) return false
        if (minSuggestPrice != other.minSuggestPrice) return false
        if (minPrice != other.minPrice) return false
        if (maxSuggestPrice != other.maxSuggestPrice) return false
        if (maxPrice != other.maxPrice) return false
        if (sellingStartDateTime != other.sellingStartDateTime) return false
        if (imageList != other.imageList) return false
        if (mainImageVideo != other.mainImageVideo) return false
        if (hasSKU != other.hasSKU) return false
        if (statusDef != other.statusDef) return false
        if (skuPropertySetList != other.skuPropertySetList) return false
        if (pointsPayPairsList != other.pointsPayPairsList) return false
        if (shareToBuy != other.shareToBuy) return false
        if (majorList != other.majorList) return false
        if (salePageGiftList != other.salePageGiftList) return false
        // No null is possible here, since the initializer substitutes an empty list. Two responses
        // whose sources held a null list and an empty list compare equal.
        if (payProfileTypeDefList != other.payProfileTypeDefList) return false
        if (payProfileTypeList != other.payProfileTypeList) return false
        if (shippingTypeList != other.shippingTypeList) return false
        if (installmentList != other.installmentList) return false
        if (showSoldQty != other.showSoldQty) return false
        if (soldQty != other.soldQty) return false
        if (showStockQty != other.showStockQty) return false
        if (showTradesOrderList != other.showTradesOrderList) return false
        if (tradesOrderListUri != other.tradesOrderListUri) return false
        if (displayExcludeCyteRoDiscount != other.displayExcludeCyteRoDiscount) return false
        if (freeShippingTypeTag != other.freeShippingTypeTag) return false
        if (purchaseExtraAmountThreshold != other.purchaseExtraAmountThreshold) return false
        if (purchaseExtra != other.purchaseExtra) return false
        if (salePageKindDef != other.salePageKindDef) return false
        if (canOverseaShipping != other.canOverseaShipping) return false
        if (appOnlyPromotion != other.appOnlyPromotion) return false
        if (enableBookingPickupDate != other.enableBookingPickupDate) return false
        if (prepareDays != other.prepareDays) return false
        if (availablePickupStartDateTime != other.availablePickupStartDateTime) return false
        if (availablePickupEndDateTime != other.availablePickupEndDateTime) return false
        if (eCoupons != other.eCoupons) return false
        if (promotions != other.promotions) return false
        if (locationId != other.locationId) return false
        // This is the last comparison. Every property declared above is checked once, in
        // declaration order.
        if (serviceType != other.serviceType) return false

        return true
    }

    /**
     * Folds the properties in the same order as equals, using result = 31 * result + h with 0 for
     * null. Example: id = null and shopId = 5 give 0 after the first step, then 31 * 0 + 5 = 5.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (shopId?.hashCode() ?: 0)
        result = 31 * result + (shopName?.hashCode() ?: 0)
        result = 31 * result + (shopCategoryId?.hashCode() ?: 0)
        result = 31 * result + (categoryName?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (shortDescription?.hashCode() ?: 0)
        result = 31 * result + (subDescript?.hashCode() ?: 0)
        result = 31 * result + (suggestPrice?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (minSuggestPrice?.hashCode() ?: 0)
        result = 31 * result + (minPrice?.hashCode() ?: 0)
        result = 31 * result + (maxSuggestPrice?.hashCode() ?: 0)
        result = 31 * result + (maxPrice?.hashCode() ?: 0)
        result = 31 * result + (sellingStartDateTime?.hashCode() ?: 0)
        result = 31 * result + (imageList?.hashCode() ?: 0)
        result = 31 * result + (mainImageVideo?.hashCode() ?: 0)
        result = 31 * result + (hasSKU?.hashCode() ?: 0)
        result = 31 * result + (statusDef?.hashCode() ?: 0)
        result = 31 * result + (skuPropertySetList?.hashCode() ?: 0)
        result = 31 * result + (pointsPayPairsList?.hashCode() ?: 0)
        result = 31 * result + (shareToBuy?.hashCode() ?: 0)
        result = 31 * result + (majorList?.hashCode() ?: 0)
        result = 31 * result + (salePageGiftList?.hashCode() ?: 0)
        // No null fallback is needed because this list is never null.
        result = 31 * result + payProfileTypeDefList.hashCode()
        result = 31 * result + (payProfileTypeList?.hashCode() ?: 0)
        result = 31 * result + (shippingTypeList?.hashCode() ?: 0)
        result = 31 * result + (installmentList?.hashCode() ?: 0)
        result = 31 * result + (showSoldQty?.hashCode() ?: 0)
        // Int properties add the value itself instead of calling hashCode(). For Int these are the
        // same number, so the result matches the pattern of the other lines.
        result = 31 * result + (soldQty ?: 0)
        result = 31 * result + (showStockQty?.hashCode() ?: 0)
        result = 31 * result + (showTradesOrderList?.hashCode() ?: 0)
        result = 31 * result + (tradesOrderListUri?.hashCode() ?: 0)
        result = 31 * result + (displayExcludeCyteRoDiscount?.hashCode() ?: 0)
        result = 31 * result + (freeShippingTypeTag?.hashCode() ?: 0)
        // BigDecimal hashCode also depends on scale, which stays consistent with the
        // scale-sensitive equals above.
        result = 31 * result + (purchaseExtraAmountThreshold?.hashCode() ?: 0)
        result = 31 * result + (purchaseExtra?.hashCode() ?: 0)
        result = 31 * result + (salePageKindDef?.hashCode() ?: 0)
        result = 31 * result + (canOverseaShipping?.hashCode() ?: 0)
        result = 31 * result + (appOnlyPromotion?.hashCode() ?: 0)
        result = 31 * result + (enableBookingPickupDate?.hashCode() ?: 0)
        // Same direct-Int addition as soldQty, with null counting as 0.
        result = 31 * result + (prepareDays ?: 0)
        result = 31 * result + (availablePickupStartDateTime?.hashCode() ?: 0)
        result = 31 * result + (availablePickupEndDateTime?.hashCode() ?: 0)
        result = 31 * result + (eCoupons?.hashCode() ?: 0)
        result = 31 * result + (promotions?.hashCode() ?: 0)
        result = 31 * result + (locationId ?: 0)
        // Integer overflow in this running product wraps silently, as usual for JVM Int
        // arithmetic. That is harmless for hashing.
        result = 31 * result + (serviceType?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints properties in declaration order, with null shown as the text null. Nested lists print
     * through their elements' own toString.
     */
    override fun toString(): String {
        // Some labels differ from the property names (isShareToBuy, isShowSoldQty, cyteRo,
        // promotion, and others). Anything that parses this output must use these labels, not the
        // property names.
        return "SalePageMainInfoResponse(id=$id, shopId=$shopId, shopName=$shopName, shopCategoryId=$shopCategoryId, categoryName=$categoryName, title=$title, shortDescription=$shortDescription, subDescript=$subDescript, suggestPrice=$suggestPrice, price=$price, minSuggestPrice=$minSuggestPrice, minPrice=$minPrice, maxSuggestPrice=$maxSuggestPrice, maxPrice=$maxPrice, sellingStartDateTime=$sellingStartDateTime, imageList=$imageList, mainImageVideo=$mainImageVideo, hasSKU=$hasSKU, statusDef=$statusDef, skuPropertySetList=$skuPropertySetList, pointsPayPairsList=$pointsPayPairsList, isShareToBuy=$shareToBuy, majorList=$majorList, salePageGiftList=$salePageGiftList, payProfileTypeDefList=$payProfileTypeDefList, payProfileTypeList=$payProfileTypeList, shippingTypeList=$shippingTypeList, installmentList=$installmentList, isShowSoldQty=$showSoldQty, soldQty=$soldQty, isShowStockQty=$showStockQty, isShowTradesOrderList=$showTradesOrderList, tradesOrderListUri=$tradesOrderListUri, isDisplayExcludeCyteRoDiscount=$displayExcludeCyteRoDiscount, freeShippingTypeTag=$freeShippingTypeTag, purchaseExtraAmountThreshold=$purchaseExtraAmountThreshold, isPurchaseExtra=$purchaseExtra, salePageKindDef=$salePageKindDef, canOverseaShipping=$canOverseaShipping, isAPPOnlyPromotion=$appOnlyPromotion, isEnableBookingPickupDate=$enableBookingPickupDate, prepareDays=$prepareDays, availablePickupStartDateTime=$availablePickupStartDateTime, availablePickupEndDateTime=$availablePickupEndDateTime, cyteRo=$eCoupons, promotion=$promotions, locationId=$locationId, serviceType=$serviceType)"
    }
}
