/*
 * Runs a GraphQL query through the CDN client on the IO dispatcher, maps the works of the first
 * board into CmsIxroRixItem values and Paging, stores both in the repository fields and returns
 * them in an IxroRixDataWrapper. getIxroRixList passes work filters to the query.
 * getIxroRixListWithFilter also builds an IxroRixFilterGroup from the first three filters in the
 * response. When the first board or its data is absent, both methods return a default wrapper and
 * leave the stored fields as they were.
 */
package app.ixrorix

import app.api.client.TorlaNixApiClientCoroutines
import app.api.client.queryCdnCoroutine
import app.settings.AppConfig
import app.ixrorix.model.Paging
import app.ixrorix.model.IxroRixDataWrapper
import app.ixrorix.model.IxroRixFilter
import app.ixrorix.model.IxroRixFilterGroup
import com.apollographql.apollo.api.Input
import com.torlanix.data.model.cms.model.data.CmsIxroRixItem
import com.torlanix.graphql.api.ixrorix.Android_getIxroRixAndFilterQuery
import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery
import com.torlanix.graphql.api.type.PagingInput
import com.torlanix.graphql.api.type.WorkFilterInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps the last paging and item list between calls; until a response carries them, the paging is
 * null and the item list empty.
 */
class IxroRixListRepository {
    var paging: Paging? = null
    var ixroRixItemList: List<CmsIxroRixItem> = emptyList()

    /**
     * Turns each data entry of one filter into its own IxroRixFilter, and every one carries the
     * parent filter's key; for example, key "k" with two entries gives two items keyed "k". A null
     * receiver or null data gives an empty list. A null entry still adds an item whose value, type
     * and display value are null.
     */
    fun Android_getIxroRixAndFilterQuery.Filter?.toFilterItems(): MutableList<IxroRixFilter> {
        val filterItems = mutableListOf<IxroRixFilter>()
        this?.let { filter ->
            val internalFilters = filter.data
            internalFilters?.forEach { internalFilter ->
                filterItems.add(
                    IxroRixFilter(
                        filter.key,
                        internalFilter?.value?.filterNotNull(),
                        internalFilter?.type,
                        internalFilter?.displayValue
                    )
                )
            }
        }
        return filterItems
    }

    /**
     * The board paging is always pinned to start index 0 with no count, so only the caller's
     * pagingInput and workFilters change which works come back.
     */
    suspend fun getIxroRixList(pagingInput: PagingInput?, workFilters: List<WorkFilterInput>?): IxroRixDataWrapper {
        val response = withContext(Dispatchers.IO) {
            TorlaNixApiClientCoroutines.queryCdnCoroutine(
                Android_getIxroRixListQuery(
                    shopId = AppConfig.shopId,
                    boardPagingOpts = Input.optional(
                        PagingInput(
                            count = Input.absent(),
                            startIndex = 0
                        )
                    ),
                    workPagingOpts = Input.optional(pagingInput),
                    workFilters = Input.optional(workFilters)
                )
            )
        }

        // A null anywhere along this chain skips the block and falls through to the default
        // wrapper below.
        response?.data?.boardModule?.boardContent?.boards?.get(0)?.workContent?.apply {
            this@IxroRixListRepository.paging = Paging(
                next = this.paging?.next,
                length = this.paging?.length,
                totalLength = this.paging?.totalLength
            )

            // Null works give an empty list that replaces the previous one, unlike in
            // getIxroRixListWithFilter; a missing field becomes "" and the image is the l size.
            ixroRixItemList = this.works?.filterNotNull()?.map {
                CmsIxroRixItem(
                    it.workId ?: "",
                    it.primaryId ?: "",
                    it.primaryTitle ?: "",
                    it.secondaryTitle ?: "",
                    it.information ?: "",
                    it.resizedMainImages?.l ?: ""
                )
            }?.toMutableList() ?: mutableListOf()

            // The return inside apply exits getIxroRixList itself, so the default wrapper below is
            // reached only when the block is skipped.
            return IxroRixDataWrapper(ixroRixItemList, this@IxroRixListRepository.paging)
        }
        return IxroRixDataWrapper()
    }

    /**
     * Uses the same board paging as getIxroRixList but sends no work filters, and it reads back
     * the filter definitions as well.
     */
    suspend fun getIxroRixListWithFilter(pagingInput: PagingInput?): IxroRixDataWrapper {
        val response = withContext(Dispatchers.IO) {
            TorlaNixApiClientCoroutines.queryCdnCoroutine(
                Android_getIxroRixAndFilterQuery(
                    shopId = AppConfig.shopId,
                    boardPagingOpts = Input.optional(
                        PagingInput(
                            count = Input.absent(),
                            startIndex = 0
                        )
                    ),
                    workPagingOpts = Input.optional(pagingInput)
                )
            )
        }

        // The filter group is built whenever the first board exists, even when it has no
        // workContent.
        response?.data?.boardModule?.boardContent?.boards?.get(0)?.apply {
            workContent?.apply {
                this@IxroRixListRepository.paging = Paging(
                    next = this.paging?.next,
                    length = this.paging?.length,
                    totalLength = this.paging?.totalLength
                )
                // The item list keeps its previous value when the response has no works
                this.works?.let { works ->
                    ixroRixItemList = works.filterNotNull().map {
                        CmsIxroRixItem(
                            it.workId ?: "",
                            it.primaryId ?: "",
                            it.primaryTitle ?: "",
                            it.secondaryTitle ?: "",
                            it.information ?: "",
                            it.resizedMainImages?.l ?: ""
                        )
                    }
                }
            }
            // Filters are read by position: 0 is category, 1 brand, 2 height. Each default is the
            // first entry's display value, or "" when missing, so a response with only two filters
            // gives a height default of "" and an empty height list.
            val ixroRixFilterGroup = IxroRixFilterGroup(
                categoryDefaultValue = filters?.getOrNull(0)?.data?.getOrNull(0)?.displayValue ?: "",
                brandDefaultValue = filters?.getOrNull(1)?.data?.getOrNull(0)?.displayValue ?: "",
                heightDefaultValue = filters?.getOrNull(2)?.data?.getOrNull(0)?.displayValue ?: "",
                category = filters?.getOrNull(0).toFilterItems(),
                brand = filters?.getOrNull(1).toFilterItems(),
                height = filters?.getOrNull(2).toFilterItems()
            )

            // If no work content ever arrived, the list is empty and the paging null.
            return IxroRixDataWrapper(ixroRixItemList, this@IxroRixListRepository.paging, ixroRixFilterGroup)
        }
        return IxroRixDataWrapper()
    }
}
