package app.shoppingcart.preview

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.ConsumableLiveData
import app.livedata2.NonNullMutableLiveData
import app.prefs.misc.RetailStorePrefs
import app.prefs.misc.ShoppingCartPrefs
import kotlinx.coroutines.launch

class ShoppingCartPreviewViewModel : ViewModel() {

    private val repo = ShoppingCartPreviewRepo()
    val loadingEvent by lazy { ConsumableLiveData<StringRes2>() }
    private val emptyEvent by lazy { ConsumableLiveData<Unit>() }

    val previewEvent by lazy { ConsumableLiveData<PreviewEvent>() }

    private val retailStoreEvent by lazy { ConsumableLiveData<Unit>() }

    val previewData = NonNullMutableLiveData<List<ShoppingCartPreviewWrapper>>(emptyList())

    /**
     * Stores the type before any event fires, so whatever reacts to the event can read the current
     * preview type from prefs.
     */
    fun openPreview(context: Context, previewType: String) {
        ShoppingCartPrefs.get(context).setCurrentPreviewType(previewType)
        // Retail store previews open only when location store is enabled; otherwise observers get
        // retailStoreEvent instead of previewEvent.
        if (SalePageEvent.fromType(previewType) == SalePageEvent.RetailStore) {
            if (RetailStorePrefs.get(context).isLocationStoreEnable()) {
                previewEvent.notifyChange()
            } else {
                retailStoreEvent.notifyChange()
            }
        } else {
            previewEvent.notifyChange()
        }
    }

    fun getShoppingCartPreviewData() {
        viewModelScope.launch {
            try {
                previewData.value =
                    repo.getPreviewList()
                        .filterNot {
                            SalePageEvent.fromType(it.previewType) == SalePageEvent.UnKnown
                        } // 過濾UnKnown類型
                // An empty list also results when every entry had an unknown type and was filtered
                // out.
                if (previewData.value.isEmpty()) {
                    emptyEvent.notifyChange()
                }
                // postValue here, unlike the direct value assignment above; loading is cleared
                // only on success, so a thrown exception leaves the loading state as it was.
                loadingEvent.postValue(StringRes2(false))
            } catch (e: Exception) {
                // Loading failures are ignored.
            }
        }
    }
}
