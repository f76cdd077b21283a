/*
 * A sale page list row with an optional tag list and a sale count.
 */
package app.productlist.item

import app.salepage.loader.SalePageMarker
import com.torlanix.graphql.api.Android_nununiDataQuery

class ProductTagsItem(
    val tags: List<Android_nununiDataQuery.Tag>?,
    val saleCount: Int,
) : SalePageMarker
