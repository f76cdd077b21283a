/*
 * Bundles one page of search results: the product cards, the paging output, the price range and a
 * provider string.
 */
package app.salepage

import com.torlanix.data.model.search.SearchPriceRange
import app.paging.PagingOutput
import app.productcard.ProductCardEntity

data class SearchProductResultWrapper(
    val dataList: List<ProductCardEntity>,
    val paging: PagingOutput,
    val priceRange: SearchPriceRange,
    val provider: String
)
