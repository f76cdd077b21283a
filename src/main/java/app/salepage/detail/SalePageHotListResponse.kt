/*
 * Wraps the extra query's hot list and its count.
 */
package app.salepage.detail

import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery

data class SalePageHotListResponse(
    @JvmField val hotList: ArrayList<SalePageHotInfo>?,
    @JvmField val count: Int?,
) {
    /**
     * Null entries are dropped (three with one null give two items); null data gives a null
     * hotList.
     */
    constructor(bffSalePageHotList: Android_salePage_extraQuery.HotList): this(
        hotList = bffSalePageHotList.data?.mapNotNull{ it?.let { it1 -> SalePageHotInfo(bffSalePageHotInfo = it1)} } as ArrayList<SalePageHotInfo>?,
        count = bffSalePageHotList.count
    )
}
