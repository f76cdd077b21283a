package app.px.selectstore.address

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.google.android.libraries.places.api.Places

import app.core.ResourceIds2
import app.livedata.ConsumableLiveData
import app.retailstore.model.RetailStoreRepo

class PlacesViewModel(
    application: Application,
    repo: RetailStoreRepo = RetailStoreRepo()
) : AndroidViewModel(application) {
    val mutableStoreList = ConsumableLiveData<List<AddressListItem<*>>>()
    val storeList : LiveData<List<AddressListItem<*>>>
        get() = mutableStoreList

    init {
        // Places can only be initialised once per process. The check keeps later view models from
        // redoing it with the same key.
        if (!Places.isInitialized()) {
            Places.initialize(getApplication<Application>().baseContext, getApplication<Application>().getString(ResourceIds2.map_api_key))
        }
        // lazy holders whose values are never read
        lazy(PlacesClientProvider(application))
        lazy(SessionTokenProvider)
    }
}
