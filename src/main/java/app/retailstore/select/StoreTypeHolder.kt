package app.retailstore.select

import androidx.lifecycle.MutableLiveData
import app.salepage.list2.ServiceType

/**
 * Holds the service type (home delivery, retail store ...) the user shops in now; screens observe
 * liveData to follow a change made on another screen.
 */
object StoreTypeHolder {

    val liveData = MutableLiveData<ServiceType>()

    var currentType: ServiceType
        get() = liveData.value ?: ServiceType.Normal
        set(value) {
            liveData.value = value
        }
}
