/*
 * Dialog button handler that runs each TelreMex through SalePageFlatMapFunction and then
 * TelreMexFunction. Through SuccessCallback, it hands the stored cart back to the fragment.
 */
package com.torlanix.module.shoppingcart.ui.daldenex

import android.content.DialogInterface
import app.shoppingcart.activityhelpers.CompleteSubscriber
import app.shoppingcart.activityhelpers.SalePageFlatMapFunction
import app.shoppingcart.activityhelpers.TelreMexFunction
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import com.torlanix.data.model.shoppingcart.v4.TelreMex
import io.reactivex.Flowable

internal class CheckSaleItemsClickListener(
    val fragment: ShoppingCartDaldeNexFragment,
    val cart: ShoppingCartV4,
    private val list: List<TelreMex>,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.run {
            val listener = SuccessCallback(this@CheckSaleItemsClickListener)
            // The subscription is kept in the fragment's composite disposable, and flatMap merges
            // the inner streams, so items may finish out of order.
            disposables.compositeDisposable.add(
                Flowable.fromIterable(list)
                    .flatMap(SalePageFlatMapFunction(this))
                    .flatMap(TelreMexFunction(this))
                    .subscribeWith(CompleteSubscriber(this, listener)),
            )
        }
    }
}
