/*
 * Copies one image entry of the sale-page query, its picture URL, SKU property name set and type,
 * into a nullable value type.
 */
package app.salepage.detail

import com.torlanix.graphql.api.salePage.Android_salePageQuery

data class SalePageImage2(
    @JvmField val picUrl: String?,
    @JvmField val skuPropertyNameSet: String?,
    @JvmField val type: String?
) {
    constructor(bffImageList: Android_salePageQuery.ImageList): this(
        picUrl = bffImageList.picUrl,
        skuPropertyNameSet = bffImageList.skuPropertyNameSet,
        type = bffImageList.type
    )

    /**
     * Labelled SalePageImage in log output.
     */
    override fun toString(): String =
        "SalePageImage(picUrl=$picUrl, skuPropertyNameSet=$skuPropertyNameSet, type=$type)"
}
