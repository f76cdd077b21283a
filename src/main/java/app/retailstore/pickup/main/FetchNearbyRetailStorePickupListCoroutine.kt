/*
 * Loads stores matching a keyword into the view model's nearby list, then signals the UI. The list
 * is cleared before the request and refilled in place, and observers are notified by hand, so a
 * failed request leaves it empty. Afterwards a non-empty list posts a collapsed nearby-pickup
 * event; an empty one notifies the loading observers instead.
 */
package app.retailstore.pickup.main

import app.theme.UiHelper
import kotlinx.coroutines.CoroutineScope

class FetchNearbyRetailStorePickupListCoroutine(
        val scope: CoroutineScope,
        val viewModel: RetailStorePickupListViewModel,
        val keyword: String
) {
    suspend fun fetch() {
        try {
            viewModel.nearbyStores.let {
                it.value.clear()
                val stores = it.value
                val result = viewModel.repo.fetchNearbyRetailStore(keyword)
                stores.addAll(result)
                UiHelper.notifyCustomObservers(it)
            }
        } catch (error: Exception) {
            // Failures fall through to the empty-list handling below
        }
        viewModel.nearbyStores.let {
            if(it.value.isNotEmpty()) {
                viewModel.nearbyPickupLiveData.postValue(ShowNearbyPickupStore(false))
            } else {
                UiHelper.notifyLiveDataObservers(viewModel.loadingLiveData)
            }
        }
    }
}
