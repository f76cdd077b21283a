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

/**
 * Adapts a share MenuItem to MenuActionItem, exposing both its action provider and the icon view
 * inside its action view.
 */
open class ShareMenuItem(
    override val menuItem: MenuItem
) : MenuActionItem {

    /**
     * The safe cast returns null when the item's provider is not a ShareActionProvider.
     */
    open override val actionProvider: ActionProvider?
        get() = MenuItemCompat.getActionProvider(menuItem) as? ShareActionProvider

    /**
     * Null until the item has an action view, or when that view lacks the share icon id.
     */
    override val icon: View?
        get() = menuItem.actionView?.findViewById<TextView>(SHARE_ICON_RES_ID)
}
