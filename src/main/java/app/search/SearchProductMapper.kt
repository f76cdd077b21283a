/*
 * Converts the GraphQL keyword-search response into a SearchProductResultWrapper. Each sale page
 * becomes a ProductCardEntity, and paging, price range and provider are read from the same
 * response fragment. Most missing fields fall back to defaults, so a partial or null response
 * still yields a wrapper.
 */
package app.search

import app.json.Timestamp
import app.paging.PagingOutput
import app.productcard.ProductCardEntity
import app.productcard.toProductCardEdge
import app.salepage.SearchProductResultWrapper
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import com.torlanix.data.model.search.SearchPriceRange
import com.torlanix.graphql.api.search.Android_searchProductByKeywordQuery
import io.reactivex.functions.Function
import java.math.BigDecimal

class SearchProductMapper : Function<Android_searchProductByKeywordQuery.Data, SearchProductResultWrapper> {
    override fun apply(t: Android_searchProductByKeywordQuery.Data): SearchProductResultWrapper {
        val response = t.search?.product?.fragments?.searchResultResponse

        // A null response or product list gives an empty list. Picture paths get an "https:"
        // prefix, prices go through their string form into BigDecimal, and null prices become
        // zero.
        val dataList = response?.telreMex?.map { salePage ->
            val item = salePage.fragments.salePageFromSearch
            // Every card gets the same ratio: a CmsProductCardEdge built from 1.0, turned into a
            // string and read back through toProductCardEdge.
            val imgRatio = CmsProductCardEdge(1.0).toString()
            ProductCardEntity(
                item.salePageId ?: 0,
                item.title ?: "",
                multiplePicUrls = item.picList?.map { "https:$it" } ?: emptyList(),
                singlePicUrl = "https:${item.picUrl}",
                price = item.price?.toString()?.toBigDecimal() ?: BigDecimal.ZERO,
                suggestPrice = item.suggestPrice?.toString()?.toBigDecimal() ?: BigDecimal.ZERO,
                isSoldOut = item.isSoldOut ?: false,
                isComingSoon = true,
                isFavButtonVisible = true,
                isShoppingCartButtonVisible = false,
                sellingStartDateTime = item.sellingStartDateTime ?: Timestamp(0),
                imgRatio = toProductCardEdge(imgRatio)
            )
        } ?: emptyList()

        // Missing paging gives length 0, total 0 and next -1; SearchViewModel.hasNextPage treats a
        // next of -1 as no further page.
        val paging = response?.paging?.fragments?.paging
        val pagingOutput = PagingOutput(
            paging?.length ?: 0,
            paging?.totalLength ?: 0,
            paging?.next ?: -1
        )

        val priceRange =
            SearchPriceRange(response?.priceRange?.fragments?.priceRangeFromSearch)

        // The provider name defaults to an empty string when the response has none.
        return SearchProductResultWrapper(
            dataList,
            pagingOutput,
            priceRange,
            response?.provider ?: ""
        )
    }

    companion object {
        val instance = SearchProductMapper()
    }
}
