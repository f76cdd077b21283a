package app.common.ui.placeholder

/**
 * Menu items that can be added to the action bar through [MenuItemFactory].
 */
enum class MenuType {
    /**
     * Each constant maps to one branch in MenuItemFactory.createMenuItem, so a new entry needs a
     * matching branch there.
     */
    ProductShare,
    Share,
    Reload,
    Close
}
