package app.shoppingcart.checkout

import app.shoppingcart.activityhelpers.ShoppingCartContract

/**
 * Actions the checkout and delivery screen forwards to its presenter; selectPayType takes the pay
 * type's list position and the chosen designate-payment promotion id.
 */
interface ShoppingCartView {
    fun onResume()
    fun selectShippingTypeGroup(position: Int)
    fun startPayment()
    fun onDestroyView()
    fun selectDeliveryType(deliveryTypeId: Int)
    fun setDelegate(delegate: ShoppingCartContract?)
    fun selectPayType(position: Int, promotionId: Long)
    fun onStop()
}
