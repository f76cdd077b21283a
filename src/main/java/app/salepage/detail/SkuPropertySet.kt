/*
 * Flattens one SKU property set entry of the sale-page query, covering SKU ids, quantities,
 * visibility and prices, into a value type. Integer and text fields are copied as they are; only
 * the two prices are converted.
 */
package app.salepage.detail

import com.torlanix.graphql.api.salePage.Android_salePageQuery
import java.math.BigDecimal

data class SkuPropertySet(
    @JvmField val goodsSKUId: Int?,
    @JvmField val propertySet: String?,
    @JvmField val saleProductSKUId: Int?,
    @JvmField val onceQty: Int?,
    @JvmField val propertyNameSet: String?,
    @JvmField val show: Boolean?,
    @JvmField val price: BigDecimal?,
    @JvmField val suggestPrice: BigDecimal?,
    @JvmField val cartonQty: Int?
) {
    /**
     * isShow maps to show. Prices go through their string form into BigDecimal, so null stays null
     * and non-decimal text throws NumberFormatException.
     */
    constructor(bffSKUProperty: Android_salePageQuery.SkuPropertySetList): this(
        goodsSKUId = bffSKUProperty.goodsSKUId,
        propertySet = bffSKUProperty.propertySet,
        saleProductSKUId = bffSKUProperty.saleProductSKUId,
        onceQty = bffSKUProperty.onceQty,
        propertyNameSet = bffSKUProperty.propertyNameSet,
        show = bffSKUProperty.isShow,
        price = bffSKUProperty.price?.toString()?.let{ BigDecimal(it) },
        suggestPrice = bffSKUProperty.suggestPrice?.toString()?.let{ BigDecimal(it) },
        cartonQty = bffSKUProperty.cartonQty
    )

    /**
     * Logged as SKUPropertySet, with the key isShow for show.
     */
    override fun toString(): String =
        "SKUPropertySet(goodsSKUId=$goodsSKUId, propertySet=$propertySet, saleProductSKUId=$saleProductSKUId, " +
            "onceQty=$onceQty, propertyNameSet=$propertyNameSet, isShow=$show, price=$price, " +
            "suggestPrice=$suggestPrice, cartonQty=$cartonQty)"
}
