/*
 * Turns a MenuType into a menu item. Each branch inflates that type's menu resource into the given
 * menu, looks the item up by its id and wraps it in the matching MenuActionItem. ProductShareMenu
 * and ShareMenuController build their items through this method.
 */
package app.common.ui.placeholder

import android.app.Activity
import android.view.Menu
import app.resources.string.IdResources
import app.menu.closeview.CloseMenuItem
import app.menu.closeview.CloseMenuResources
import app.menu.reloadview.ReloadMenuItem
import app.menu.reloadview.ReloadMenuResources
import com.torlanix.base.menu.searchview.PRODUCT_SHARE_MENU_RES_ID
import com.torlanix.base.menu.searchview.ProductShareMenuItem
import com.torlanix.base.menu.searchview.SHARE_MENU_RES_ID
import com.torlanix.base.menu.searchview.ShareMenuItem

object MenuItemFactory {
    fun createMenuItem(activity: Activity, menu: Menu, menuType: MenuType): MenuActionItem {
        // The when is the return value, so it must cover every MenuType, and a new entry will not
        // compile without a branch here.
        return when(menuType) {
            MenuType.ProductShare -> {
                // Inflating adds items on every call, so creating the same type twice on one menu
                // adds its items twice.
                activity.menuInflater.inflate(PRODUCT_SHARE_MENU_RES_ID, menu)
                val menuItem = menu.findItem(IdResources.action_navi_product_share)
                ProductShareMenuItem(menuItem)
            }
            MenuType.Share -> {
                activity.menuInflater.inflate(SHARE_MENU_RES_ID, menu)
                val menuItem = menu.findItem(IdResources.action_navi_share)
                ShareMenuItem(menuItem)
            }
            MenuType.Reload -> {
                activity.menuInflater.inflate(ReloadMenuResources.menuResId, menu)
                val menuItem = menu.findItem(IdResources.action_navi_reload)
                ReloadMenuItem(menuItem)
            }
            MenuType.Close -> {
                activity.menuInflater.inflate(CloseMenuResources.menuResId, menu)
                val menuItem = menu.findItem(IdResources.action_navi_close)
                CloseMenuItem(menuItem)
            }
        }
    }
}
