/*
 * Footer display mode, carried by LoyaltyPointFooterData; the empty companion allows extensions.
 */
package app.shoppingcart.loyaltypoint.redeem

enum class DisplayType {
    Hide,
    RedeemedPoints,
    Unavailable,
    RedeemPartialOrAllPoints,
    RedeemAllPoints;

    companion object
}
