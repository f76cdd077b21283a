/*
 * Passes the SellingQty of the first element of an emitted list to the callback; an empty list
 * reports nothing.
 */
package promotion.basket.adapter

import app.rx.SafeSubscriber
import com.torlanix.data.model.salepage.SellingQty

class QtySubscriber(
    private val callback: QtyCallback
) : SafeSubscriber<Any>() {
    override fun onNext(t: Any) {
        if ((t as ArrayList<*>).isNotEmpty()) {
            callback.onQtyLoaded((t[0] as SellingQty).SellingQty)
        }
    }
}
