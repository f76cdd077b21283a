/*
 * Holds a paged product list for a set of tag names, built from a data source factory. Tag,
 * loading and error LiveData each follow whichever data source the factory currently publishes.
 * The sort comes from orderBy and is applied only when reload runs. The class also holds the list
 * mode and the state of short-link requests.
 */
package app.tagcategory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import kotlinx.coroutines.launch
import e.a.dynamiclink.DynamicLinkParameters
import e.a.q3.pagetype.ListMode
import app.productcard.ProductCardEntity
import app.salepage.SalePageOrderType
import com.torlanix.graphql.api.Android_nununiDataQuery

class TagCategoryViewModel(
    private val tagNames: List<String>
) : ViewModel() {

    val repository = TagCategoryRepo()

    var orderTypeSource = MutableLiveData<String>()
    val orderType: LiveData<String> = this.orderTypeSource

    /**
     * The starting sort is SalePageOrderType.n, the same as orderBy's initial value.
     */
    private val dataSourceFactory = TagCategoryDataSourceFactory(viewModelScope, repository, tagNames).apply {
        sort = SalePageOrderType.n.orderType
    }
    /**
     * Pages are 20 items, the first load is also 20, and no placeholders are shown.
     */
    var pagedList: LiveData<PagedList<ProductCardEntity>> = LivePagedListBuilder(
        dataSourceFactory,
        PagedList.Config.Builder()
            .setPageSize(20)
            .setInitialLoadSizeHint(20)
            .setEnablePlaceholders(false)
            .build()
    ).build()

    var orderBy = MutableLiveData(SalePageOrderType.n)

    val tagList: LiveData<List<Android_nununiDataQuery.Tag>> =
        Transformations.switchMap(dataSourceFactory.dataSourceLiveData) { it.tagsLiveData }

    val inputState = MutableLiveData(ListMode.s)
    val input: LiveData<ListMode> = this.inputState

    /**
     * switchMap moves to each new data source's LiveData, so observers keep tracking the current
     * source after a reload.
     */
    val isLoading: LiveData<Boolean> = Transformations.switchMap(dataSourceFactory.dataSourceLiveData) {
        it.loadingLiveData
    }

    val isApiError: LiveData<Boolean> = Transformations.switchMap(dataSourceFactory.dataSourceLiveData) {
        it.errorLiveData
    }

    fun reload() {
        // Throws if orderBy has been set to null.
        dataSourceFactory.sort = orderBy.value!!.orderType
        // Invalidating the current source makes the paging library request a new one, which picks
        // up the sort just set. If no source exists yet, nothing is invalidated.
        dataSourceFactory.dataSourceLiveData.value?.invalidate()
    }

    fun setInput(listMode: ListMode) {
        inputState.value = listMode
    }

    /**
     * Asks for the short link in this view model's scope; it arrives through orderType.
     */
    fun createDynamicLink(parameters: DynamicLinkParameters) {
        viewModelScope.launch {
            CreateLinkCoroutine(this@TagCategoryViewModel, parameters).createLink()
        }
    }

    /**
     * True while a short-link request is in flight.
     */
    val createLinkStatus = MutableLiveData(false)
    val createLinkStatusView : LiveData<Boolean> = createLinkStatus
}
