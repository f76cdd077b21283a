/*
 * Rebuilds the paged data for every service tab of the sale page. The service list comes from
 * prefs. An empty list is replaced by a single NoService entry, so at least one tab exists. For
 * each service, a data source factory is created and its order-type source is forwarded into
 * pageState. A 40-item paged list is built and routed into that service's SwitchableLiveData, and
 * the factory is kept in pageViewStates. The wrapper list is posted last. Any exception stops the
 * rebuild partway and is logged only when stacktraceFlag is true.
 */
package app.telremex.ui

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.salepage.list2.ServiceData
import app.salepage.list2.ServiceType
import app.livedata2.SwitchableLiveData
import app.prefs.misc.RetailStorePrefs
import app.salepage.SalePageOrderType
import app.salepage.list.TelreMexParams
import app.salepage.list.data.TelreMexDataSourceFactory
import app.util.StringUtils
import com.torlanix.px.telremex.data.ServicePageWrapper
import kotlinx.coroutines.withContext

internal suspend fun SalePageViewModel.setupSalePageData(
    stacktraceFlag: Boolean,
    selectedSubCategory: Int,
    fragmentLifecycleScope: LifecycleCoroutineScope,
    salePageOrderType: SalePageOrderType?
) {
    try {
        val servicePageWrappers = RetailStorePrefs.getInstance(repo.context).getServiceList().ifEmpty {
            listOf(ServiceData("", ServiceType.NoService))
        }.map { ServicePageWrapper(it.text, it.type) }
        // Clearing both maps drops pages left from an earlier category or order. Entries are then
        // created for every wrapper before the loop, because the loop only fills entries that
        // already exist.
        pagedListsByType.clear()
        pageViewStates.clear()
        servicePageWrappers.forEach { wrapper ->
            pagedListsByType[wrapper] = SwitchableLiveData()
        }

        val isCuratorable = repo.getIsCuratorable(selectedSubCategory)

        // This removes sources from an earlier setup, so an old factory does not keep posting into
        // pageState.
        this.pageState.clearSources()
        servicePageWrappers.forEach { wrapper ->
            val dataSourceFactory = TelreMexDataSourceFactory(
                viewModelScope,
                fragmentLifecycleScope,
                repo,
                TelreMexParams(
                    categoryId = selectedSubCategory,
                    orderBy = salePageOrderType,
                    isCuratorable = isCuratorable,
                    locationId = RetailStorePrefs.getInstance(repo.context).locationId,
                    shippingType = RetailStorePrefs.getInstance(repo.context).getShippingTypes(),
                    serviceType = wrapper.type.value
                )
            )

            // Registers the source on the fragment lifecycle scope's context, which is the main
            // dispatcher.
            withContext(fragmentLifecycleScope.coroutineContext) {
                this@setupSalePageData.pageState.addSource(dataSourceFactory.orderTypeSource) { source ->
                    this@setupSalePageData.pageState.postValue(source)
                }
            }

            // The initial load is set to 40, the same as the page size, instead of the paging
            // library's default of three pages. With placeholders off, the list holds only loaded
            // items.
            val config = PagedList.Config.Builder()
                .setPageSize(40)
                .setInitialLoadSizeHint(40)
                .setEnablePlaceholders(false)
                .build()

            val pagedListLiveData = LivePagedListBuilder(dataSourceFactory, config).build()
            // The old paged list source is removed before the new one is attached, so one tab has
            // only one feeding source.
            this.pagedListsByType[wrapper]?.apply {
                this.clearSources()
                this.addSource(pagedListLiveData) { value ->
                    this@setupSalePageData.pagedListsByType[wrapper]?.postValue(value)
                }
            }

            pageViewStates[wrapper] = dataSourceFactory
        }
        // Observers get the tab list only after every wrapper has its paged list and factory in
        // place.
        pageWrapperData.postValue(servicePageWrappers)
    } catch (e: Exception) {
        if (stacktraceFlag) {
            StringUtils.logError(e)
        }
    }
}
