/*
 * Fetches the shop's shopping cart item count, publishes it as an Int through pointsLiveData, then
 * notifies the optional callback.
 */
package app.common.ui

import androidx.lifecycle.MutableLiveData
import app.resources.ResourceProvider
import app.rx.SafeSubscriber
import com.torlanix.retrofit.TorlaNixApiClient

object PointsManager {

    @JvmField
    val pointsLiveData = MutableLiveData<Int>()

    fun fetchPoints(callback: PointsCallback?) {
        TorlaNixApiClient
                .getShoppingCartItemCount(ResourceProvider.getInstance().apiConfig.shopId)
                .subscribeWith(PointsObserver(callback))
    }

    interface PointsCallback {
        fun onSuccess()
    }

    class PointsObserver(val callback: PointsCallback?) : SafeSubscriber<Any>() {

        override fun onNext(o: Any) {
            // Expects the response as a decimal string; a non-numeric value makes parseInt throw
            // before anything is posted.
            val str = o as String
            val p = Integer.parseInt(str)

            pointsLiveData.postValue(p)
            callback?.onSuccess()
        }
    }
}
