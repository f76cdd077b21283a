/*
 * Flattens a GraphQL query result into a sale-page model that holds up to ten tags and a product
 * list. Null entries are dropped, and null lists or fields get defaults, so callers never see
 * nulls in either list.
 */
package com.torlanix.data.model.salepage

import com.torlanix.graphql.api.Android_nununiDataQuery
import java.math.BigDecimal

data class SalePageNununiData(
    val tags: List<Android_nununiDataQuery.Tag>,
    val productList: List<SalePageShort>
) {

    constructor(data: Android_nununiDataQuery.NununiInfo) : this(
        data.tags?.filterNotNull()?.take(10) ?: emptyList(),
        data.productInfo?.productList?.filterNotNull()?.map {
            SalePageShort().apply {
                SalePageId = it.id ?: 0
                Title = it.title
                PicUrl = it.imageSrc
                // A missing price becomes zero instead of null. The value passes through Double
                // before it becomes a BigDecimal.
                Price = it.price?.toDouble()?.toBigDecimal() ?: BigDecimal.ZERO
                SuggestPrice = it.suggestPrice?.toDouble()?.toBigDecimal() ?: BigDecimal.ZERO
                IsFav = it.isFav ?: false
                IsSoldOut = it.isSoldOut ?: false
            }
        } ?: emptyList()
    )
}
