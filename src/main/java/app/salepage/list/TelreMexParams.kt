/*
 * Holds the filters for one sale page query. categoryId defaults to 0 and serviceType to null.
 */
package app.salepage.list

import app.salepage.SalePageOrderType

data class TelreMexParams(
    val categoryId: Int = 0,
    val orderBy: SalePageOrderType?,
    val isCuratorable: Boolean,
    val locationId: Int?,
    val shippingType: List<String>?,
    val serviceType: String? = null
)
