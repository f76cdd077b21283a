/*
 * Contract for the loyalty-point footer holders: each binds one LoyaltyPointFooterData to its
 * views.
 */
package app.shoppingcart.loyaltypoint.view

import app.shoppingcart.loyaltypoint.redeem.LoyaltyPointFooterData

interface LoyaltyPointBaseHolder {

    fun bind(data: LoyaltyPointFooterData)
}
