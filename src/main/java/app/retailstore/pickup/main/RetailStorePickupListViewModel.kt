/*
 * Holds the pickup screen's state and starts its loads. Each public fetch or search launches a
 * one-shot helper in the view-model scope; the helper refills pickupStores or nearbyStores in
 * place and posts events through the consumable live data, which are created lazily on first
 * access. Both store lists start empty, and the shown helpers mutate them rather than assigning
 * new lists, so observers see the same list object each time.
 */
package app.retailstore.pickup.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata2.NonNullMutableLiveData
import com.torlanix.px.selectstore.model.RetailStoreWrapper
import kotlinx.coroutines.launch

class RetailStorePickupListViewModel : ViewModel() {
    val repo = RetailStorePickupListRepo()
    val mapLiveData by lazy(MapStateLiveDataFactory)
    val emptyViewLiveData by lazy(EmptyStateLiveDataFactory)
    val pickupListLiveData by lazy(PickupListLiveDataFactory)
    val nearbyPickupLiveData by lazy(NearbyPickupLiveDataFactory)
    val loadingLiveData by lazy(NearbyStoreLiveDataFactory)
    val pickupStores = NonNullMutableLiveData<MutableList<RetailStoreWrapper>>(ArrayList())
    val nearbyStores = NonNullMutableLiveData<MutableList<RetailStoreWrapper>>(ArrayList())

    /**
     * Reads the current contents, so its answer is only meaningful after a helper has finished
     * refilling the list.
     */
    fun isPickupListEmpty() = pickupStores.value.isEmpty()

    fun fetchRetailStorePickupList(latitude: Double? = null, longitude: Double? = null) {
        viewModelScope.launch { FetchRetailStorePickupListCoroutine(this, this@RetailStorePickupListViewModel, latitude, longitude).fetch() }
    }

    fun searchRetailStore(keyword: String) {
        viewModelScope.launch { SearchRetailStoreListCoroutine(this, this@RetailStorePickupListViewModel, keyword).search() }
    }

    /** Loads the pickup stores that deliver to the given address. */
    fun fetchDistributionStores(keyword: String) {
        viewModelScope.launch { FetchNearbyRetailStorePickupListCoroutine(this, this@RetailStorePickupListViewModel, keyword).fetch() }
    }

    companion object {
        /**
         * Lets Java callers use this as a static method on the class.
         */
        @JvmStatic
        fun updatePickupListVisibility(viewModel: RetailStorePickupListViewModel) {
            // Posts the inverse of emptiness: three stores give ShowPickupList(true), an empty
            // list gives ShowPickupList(false).
            viewModel.pickupListLiveData.postValue(ShowPickupList(!viewModel.isPickupListEmpty()))
        }
    }
}
