/*
 * Holds the store list, the matching map markers and the currently selected store for the
 * full-page pickup map. setStores replaces the list contents in place and then publishes whichever
 * entry is flagged selected. selectStore reflags entries by id and publishes again. Because lists
 * are changed in place and no new value is set on storeList, observers of it must be notified by
 * the caller. Three lazily created one-shot streams carry loading, camera-move and marker signals
 * to the fragment.
 */
package app.retail.map

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livedata.ConsumableLiveData
import app.livedata2.NonNullMutableLiveData
import app.retailstore.model.RetailStoreRepo
import com.google.android.gms.maps.model.Marker
import com.torlanix.px.selectstore.model.RetailStoreWrapper

/**
 * [PickupMapViewModel] manages data and state of full page google map.
 */
class PickupMapViewModel : ViewModel() {
    val markers: NonNullMutableLiveData<MutableList<Marker>> =
        NonNullMutableLiveData(mutableListOf())
    val repo: RetailStoreRepo = RetailStoreRepo()

    var selectedStore: MutableLiveData<RetailStoreWrapper?> = MutableLiveData(null)

    val loadingEvent: ConsumableLiveData<ShowProgressBar> by lazy {
        ConsumableLiveData()
    }
    val moveCameraEvent: ConsumableLiveData<MoveCameraPosition> by lazy {
        ConsumableLiveData()
    }
    val markerEvent: ConsumableLiveData<Any> by lazy {
        ConsumableLiveData()
    }

    val storeList = NonNullMutableLiveData(mutableListOf<RetailStoreWrapper>())

    /**
     * Returns the first store flagged selected, or null when none is flagged or the list is empty.
     */
    fun findSelectedStore() = storeList.value.firstOrNull {
        it.isSelected
    }

    fun setStores(stores: List<RetailStoreWrapper>) {
        storeList.value.clear()
        storeList.value.addAll(stores)
        markers.value.clear()

        // Publish selected store.
        publishSelectedStore()
    }

    /**
     * Only a non-null result is set, so when nothing is flagged selectedStore keeps its previous
     * value rather than becoming null.
     */
    fun publishSelectedStore() {
        // Publish selected store.
        findSelectedStore()?.let {
            selectedStore.value = it
        }
    }

    fun selectStore(storeId: Int?) {
        storeList.value.forEach {
            // A null id clears every flag; id 7 flags every store whose id is 7 and unflags the
            // rest.
            it.isSelected = storeId != null && (it.id == storeId)
        }
        publishSelectedStore()
    }
}
