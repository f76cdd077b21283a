/*
 * Store kinds that UnitTypeLoader chooses from the configured unit type.
 */
package app.settings

enum class StoreType {
    NONE,
    FAMILY,
    PX;

    companion object
}
