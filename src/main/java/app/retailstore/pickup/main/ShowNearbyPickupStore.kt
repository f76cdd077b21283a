/*
 * Event for the nearby-pickup section; defaults to collapsed rather than expanded.
 */
package app.retailstore.pickup.main

data class ShowNearbyPickupStore(val isExpanded: Boolean = false)
