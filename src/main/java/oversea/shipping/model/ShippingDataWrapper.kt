/*
 * One selectable shipping row; only displayName and isChecked can change after construction.
 */
package oversea.shipping.model

data class ShippingDataWrapper(
    var displayName: String,
    val shippingAreaId: Long,
    val shippingAreaName: String,
    val countryId: Int,
    val countryName: String,
    val deliveryId: Int,
    var isChecked: Boolean
)
