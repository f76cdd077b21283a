/*
 * Store kinds, each carrying a string value equal to its constant name.
 */
package app.store

enum class StoreType(val value: String) {

    PxRetailStore("PxRetailStore"),

    None("None");

    companion object
}
