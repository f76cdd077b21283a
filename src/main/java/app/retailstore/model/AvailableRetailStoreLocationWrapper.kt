/*
 * Result record whose defaults (Unknown code, null location fields, retail store disabled)
 * describe a result that carries no location data.
 */
package app.retailstore.model

import com.torlanix.data.model.px.AvailableLocationReturnCode

data class AvailableRetailStoreLocationWrapper(
    val returnCode: AvailableLocationReturnCode = AvailableLocationReturnCode.Unknown,
    val locationId: Int? = null,
    val locationName: String? = null,
    val locationOuterCode: String? = null,
    val isEnableRetailStore: Boolean = false
)
