/*
 * Holds paged list state for a screen and loads pages from the repository in viewModelScope.
 * fetchIxroRixList builds work filters from the three filter fields and requests 20 items at
 * pageOffset. It then either replaces ixroRixList or appends to the list already there.
 * startLoading and finishLoading bracket each list fetch, setting isLoading and hasNextPage, from
 * which canLoadMore is derived. pageOffset is shared with the fetchIxroRixListAndFilter extension,
 * and once it is -1 fetchIxroRixList stops requesting.
 */
package app.ixrorix

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlanix.graphql.api.type.PagingInput
import com.torlanix.graphql.api.type.WorkFilterInput
import com.torlanix.graphql.api.type.WorkFilterType
import com.apollographql.apollo.api.Input
import app.ixrorix.model.IxroRixDataWrapper
import app.ixrorix.model.IxroRixFilter
import app.ixrorix.model.IxroRixFilterGroup
import kotlinx.coroutines.launch

class IxroRixListViewModel(
    internal val repository: IxroRixListRepository,
) : ViewModel() {

    /**
     * Next offset to request; replaced after each fetch by paging.next, or -1 when the response has
     * no next page.
     */
    internal var pageOffset: Int = 0
    private var hasNextPage: Boolean = false
    val ixroRixList: MutableLiveData<IxroRixHolderData> = MutableLiveData()
    val pageResult = MutableLiveData<IxroRixFilterGroup>()
    val errorMessage = MutableLiveData<String>()

    var isLoading = MutableLiveData(false)
    val isLoadingMore = MutableLiveData(false)
    /**
     * Recomputed only when isLoading emits, so a change to hasNextPage or isLoadingMore alone
     * emits nothing. Example: startLoading with pageOffset 10 gives true; with pageOffset 40 it
     * gives false; finishLoading always gives false.
     */
    val canLoadMore: LiveData<Boolean> = Transformations.map(isLoading) {
        it == true && !hasNextPage && isLoadingMore.value == false
    }

    var categoryFilter: IxroRixFilter = IxroRixFilter()
    var brandFilter: IxroRixFilter = IxroRixFilter()
    var heightFilter: IxroRixFilter = IxroRixFilter()

    /**
     * hasNextPage must be set before isLoading because the canLoadMore mapping reads it when
     * isLoading emits.
     */
    internal fun startLoading() {
        hasNextPage = pageOffset >= 20
        isLoading.value = true
    }

    /**
     * Because isLoading becomes false here, canLoadMore emits false whatever hasNextPage holds.
     */
    internal fun finishLoading() {
        hasNextPage = false
        isLoading.value = false
        isLoadingMore.value = false
    }

    fun fetchIxroRixList(loadingState: LoadMoreState) {
        // Skip while a request is running or the page offset is negative.
        if (isLoading.value == true || pageOffset < 0) return
        viewModelScope.launch {
            try {
                startLoading()
                val filters = buildFilters(categoryFilter, brandFilter, heightFilter)
                    .filterNotNull()

                val data = repository.getIxroRixList(
                    pagingInput = PagingInput(Input.optional(20), pageOffset),
                    workFilters = filters
                )

                // A missing paging.next sets the offset to -1, so no further page is requested.
                pageOffset = data.paging?.next ?: -1

                when (loadingState) {
                    LoadMoreState.NORMAL -> {
                        ixroRixList.value = IxroRixHolderData(
                            ixroRixList = toListItems(data),
                            paging = data.paging
                        )
                    }
                    LoadMoreState.LOAD_MORE -> {
                        // If no list has been set yet, the fetched page is dropped even though
                        // pageOffset has already advanced. Rows are appended in place with no new
                        // header, so the header title keeps the earlier total.
                        ixroRixList.value?.let { currentState ->
                            currentState.ixroRixList.addAll(
                                data.ixroRixList.map { IxroRixListItem.IxroRixItemView(it) }
                            )
                            currentState.paging = data.paging
                        }
                        // Re-set the value so observers are notified of the appended items.
                        ixroRixList.value = ixroRixList.value
                    }
                }
            } catch (_: Exception) {
                // TODO: Need to send exption message
            } finally {
                finishLoading()
            }
        }
    }

    /**
     * A non-empty page yields the header followed by one row per item, so 3 items give 4 rows. An
     * empty page yields an empty list with no header. A null paging or totalLength makes the
     * header title the text "null".
     */
    internal fun toListItems(wrapper: IxroRixDataWrapper): MutableList<IxroRixListItem> {
        val header = IxroRixListItem.CountHeaderView(wrapper.paging?.totalLength.toString())
        val items = wrapper.ixroRixList.map {
            IxroRixListItem.IxroRixItemView(it)
        }
        return if (items.isEmpty()) {
            arrayListOf()
        } else {
            (listOf(header) + items).toMutableList()
        }
    }

    /**
     * Any type that matches neither SINGLE nor DOUBLE, null included, maps to RANGE. The result is
     * null when key or data is null, and null entries inside data are dropped.
     */
    private fun toWorkFilterInput(filter: IxroRixFilter): WorkFilterInput? {
        val type = when (filter.type) {
            WorkFilterType.SINGLE.rawValue -> WorkFilterType.SINGLE
            WorkFilterType.DOUBLE.rawValue -> WorkFilterType.DOUBLE
            else -> WorkFilterType.RANGE
        }
        return when {
            filter.key != null && filter.data != null -> WorkFilterInput(
                key = filter.key!!,
                data = filter.data!!.filterNotNull(),
                type = type
            )
            else -> null
        }
    }

    @VisibleForTesting
    fun buildFilters(
        categoryFilter: IxroRixFilter,
        brandFilter: IxroRixFilter,
        heightFilter: IxroRixFilter
    ): List<WorkFilterInput?> {
        val filters = arrayListOf<WorkFilterInput?>()
        // data?.size != 0 is true when data is null, so a null-data filter still reaches
        // toWorkFilterInput, which returns null there. Only an empty list is skipped. Entries keep
        // category, brand, height order, and the caller removes the nulls.
        if (categoryFilter.data?.size != 0) {
            filters += toWorkFilterInput(categoryFilter)
        }
        if (brandFilter.data?.size != 0) {
            filters += toWorkFilterInput(brandFilter)
        }
        if (heightFilter.data?.size != 0) {
            filters += toWorkFilterInput(heightFilter)
        }
        return filters
    }
}
