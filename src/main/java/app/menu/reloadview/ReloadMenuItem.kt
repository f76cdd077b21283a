/*
 * Adapts the reload menu item to MenuActionItem, and both getters read the item afresh on every
 * access.
 */
package app.menu.reloadview

import android.view.MenuItem
import android.view.View
import androidx.core.view.ActionProvider
import androidx.core.view.MenuItemCompat
import app.common.ui.placeholder.MenuActionItem
import com.torlanix.base.menu.reloadview.ReloadActionProvider

class ReloadMenuItem(override val menuItem: MenuItem) : MenuActionItem {
    /**
     * as? yields null when the provider is not a ReloadActionProvider.
     */
    override val actionProvider: ActionProvider?
        get() = MenuItemCompat.getActionProvider(menuItem) as? ReloadActionProvider

    override val icon: View?
        get() = menuItem.actionView.findViewById(ReloadMenuResources.iconResId)
}
