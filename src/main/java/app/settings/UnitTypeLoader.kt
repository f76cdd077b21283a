/*
 * Maps AppConfig.unitType, ignoring case, to a StoreType: "Family" gives FAMILY, while null or any
 * unlisted value gives NONE.
 */
package app.settings

import java.util.Locale

object UnitTypeLoader : () -> StoreType {
    override fun invoke() = when (AppConfig.unitType?.lowercase(Locale.getDefault())) {
        "family" -> StoreType.FAMILY
        "px" -> StoreType.PX
        else -> StoreType.NONE
    }
}
