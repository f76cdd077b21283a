/*
 * Converts one SKU list entry of the sale-page query into SkuData, building each nested property
 * through SkuProperty's constructor.
 */
package app.salepage.detail

import com.torlanix.graphql.api.salePage.Android_salePageQuery

data class SkuData(
    @JvmField val title: String?,
    @JvmField val propertyList: List<SkuProperty>?,
    @JvmField val displayPropertyName: String?
) {
    /**
     * Null property entries are skipped; a null propertyList in the query stays null rather than
     * becoming empty.
     */
    constructor(bffSkuList: Android_salePageQuery.SkuList): this(
        title = bffSkuList.title,
        propertyList = bffSkuList.propertyList?.mapNotNull{ it?.let { it1 -> SkuProperty(bffSKUProperty = it1) }},
        displayPropertyName = bffSkuList.displayPropertyName,
    )

    override fun toString(): String =
        "SKUData(title=$title, propertyList=$propertyList, displayPropertyName=$displayPropertyName)"
}
