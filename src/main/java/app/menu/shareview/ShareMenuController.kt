/*
 * Adds reload, share and close items to one menu, in that order, and sends all three providers'
 * callbacks to the single listener. Construction wires the listeners and sets the starting
 * visibility. After that, setItemsVisible switches each item's isVisible on or off.
 */
package app.menu.shareview

import android.app.Activity
import android.view.Menu
import app.common.ui.placeholder.MenuItemFactory
import app.common.ui.placeholder.MenuType
import com.torlanix.base.menu.closeview.CloseActionProvider
import com.torlanix.base.menu.reloadview.ReloadActionProvider
import com.torlanix.base.menu.shareview.ShareActionProvider

class ShareMenuController(activity: Activity, menu: Menu, listener: MenuListenerAdapter) {
    val reloadItem = MenuItemFactory.createMenuItem(activity, menu, MenuType.Reload)
    val shareItem = MenuItemFactory.createMenuItem(activity, menu, MenuType.Share)
    val closeItem = MenuItemFactory.createMenuItem(activity, menu, MenuType.Close)

    /**
     * These are hard casts, so construction throws if an item's provider is missing or has another
     * type.
     */
    val shareProvider = shareItem.actionProvider as ShareActionProvider
    val reloadProvider = reloadItem.actionProvider as ReloadActionProvider
    val closeProvider = closeItem.actionProvider as CloseActionProvider

    init {
        shareProvider.shareListener = listener
        reloadProvider.reloadListener = listener
        closeProvider.closeListener = listener
        // Reload and close start visible, and share stays hidden until a later setItemsVisible
        // call shows it.
        setItemsVisible(reloadVisible = true, shareVisible = false, closeVisible = true)
    }

    fun setItemsVisible(
        reloadVisible: Boolean,
        shareVisible: Boolean,
        closeVisible: Boolean
    ) {
        reloadItem.menuItem.isVisible = reloadVisible
        shareItem.menuItem.isVisible = shareVisible
        closeItem.menuItem.isVisible = closeVisible
    }
}
