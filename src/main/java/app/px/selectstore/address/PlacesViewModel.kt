/*
 * Turns typed text into address suggestions from the Places autocomplete service and publishes
 * them as AutoFillAddressItem entries. The init block initializes Places once per process, before
 * onQuery first uses the lazy client and session token.
 */
package app.px.selectstore.address

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest

import app.core.ResourceIds2
import app.livedata.ConsumableLiveData
import app.retailstore.model.RetailStoreRepo

class PlacesViewModel(
    application: Application,
    repo: RetailStoreRepo = RetailStoreRepo()
) : AndroidViewModel(application) {
    /**
     * This view model writes to it, and observers read it through the read-only storeList.
     */
    val mutableStoreList = ConsumableLiveData<List<AddressListItem<*>>>()
    val storeList : LiveData<List<AddressListItem<*>>>
        get() = mutableStoreList

    init {
        if (!Places.isInitialized()) {
            Places.initialize(getApplication<Application>().baseContext, getApplication<Application>().getString(ResourceIds2.map_api_key))
        }
    }

    /**
     * Created on the first non-empty query, after init has already run.
     */
    private val placesClient by lazy(PlacesClientProvider(application))

    /**
     * One token is reused for every query made by this view model.
     */
    private val sessionToken by lazy(SessionTokenProvider)

    /** Looks up address suggestions for the typed text; an empty text clears them. */
    fun onQuery(query: String) {
        if (query.isEmpty()) {
            // Clears the list right away instead of sending an empty query.
            mutableStoreList.setValue(emptyList())
            return
        }
        val request = FindAutocompletePredictionsRequest.builder()
            .setSessionToken(sessionToken)
            .setQuery(query)
            .build()
        // If the request fails, the list stays unchanged.
        placesClient.findAutocompletePredictions(request).addOnSuccessListener { response ->
            mutableStoreList.setValue(response.autocompletePredictions.map { AutoFillAddressItem(it.getFullText(null).toString()) })
        }
    }
}
