package app.tagcategory

import app.api.client.QueryCdnCoroutine
import app.settings.AppConfig
import com.torlanix.graphql.api.Android_nununiDataQuery
import com.torlanix.graphql.api.type.NununiInput
import com.torlanix.graphql.api.type.NununiTagCategory
import com.torlanix.graphql.api.type.PageType
import com.torlanix.graphql.api.type.PagingInput
import e.d.a.g.i

/**
 * Wraps one GraphQL query for a page of products in the given tag categories; holds no state, so a
 * single instance serves every page load.
 */
class TagCategoryRepo {

    suspend fun fetchTagCategory(
        tagNames: List<String>,
        sort: String,
        page: Int,
        pageSize: Int
    ): Android_nununiDataQuery.Data? {
        // Every optional field is wrapped with its presence flag set, so tag names, sort and page
        // size are always sent, even when empty.
        val query = Android_nununiDataQuery(
            AppConfig.maxListItems,
            NununiInput(
                PageType.TAGCATEGORYTYPE,
                tagCategory = i(
                    NununiTagCategory(
                        tagNames = i(tagNames, true),
                        sort = i(sort, true),
                        pageOption = i(
                            PagingInput(
                                pageAmount = i(pageSize, true),
                                page = page
                            ),
                            true
                        )
                    ),
                    true
                )
            ),
            true
        )
        val response = QueryCdnCoroutine(query)
        // Yields null when the query call returns no response, so callers treat a failed fetch and
        // an empty result alike.
        return response?.b
    }
}
