/*
 * Converts one hot-list entry from the extra query into a value type with BigDecimal prices.
 */
package app.salepage.detail

import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery
import java.math.BigDecimal

data class SalePageHotInfo(
    @JvmField val salePageId: Int?,
    @JvmField val title: String?,
    @JvmField val picUrl: String?,
    @JvmField val price: BigDecimal?,
    @JvmField val suggestPrice: BigDecimal?
) {
    /**
     * Each price passes through its string form: one printing as 19.9 becomes exactly 19.9, null
     * stays null, and non-decimal text throws NumberFormatException.
     */
    constructor(bffSalePageHotInfo: Android_salePage_extraQuery.Data1): this(
        salePageId = bffSalePageHotInfo.salePageId,
        title = bffSalePageHotInfo.title,
        picUrl = bffSalePageHotInfo.picUrl,
        price = bffSalePageHotInfo.price?.toString()?.let{ BigDecimal(it) },
        suggestPrice = bffSalePageHotInfo.suggestPrice?.toString()?.let{ BigDecimal(it) }
    )
}
