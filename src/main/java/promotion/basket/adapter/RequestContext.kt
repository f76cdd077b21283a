package promotion.basket.adapter

import android.content.Context
import app.api.ApiCode
import app.api.client.ShoppingCartApiClient
import app.promotion.basket.BasketCallback
import app.rx.DisposableHolder
import app.rx.SafeSubscriber
import app.ui.dialog.IoToMainThreadTransformer
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateSalePage
import io.reactivex.Flowable

/**
 * Bundles a Context with its own DisposableHolder for the requests made through it.
 */
class RequestContext(
    val context: Context
) {
    val apiHelper = DisposableHolder()

    /** Sends the basket (data: a PromotionEngineCalculateRequest as JSON) to the promotion engine. */
    fun calculate(callback: CalculateCallback, data: String) {
        apiHelper.compositeDisposable.add(
            ShoppingCartApiClient.calculatePromotionEngine(data)
                .compose(IoToMainThreadTransformer())
                .subscribeWith(CalculateSubscriber(callback))
        )
    }

    /**
     * Adds the items to the shopping cart one after another, then reports the message of the first
     * answer that was not a success ("" when all were) through onComplete.
     */
    fun addToShoppingCart(items: List<PromotionEngineCalculateSalePage>, callback: BasketCallback) {
        val mapper = CalculateRequestMapper(this, callback)
        apiHelper.compositeDisposable.add(
            Flowable.fromIterable(items)
                .concatMap { item -> @Suppress("UNCHECKED_CAST") (mapper.apply(item) as Flowable<ReturnCode>) }
                .toList()
                .toFlowable()
                .compose(IoToMainThreadTransformer())
                .subscribeWith(object : SafeSubscriber<List<ReturnCode>>() {
                    override fun onNext(codes: List<ReturnCode>) {
                        val failed = codes.firstOrNull { ApiCode.from(it.ReturnCode) != ApiCode.API0001 }
                        callback.onComplete(failed?.Message ?: "")
                    }
                })
        )
    }

    /** Drops every request still running. */
    fun clear() {
        apiHelper.compositeDisposable.clear()
    }
}
