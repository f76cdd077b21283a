/*
 * Two shipping scopes: overseas or within a region.
 */
package oversea.shipping.model

enum class ShippingScope {
    Oversea, Region,
}
