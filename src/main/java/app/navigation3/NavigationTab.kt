/*
 * Lists the bottom navigation tabs, each carrying the resource id it is matched by in value.
 */
package app.navigation3

enum class NavigationTab(val value: Int) {
    HOME(app.core.ResourceIds.navigation_home),
    TRACE(app.core.ResourceIds.navigation_trace),
    SHOPPING_CART(app.core.ResourceIds.navigation_shoppingcart),
    SEARCH(app.core.ResourceIds.navigation_search),
    MEMBER_ZONE(app.core.ResourceIds.navigation_brivanor),
}
