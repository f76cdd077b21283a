/*
 * Holds a product card's LiveData streams for its settings entity, state, SKU events, card events
 * and ecommerce button events. Callers push updates through postState and postDismissEvent, which
 * both use postValue.
 */
package app.productcard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livedata.ConsumableLiveData
import java.math.BigDecimal

class ProductCardViewModel(
    internal val repo: ProductCardComponentRepo = ProductCardComponentRepo()
) : ViewModel() {

    data class FavButtonSetting(
        val isEnable: Boolean,
        val itemTitle: String,
        val itemPrice: BigDecimal
    )

    val settingLiveData = MutableLiveData<ProductCardEntity>()

    /**
     * Each channel is created on first access.
     */
    val stateChannel by lazy { ConsumableLiveData<ProductCardState>() }
    val skuChannel by lazy { ConsumableLiveData<ShowSkuEvent>() }
    val eventChannel by lazy { ConsumableLiveData<ProductCardEvent>() }
    val buttonChannel by lazy { ConsumableLiveData<SendEcommerceEvent>() }

    /**
     * Queues the event to dismiss the SKU picker on the event channel.
     */
    internal fun postDismissEvent() {
        eventChannel.postValue(ProductCardEvent.DismissSkuEvent)
    }

    internal fun postState(state: ProductCardState) {
        stateChannel.postValue(state)
    }

}
