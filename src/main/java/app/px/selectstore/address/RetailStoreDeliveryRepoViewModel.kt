/*
 * Holds the delivery-address screen's state and turns a chosen address into a delivery location.
 * confirmAddress asks RetailStoreRepo for an available location and surrounds the request with
 * progress events. A usable location is saved to RetailStorePrefs, and the result is published
 * through locationLiveData. addressItemsState wraps the same list that addNowPosition changes.
 */
package app.px.selectstore.address

import android.app.Application
import app.common.ui.NyLocation
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.livedata.ConsumableLiveData
import app.livedata2.NonNullMutableLiveData
import app.prefs.misc.RetailStorePrefs
import app.retailstore.model.AddressBookWrapper
import app.retailstore.model.AvailableRetailStoreLocationWrapper
import app.retailstore.model.RetailStoreRepo
import e.a.shipping.ShippingType
import kotlinx.coroutines.launch

class RetailStoreDeliveryRepoViewModel(
        application: Application,
        val repo: RetailStoreRepo = RetailStoreRepo()
) : AndroidViewModel(application) {

    val tag: String = javaClass.simpleName

    /**
     * by lazy runs the provider once, on first access, so all observers share one stream for the
     * ViewModel's life.
     */
    val progressEvent by lazy(ConfirmEventProvider)

    val removeEvent by lazy(RemoveEventProvider)

    val selectEvent by lazy(SelectEventProvider)

    val deleteEvent by lazy(ErrorEventProvider)

    val lastAddressEvent by lazy(LiveDataProvider)

    private val addressItems = arrayListOf<AddressListItem<*>>()

    /**
     * Exposed read-only as locationLiveData, so only this class publishes results.
     */
    private val eventLiveData = ConsumableLiveData(AvailableRetailStoreLocationWrapper())

    val locationLiveData: LiveData<AvailableRetailStoreLocationWrapper> = eventLiveData

    val addressItemsState = NonNullMutableLiveData(addressItems)

    val addressListState = NonNullMutableLiveData(arrayListOf<AddressBookWrapper>())

    fun confirmAddress(address: String, id: Long?) {
        viewModelScope.launch {
            progressEvent.postValue(ShowProgressBar(true))

            try {
                with(
                        repo.arrangeAvailableLocation(address, null, id, true)
                ) {

                    progressEvent.postValue(ShowProgressBar(false))

                    // A null or 0 locationId means no usable location: the preferences stay
                    // untouched, yet the result is still published below.
                    if (locationId != null && locationId != 0) RetailStorePrefs.getInstance(getApplication()).run {
                        selectedShippingType = ShippingType.RetailStoreDelivery.name
                        deliveryAddress = address
                        // Qualified because, inside run, the bare name resolves to the
                        // preferences' own locationId.
                        this.locationId = this@with.locationId ?: 0
                        locationStoreName = locationName ?: ""
                        setShouldShowCustomPageBubbleHint(true)
                        setShouldShowMainPageBubbleHint(true)
                        isLocationStoreEnable = isEnableRetailStore
                    }

                    // setValue is allowed here because viewModelScope runs on the main thread.
                    eventLiveData.setValue(this)
                }
            } catch (e: Exception) {
                // A failure only hides the progress bar; nothing is published on locationLiveData.
                progressEvent.postValue(ShowProgressBar(false))
            }
        }
    }

    /** Puts the device's current position at the top of the address items. */
    fun addNowPosition(location: NyLocation) {
        addressItems.add(0, NowPositionItem(location))
        // Reassigning the same list notifies observers; each call adds another entry at index 0.
        addressItemsState.value = addressItems
    }

    fun collectAddress(showErrors: Boolean) {
        // Runs loadAddressBooks with showErrors in viewModelScope, so the work is cancelled when
        // the ViewModel is cleared.
        viewModelScope.launch { loadAddressBooks(showErrors) }
    }
}
