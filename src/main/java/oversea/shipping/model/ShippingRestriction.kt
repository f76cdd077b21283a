/*
 * Single-value enum naming a limit of shipping to some areas.
 */
package oversea.shipping.model

enum class ShippingRestriction {
    OnlySomeArea,
}
