package app.coupon.exchange

import app.coupon.model.CouponData
import io.reactivex.functions.Consumer

/**
 * Collects each emitted batch into the shared list in arrival order; duplicates are kept.
 */
class ListAppender(private val list: MutableList<CouponData>) : Consumer<List<CouponData>> {
    override fun accept(list: List<CouponData>) {
        this.list.addAll(list)
    }
}
