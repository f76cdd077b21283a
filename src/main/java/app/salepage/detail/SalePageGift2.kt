/*
 * Flattens one gift entry from the sale-page query into a plain value type, copying salePageId,
 * picUrl, title and sellingQty as they are, nulls included.
 */
package app.salepage.detail

import com.torlanix.graphql.api.salePage.Android_salePageQuery

data class SalePageGift2(
    @JvmField val salePageId: Int?,
    @JvmField val picUrl: String?,
    @JvmField val title: String?,
    @JvmField val sellingQty: Int?
) {
    constructor(salePageGiftList: Android_salePageQuery.SalePageGiftList): this(
        salePageId = salePageGiftList.salePageId,
        picUrl = salePageGiftList.picUrl,
        title = salePageGiftList.title,
        sellingQty = salePageGiftList.sellingQty
    )

    /**
     * Labelled SalePageGift in log output.
     */
    override fun toString(): String =
        "SalePageGift(salePageId=$salePageId, picUrl=$picUrl, title=$title, sellingQty=$sellingQty)"
}
