/*
 * Holds the close menu's resource and the id of its icon view.
 */
package app.menu.closeview

import app.resources.string.IdResources
import app.resources.string.MenuResources

object CloseMenuResources {
    val menuResId = MenuResources.close_menu
    val iconResId = IdResources.action_view_close_icon
}
