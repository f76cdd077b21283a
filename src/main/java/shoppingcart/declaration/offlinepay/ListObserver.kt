/*
 * Replaces the adapter's whole item list with each emitted list, then asks the adapter to redraw
 * every row.
 */
package shoppingcart.declaration.offlinepay

import androidx.lifecycle.Observer

class ListObserver<T>(private val adapter: PaymentInfoAdapter) : Observer<T> {
    override fun onChanged(t: T) {
        val list = t as List<DeclarationItem>

        adapter.items.clear()
        adapter.items.addAll(list)
        adapter.notifyDataSetChanged()
    }
}
