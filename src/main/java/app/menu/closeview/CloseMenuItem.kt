/*
 * Adapts the close menu item to MenuActionItem, and both getters read the item afresh on every
 * access.
 */
package app.menu.closeview

import android.view.MenuItem
import android.view.View
import androidx.core.view.ActionProvider
import androidx.core.view.MenuItemCompat
import app.common.ui.placeholder.MenuActionItem
import com.torlanix.base.menu.closeview.CloseActionProvider

class CloseMenuItem(override val menuItem: MenuItem): MenuActionItem {
    /**
     * as? yields null when the provider is not a CloseActionProvider.
     */
    override val actionProvider: ActionProvider?
        get() = MenuItemCompat.getActionProvider(menuItem) as? CloseActionProvider

    override val icon: View?
        get() = menuItem.actionView.findViewById(CloseMenuResources.iconResId)
}
