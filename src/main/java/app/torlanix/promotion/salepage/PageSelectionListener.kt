/*
 * Receives quantity changes from a basket item and passes each new quantity to the fragment, which
 * shows its selling-quantity message.
 */
package app.torlanix.promotion.salepage

import android.annotation.SuppressLint
import promotion.basket.adapter.QuantityListener

class PageSelectionListener(private val fragment: PromotionEngineFragment) : QuantityListener {

    @SuppressLint("StringFormatInvalid")
    override fun onQuantityChanged(qty: Int) {
        fragment.showSellingQtyMessage(qty)
    }
}
