package com.torlanix.module.promotion.ui.v3.basket

// kind 0 refreshes the basket list decorations, kind 1 closes the basket
class DeferredAction(val kind: Int, val layout: Any) : Runnable {
    override fun run() {
        // layout must be a PromotionBasketLayout for kinds 0 and 1, or the cast throws
        // ClassCastException.
        when (kind) {
            0 -> (layout as PromotionBasketLayout).mRecyclerView.invalidateItemDecorations()
            1 -> (layout as PromotionBasketLayout).setBasketState(PromotionBasketLayout.BasketState.CloseBasket)
            else -> throw NullPointerException()
        }
    }
}
