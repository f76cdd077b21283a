/*
 * Callbacks the checkout payment row below raises for taps on the row, a promotion, a bank link or
 * an info link.
 */
package app.checkout.radio

import app.shoppingcart.checkout.PayTypeItem

interface CheckoutRadioListener {

    fun onPromotionSelected(position: Int, promotionId: Long)

    fun onBanksClicked(position: Int, wrapper: PayTypeItem)

    fun onAgreementClicked()

    fun onCustomOfflinePaymentClicked()
}
