/*
 * Immutable snapshot of overseas shipping state that ShippingSheetClickListener hands to the area
 * picker each time it opens the sheet.
 */
package oversea.shipping.model

import com.torlanix.data.model.shoppingcart.v4.ShippingArea

data class ShippingAreaListViewDataWrapper(
    val canOverseaShipping: Boolean,
    val hasAbroadStorePickup: Boolean,
    val areaList: List<ShippingArea>,
    val subAreaList: List<ShippingArea>,
    val selectedArea: ShippingArea?,
    val isAllSubShippingAreasPopulated: Boolean,
)
