package app.retailstore.pickup.main

import androidx.lifecycle.ViewModel
import app.livedata2.NonNullMutableLiveData
import com.torlanix.px.selectstore.model.RetailStoreWrapper

class RetailStorePickupListViewModel : ViewModel() {
    val repo = RetailStorePickupListRepo()
    val mapLiveData by lazy(MapStateLiveDataFactory)
    val emptyViewLiveData by lazy(EmptyStateLiveDataFactory)
    val pickupListLiveData by lazy(PickupListLiveDataFactory)
    val nearbyPickupLiveData by lazy(NearbyPickupLiveDataFactory)
    val loadingLiveData by lazy(NearbyStoreLiveDataFactory)
    /**
     * The lists are mutated in place, so observers must be notified explicitly after each change.
     */
    val pickupStores = NonNullMutableLiveData<MutableList<RetailStoreWrapper>>(ArrayList())
    val nearbyStores = NonNullMutableLiveData<MutableList<RetailStoreWrapper>>(ArrayList())

    /**
     * Callers use this after every fetch to drive list and empty view visibility.
     */
    fun isPickupListEmpty() = pickupStores.value.isEmpty()

    companion object {
        @JvmStatic
        fun updatePickupListVisibility(viewModel: RetailStorePickupListViewModel) {
            // Shows the list only when it holds at least one store, the opposite of the empty view
            // flag.
            viewModel.pickupListLiveData.postValue(ShowPickupList(!viewModel.isPickupListEmpty()))
        }
    }
}
