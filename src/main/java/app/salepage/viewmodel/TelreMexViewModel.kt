package app.salepage.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.productcard.ProductCardEntity

/**
 * Holds the list shown on the sale page and a loading flag that starts at false; the repo is only
 * stored here.
 */
class TelreMexViewModel(private val repo: TelreMexHistoryRepo) : ViewModel() {
    val pageList = MutableLiveData<List<ProductCardEntity>>()
    val isLoading = MutableLiveData<Boolean>(false)
}
