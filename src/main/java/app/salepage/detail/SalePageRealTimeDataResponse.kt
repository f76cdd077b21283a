/*
 * Holds live price data for a sale page, built from the GraphQL RealTimeData result by turning
 * each price into a BigDecimal and copying the status string as it is.
 */
package app.salepage.detail

import com.torlanix.graphql.api.salePage.Android_salePage_realtime_infoQuery
import java.math.BigDecimal

data class SalePageRealTimeDataResponse(
    @JvmField val suggestPrice: BigDecimal?,
    @JvmField val price: BigDecimal?,
    @JvmField val minPrice: BigDecimal?,
    @JvmField val minSuggestPrice: BigDecimal?,
    @JvmField val maxPrice: BigDecimal?,
    @JvmField val maxSuggestPrice: BigDecimal?,
    @JvmField val statusDef: String?
) {
    /**
     * Each price goes through toString, so the source type does not matter as long as its text is
     * numeric. A price of 12.5 becomes BigDecimal 12.5, and a null price stays null.
     */
    constructor(bffRealTimeData: Android_salePage_realtime_infoQuery.RealTimeData) : this(
        suggestPrice = bffRealTimeData.suggestPrice?.let { BigDecimal(it.toString()) },
        price = bffRealTimeData.price?.let { BigDecimal(it.toString()) },
        minPrice = bffRealTimeData.minPrice?.let { BigDecimal(it.toString()) },
        minSuggestPrice = bffRealTimeData.minSuggestPrice?.let { BigDecimal(it.toString()) },
        maxPrice = bffRealTimeData.maxPrice?.let { BigDecimal(it.toString()) },
        maxSuggestPrice = bffRealTimeData.maxSuggestPrice?.let { BigDecimal(it.toString()) },
        statusDef = bffRealTimeData.statusDef
    )
}
