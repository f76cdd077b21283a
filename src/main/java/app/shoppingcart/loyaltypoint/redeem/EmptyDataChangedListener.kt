/*
 * Do-nothing three-argument confirm callback, handed to RedeemDialog when the footer view has no
 * onDataChanged listener.
 */
package app.shoppingcart.loyaltypoint.redeem

import java.math.BigDecimal

internal object EmptyDataChangedListener : (Boolean,
                                   BigDecimal,
                                   BigDecimal) -> Unit {

    override fun invoke(isUsing: Boolean, checkoutPoints: BigDecimal, discountedPrice: BigDecimal) {}
}
