/*
 * Appends every list it receives to the list given at construction, in arrival order.
 */
package app.coupon.exchange

import io.reactivex.functions.Consumer

class ListAppender<T>(private val list: MutableList<T>) : Consumer<List<T>> {
    override fun accept(list: List<T>) {
        this.list.addAll(list)
    }
}
