/*
 * Copies the more-info block of the sale-page extra query (page id, product id, title and
 * description content) into a data class with Java-visible fields, keeping each value unchanged.
 */
package app.salepage.detail

import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery

data class MoreInfo(
    @JvmField val salePageId: String?,
    @JvmField val saleProductId: Int?,
    @JvmField val saleProductTitle: String?,
    @JvmField val saleProductDescContent: String?
) {
    constructor(bffSubInfoMoreInfo: Android_salePage_extraQuery.MoreInfo) : this(
        bffSubInfoMoreInfo.salePageId,
        bffSubInfoMoreInfo.saleProductId,
        bffSubInfoMoreInfo.saleProductTitle,
        bffSubInfoMoreInfo.saleProductDescContent
    )
}
