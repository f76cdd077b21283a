/*
 * Holds the reload menu's resource and the id of its icon view.
 */
package app.menu.reloadview

import app.resources.string.IdResources
import app.resources.string.MenuResources

object ReloadMenuResources {
    val menuResId = MenuResources.reload_menu
    val iconResId = IdResources.action_view_reload_icon
}
