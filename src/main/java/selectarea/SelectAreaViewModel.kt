/*
 * Holds the area-selection screen state: lazily created one-shot event channels, plus two list
 * holders that the adapters observe. The lists are changed in place and then passed to
 * UiHelper.notifyCustomObserver rather than replaced. Fetches run in viewModelScope, so they stop
 * when the ViewModel is cleared. Failed fetches are swallowed, which leaves the current lists as
 * they were.
 */
package selectarea

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.ConsumableLiveData
import app.livedata2.NonNullMutableLiveData
import app.retailstore.model.CityAreaWrapper
import app.retailstore.model.RetailStoreRepo
import app.theme.UiHelper
import com.torlanix.px.selectstore.model.RetailStoreWrapper
import kotlinx.coroutines.launch

class SelectAreaViewModel : ViewModel() {

    val titleCityEvent: ConsumableLiveData<ShowTitleCity> by lazy { ConsumableLiveData<ShowTitleCity>() }

    val titleAreaEvent: ConsumableLiveData<ShowTitleArea> by lazy { ConsumableLiveData<ShowTitleArea>() }

    val storeListEvent: ConsumableLiveData<ShowRetailStoreList> by lazy { ConsumableLiveData<ShowRetailStoreList>() }

    val cityListEvent: ConsumableLiveData<SelectAreaPlaceholder> by lazy { ConsumableLiveData<SelectAreaPlaceholder>() }

    /**
     * Starts as an empty list and is never reassigned here. Only its contents change.
     */
    val cityListData: NonNullMutableLiveData<MutableList<CityAreaWrapper>> =
        NonNullMutableLiveData(ArrayList())

    val retailStoreListData: NonNullMutableLiveData<MutableList<RetailStoreWrapper>> =
        NonNullMutableLiveData(ArrayList())

    val mapEvent: ConsumableLiveData<GoToRetailStoreMapEvent> by lazy { ConsumableLiveData<GoToRetailStoreMapEvent>() }

    private val repository: RetailStoreRepo = RetailStoreRepo()

    fun fetchCityAreaList(includeEmpty: Boolean?) {
        viewModelScope.launch {
            try {
                // the city list is only fetched once
                if (cityListData.value.isEmpty()) {

                    // If the repository returns an empty list, the list stays empty and the next
                    // call fetches again.
                    cityListData.value.addAll(repository.fetchCityAreaList(includeEmpty))
                }
            } catch (e: Exception) {

                // Returning here skips the notification when the fetch fails.
                return@launch
            }

            try {

                UiHelper.notifyCustomObserver(cityListData)
            } catch (e: Exception) {
                // notification failures are ignored
            }
        }
    }

    fun fetchRetailStoreListByArea(areaId: Int, includeEmpty: Boolean?) {
        viewModelScope.launch {
            try {

                // The list is replaced only after the fetch returns, so if the fetch throws, the
                // list keeps the contents observers already hold.
                val stores = repository.fetchRetailStoreByArea(areaId, includeEmpty)
                // Clearing first makes a new area's stores replace the previous area's stores
                // instead of being appended to them.
                retailStoreListData.value.clear()
                retailStoreListData.value.addAll(stores)

                UiHelper.notifyCustomObserver(retailStoreListData)
            } catch (e: Exception) {
                // fetch failures are ignored
            }
        }
    }


}
