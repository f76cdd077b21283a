/*
 * A share menu item whose action provider must be the product-page share provider. The safe cast
 * yields null when the item holds any other provider type.
 */
package com.torlanix.base.menu.searchview

import android.view.MenuItem
import androidx.core.view.ActionProvider
import androidx.core.view.MenuItemCompat
import app.resources.string.MenuResources
import com.torlanix.base.menu.shareview.ProductPageShareActionProvider

val PRODUCT_SHARE_MENU_RES_ID = MenuResources.product_share_menu

class ProductShareMenuItem(
    menuItem: MenuItem
) : ShareMenuItem(menuItem) {

    override val actionProvider: ActionProvider?
        get() = MenuItemCompat.getActionProvider(menuItem) as? ProductPageShareActionProvider
}
