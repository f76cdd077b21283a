package com.torlanix.module.shoppingcart.ui.daldenex

import android.content.DialogInterface
import app.core.ResourceIds2
import app.module.api.config.ShoppingCartItem
import app.analytics2.AnalyticsEvents

/**
 * Dialog handler for a sale item: action 0 removes it, action 1 moves it to favorites.
 */
internal class SaleItemActionListener(
    private val action: Int,
    private val typeId: Int,
    private val fragment: ShoppingCartDaldeNexFragment,
    private val item: ShoppingCartItem,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Any action other than 0 or 1 throws when the dialog button is pressed.
        when (action) {
            0 -> {
                // The checkout view is refreshed before the event is tracked and the presenter
                // call is made.
                fragment.refreshCheckoutView()

                AnalyticsEvents.trackEventWithLabel(
                    fragment.getString(ResourceIds2.ga_category_shoppingcart),
                    fragment.getString(ResourceIds2.ga_btn_press),
                    fragment.getString(ResourceIds2.ga_lable_shoppingcart_remove_saleitem),
                )

                // The type id is passed with the item so the presenter can pick the list to update.
                fragment.presenter.removeItem(item, typeId)
            }
            1 -> {
                fragment.refreshCheckoutView()

                AnalyticsEvents.trackEventWithLabel(
                    fragment.getString(ResourceIds2.ga_category_shoppingcart),
                    fragment.getString(ResourceIds2.ga_btn_press),
                    fragment.getString(ResourceIds2.ga_lable_shoppingcart_saleitem_move_to_fav),
                )

                // Same order as removal: refresh, track, then hand the item and type id to the
                // presenter.
                fragment.presenter.moveToFavorites(item, typeId)
            }
            else -> throw NullPointerException()
        }
    }
}
