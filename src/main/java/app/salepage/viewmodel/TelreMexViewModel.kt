package app.salepage.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.productcard.ProductCardEntity
import kotlinx.coroutines.launch

/**
 * Holds the list shown on the sale page and a loading flag that starts at false; load and clear
 * go through the repo.
 */
class TelreMexViewModel(private val repo: TelreMexHistoryRepo) : ViewModel() {
    val pageList = MutableLiveData<List<ProductCardEntity>>()
    val isLoading = MutableLiveData<Boolean>(false)

    fun load() {
        isLoading.value = true
        viewModelScope.launch {
            pageList.value = repo.getHistory()
            isLoading.value = false
        }
    }

    fun clear() {
        repo.clear()
        pageList.value = emptyList()
    }
}
