/*
 * Region identifiers, each carrying its lowercase string code, including none.
 */
package app.settings

enum class RegionCode(val value: String) {
    Tw("tw"),
    Hk("hk"),
    My("my"),
    Px("px"),
    None("none");

    companion object
}
