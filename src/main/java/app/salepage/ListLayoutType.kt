/*
 * Product list layouts; TelreMexFragment.switchLayout turns each into a span count and an adapter
 * view type.
 */
package app.salepage

enum class ListLayoutType {
    LARGE,
    GRID,
    LIST
}
