package app.navigation

/**
 * Whether a screen change is under way: set when a search result opens its product page.
 */
object NavigatorState {
    @JvmField
    var isNavigating: Boolean = false
}
