package app.retailstore.select.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.ui.NyLocation
import com.torlanix.base.helper.NyLocationManagerV2

/**
 * Shared by the store selection activity and its tabs: the device location and the location
 * permissions to check (areas) or to request (cities).
 */
class StoreSelectViewModel : ViewModel() {

    lateinit var locationManager: NyLocationManagerV2

    val location = MutableLiveData<NyLocation?>()

    val areas = MutableLiveData<Array<String>?>()

    val cities = MutableLiveData<Array<String>?>()
}
