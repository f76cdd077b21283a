/*
 * Replaces the pickup list with stores matching a keyword, calling the inner store repository
 * directly, so the wrapper's cached lists stay unchanged. The list is cleared before the request
 * and cleared again on failure, with observers notified each time. Afterwards visibility and the
 * empty-view flag are posted from the final contents.
 */
package app.retailstore.pickup.main

import app.theme.UiHelper
import kotlinx.coroutines.CoroutineScope

class SearchRetailStoreListCoroutine(
        val scope: CoroutineScope,
        val viewModel: RetailStorePickupListViewModel,
        val keyword: String
) {
    suspend fun search() {
        try {
            viewModel.pickupStores.let {
                it.value.clear()
                val stores = it.value
                val result = viewModel.repo.repo.fetchRetailStoreListBySearch(keyword)
                stores.addAll(result)
                UiHelper.notifyCustomObservers(it)
            }
        } catch (error: Exception) {
            viewModel.pickupStores.let {
                it.value.clear()
                UiHelper.notifyCustomObservers(it)
            }
        }
        RetailStorePickupListViewModel.updatePickupListVisibility(viewModel)
        viewModel.emptyViewLiveData.postValue(ShowEmptyView(viewModel.isPickupListEmpty()))
    }
}
