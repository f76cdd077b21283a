/*
 * Copies each emitted Boolean onto the basket layout, which shows or hides its login prompt to
 * match.
 */
package app.torlanix.promotion.salepage

import androidx.lifecycle.Observer

class BasketLoginObserver(private val owner: PromotionEngineFragment) : Observer<Boolean> {
    override fun onChanged(isVisible: Boolean) {
        owner.basketLayout.setBasketLoginVisibility(isVisible)
    }
}
