package app.productcard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livedata.ConsumableLiveData
import java.math.BigDecimal

class ProductCardViewModel(
    private val repo: ProductCardComponentRepo = ProductCardComponentRepo()
) : ViewModel() {

    data class FavButtonSetting(
        val isEnable: Boolean,
        val itemTitle: String,
        val itemPrice: BigDecimal
    )

    val settingLiveData = MutableLiveData<ProductCardEntity>()

    /**
     * Channels are created lazily on first access and deliver each value once.
     */
    private val stateChannel by lazy { ConsumableLiveData<ProductCardState>() }
    private val skuChannel by lazy { ConsumableLiveData<ShowSkuEvent>() }
    private val eventChannel by lazy { ConsumableLiveData<ProductCardEvent>() }
    private val buttonChannel by lazy { ConsumableLiveData<FavButtonSetting>() }
    companion object {
        /**
         * Posting works from background threads, since postValue hands delivery to the main
         * thread.
         */
        private fun postDismissEvent(viewModel: ProductCardViewModel) {
            viewModel.eventChannel.postValue(ProductCardEvent.DismissSkuEvent)
        }
        /**
         * Each posted state replaces any value not yet delivered.
         */
        private fun postState(viewModel: ProductCardViewModel, state: ProductCardState) {
            viewModel.stateChannel.postValue(state)
        }
    }

}
