/*
 * Builds one paged tag-category query for the configured shop and runs it through the CDN query
 * client. The tag ids, sort key and paging window come from the caller, and the query result is
 * handed back.
 */
package app.tagcategory

import app.api.client.TorlaNixApiClientCoroutines
import app.api.client.queryCdnCoroutine
import app.settings.AppConfig
import com.torlanix.graphql.api.Android_nununiDataQuery
import com.torlanix.graphql.api.type.NununiInput
import com.torlanix.graphql.api.type.NununiTagCategory
import com.torlanix.graphql.api.type.PageType
import com.torlanix.graphql.api.type.PagingInput
import com.apollographql.apollo.api.Input

class TagCategoryRepo {

    suspend fun fetchTagCategory(
        tagIds: List<String>,
        sort: String,
        currentOffset: Int,
        offset: Int
    ): Android_nununiDataQuery.Data? {
        // currentOffset becomes the page's startIndex and offset becomes its count, so
        // currentOffset 40 with offset 20 sends startIndex 40 and count 20.
        val query = Android_nununiDataQuery(
            AppConfig.shopId,
            NununiInput(
                PageType.TAGCATEGORYTYPE,
                tagCategoryInput = Input.optional(
                    NununiTagCategory(
                        tags = Input.optional(tagIds),
                        sort = Input.optional(sort),
                        pagingInput = Input.optional(
                            PagingInput(
                                count = Input.optional(offset),
                                startIndex = currentOffset
                            )
                        )
                    )
                )
            ),
            true
        )
        val response = TorlaNixApiClientCoroutines.queryCdnCoroutine(query)
        // Returns null when there is no response or the response carries no data.
        return response?.data
    }
}
