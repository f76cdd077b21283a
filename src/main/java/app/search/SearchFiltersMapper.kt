/*
 * Turns filter query data into SearchFilters: a category tree plus the pay and shipping type
 * lists. Categories follow a chain of nullable fields, so any missing link leaves categories null.
 */
package app.search

import com.torlanix.graphql.api.search.Android_searchFiltersQuery
import io.reactivex.functions.Function

object SearchFiltersMapper : Function<Android_searchFiltersQuery.Data, SearchFilters> {
    override fun apply(t: Android_searchFiltersQuery.Data): SearchFilters {
        return SearchFilters().apply {
            categories = t.search?.category?.fragments
                ?.searchCategoryResultResponse
                ?.categories
                ?.map { category1 ->
                    Category2(
                        _id = category1.id,
                        _name = category1.name,
                        _childCategories = category1.childCategories.map {
                            // Children get empty child lists, so the tree stops at two levels and
                            // every child reports isParent false and a count of zero.
                            Category2(
                                _id = it.id,
                                _name = it.name,
                                _childCategories = emptyList()
                            )
                        }
                    )
                }

            // The let after the safe-call chain runs even when the response is null, so
            // payAndShippingTypes is always set. A missing pay or shipping list becomes an empty
            // list rather than null.
            payAndShippingTypes = t.search
                ?.payTypeAndShippingType?.fragments?.payTypeAndShippingTypeListResponse.let {
                    PayAndShippingType(
                        payTypeList = it?.payTypes?.map { type ->
                            SearchType(
                                typeDef = type.typeDef,
                                typeDesc = type.typeDesc
                            )
                        } ?: emptyList(),
                        shippingTypeList = it?.shippingTypes?.map { type ->
                            SearchType(
                                typeDef = type.typeDef,
                                typeDesc = type.typeDesc
                            )
                        } ?: emptyList()
                    )
                }
        }
    }
}
