/*
 * Wraps one row of the hot-sale ranking query, copying its fields and turning prices into
 * BigDecimal; the companion maps the ranking list.
 */
package app.hotsale.model

import com.torlanix.graphql.api.hotsale.HotSaleRankingListQuery

import java.math.BigDecimal

class HotSaleItem(
    hotSale: HotSaleRankingListQuery.HotSaleRankingList
) {

    val salePageId = hotSale.salePageId
    val salePageTitle = hotSale.salePageTitle
    val picUrl = hotSale.picUrl
    val price = hotSale.price?.let { BigDecimal(it.toString()) }
    val suggestPrice = hotSale.suggestPrice?.let { BigDecimal(it.toString()) }

    companion object {
        /**
         * Keeps the list's order, and an empty list gives an empty list.
         */
        @JvmStatic
        fun fromHotSaleList(hotSaleList: List<HotSaleRankingListQuery.HotSaleRankingList>) = hotSaleList.map { HotSaleItem(it) }
    }
}
