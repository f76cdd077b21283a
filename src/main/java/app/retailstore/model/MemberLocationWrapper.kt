/*
 * Location details where every field is nullable, so readers must handle missing values.
 */
package app.retailstore.model

data class MemberLocationWrapper(
    val locationId: String?,
    val locationName: String?,
    val deliveryAddress: String?,
    val shippingType: String?,
    val isRetailStoreEnable: Boolean?
)
