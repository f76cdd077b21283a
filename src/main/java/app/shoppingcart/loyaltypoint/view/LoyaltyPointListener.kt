/*
 * Callbacks from the loyalty-point footer holders for checkbox toggles, description icon taps and
 * taps on the amount.
 */
package app.shoppingcart.loyaltypoint.view

import app.shoppingcart.loyaltypoint.redeem.LoyaltyPointFooterData
import java.math.BigDecimal

interface LoyaltyPointListener {

    fun onPointCheckedChanged(isChecked: Boolean, pointsToBeUsed: BigDecimal, discountPrice: BigDecimal)

    fun onDescriptionClicked(description: String)

    fun onInputClicked(data: LoyaltyPointFooterData)
}
