/*
 * Loads pickup stores near optional coordinates into the view model's pickup list, always asking
 * the repo for full-order stores. The list is cleared and refilled in place, and on any exception
 * it is cleared again and observers are notified. Then list visibility and the empty-view flag are
 * posted, both taken from whether the list ended empty.
 */
package app.retailstore.pickup.main

import app.theme.UiHelper
import kotlinx.coroutines.CoroutineScope

class FetchRetailStorePickupListCoroutine(
        val scope: CoroutineScope,
        val viewModel: RetailStorePickupListViewModel,
        val latitude: Double?,
        val longitude: Double?
) {
    suspend fun fetch() {
        try {
            viewModel.pickupStores.let {
                it.value.clear()
                val stores = it.value
                val result = viewModel.repo.fetchRetailStorePickupList(latitude, longitude, true)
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
