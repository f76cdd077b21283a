/*
 * Holds state for the shopping-cart preview screen. It keeps preview groups fetched from the
 * repository and exposes events for loading, empty, preview and retail-store steps. openPreview
 * saves the chosen type and picks which event fires, while getShoppingCartPreviewData loads and
 * filters the list in viewModelScope.
 */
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
    val loadingEvent by lazy { ConsumableLiveData<ShowProgressBar>() }
    val emptyEvent by lazy { ConsumableLiveData<Unit>() }

    val previewEvent by lazy { ConsumableLiveData<Unit>() }

    val retailStoreEvent by lazy { ConsumableLiveData<Unit>() }

    /**
     * Starts as an empty list and later holds only groups whose type PreviewType recognises.
     */
    val previewData = NonNullMutableLiveData<List<ShoppingCartPreviewWrapper>>(emptyList())

    /**
     * The type is saved before routing. A RetailStore preview opens directly only when location
     * store is enabled in RetailStorePrefs; otherwise retailStoreEvent fires. Every other type
     * fires previewEvent.
     */
    fun openPreview(context: Context, previewType: String) {
        ShoppingCartPrefs.getInstance(context).setCurrentPreviewType(previewType)
        if (PreviewType.fromValue(previewType) == PreviewType.RetailStore) {
            if (RetailStorePrefs.getInstance(context).isLocationStoreEnable) {
                previewEvent.postValue(Unit)
            } else {
                retailStoreEvent.postValue(Unit)
            }
        } else {
            previewEvent.postValue(Unit)
        }
    }

    fun getShoppingCartPreviewData() {
        viewModelScope.launch {
            try {
                // Direct assignment works here because viewModelScope launches on the main
                // dispatcher.
                previewData.value =
                    repo.fetchShoppingCartPreviewData()
                        .filterNot {
                            PreviewType.fromValue(it.previewType) == PreviewType.UnKnown
                        } // 過濾UnKnown類型
                // Emptiness is checked after filtering, so a fetch whose groups all map to UnKnown
                // also fires emptyEvent.
                if (previewData.value.isEmpty()) {
                    emptyEvent.postValue(Unit)
                }
                // postValue here, unlike the direct value assignment above; loading is also
                // cleared when fetching fails, in the catch block below.
                loadingEvent.postValue(ShowProgressBar(false))
            } catch (e: Exception) {
                // A loading failure only clears the loading state; it does not mean the cart is
                // empty.
                loadingEvent.postValue(ShowProgressBar(false))
            }
        }
    }
}
