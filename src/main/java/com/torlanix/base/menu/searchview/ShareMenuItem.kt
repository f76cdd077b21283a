package com.torlanix.base.menu.searchview

import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.view.ActionProvider
import androidx.core.view.MenuItemCompat
import app.common.ui.placeholder.MenuActionItem
import app.resources.string.IdResources
import app.resources.string.MenuResources
import com.torlanix.base.menu.shareview.ShareActionProvider

val SHARE_MENU_RES_ID = MenuResources.share_menu
val SHARE_ICON_RES_ID = IdResources.action_view_share_icon

open class ShareMenuItem(
    private val menuItem: MenuItem
) : MenuActionItem {

    override fun getMenuItem() = menuItem

    /**
     * Null when the menu item has no provider or it is not a ShareActionProvider.
     */
    override fun getActionProvider(): ActionProvider? =
        MenuItemCompat.getActionProvider(getMenuItem()) as? ShareActionProvider

    override fun getIcon(): View? {
        // Null until the menu item's action view exists or if it lacks the share icon view.
        return getMenuItem().actionView?.findViewById<TextView>(SHARE_ICON_RES_ID)
    }
}
