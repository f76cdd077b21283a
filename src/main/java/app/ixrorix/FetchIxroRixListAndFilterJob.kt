package app.ixrorix

import com.torlanix.graphql.api.type.PagingInput
import com.apollographql.apollo.api.Input

/**
 * Always replaces the list, like a refresh, and also publishes the filter groups.
 */
internal suspend fun IxroRixListViewModel.fetchIxroRixListAndFilter() =
    try {
        startLoading()
        val data = repository.getIxroRixListWithFilter(
            pagingInput = PagingInput(Input.optional(20), pageOffset)
        )

        // Same offset rule as fetchIxroRixList: -1 when paging or next is absent.
        pageOffset = data.paging?.next ?: -1

        ixroRixList.value = IxroRixHolderData(
            ixroRixList = toListItems(data),
            paging = data.paging
        )
        pageResult.value = data.filterItem
    } catch (_: Exception) {
        // TODO: Need to send exption message
    } finally {
        finishLoading()
    }
