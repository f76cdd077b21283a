/*
 * Builds the product-share action item. The factory inflates it into the menu, and init installs a
 * fresh ProductPageShareActionProvider on it and then hands that provider the listener.
 */
package app.menu.shareview

import android.app.Activity
import android.view.Menu
import android.view.View
import androidx.core.view.MenuItemCompat
import app.common.ui.placeholder.MenuActionItem
import app.common.ui.placeholder.MenuItemFactory
import app.common.ui.placeholder.MenuType
import com.torlanix.base.menu.shareview.ProductPageShareActionProvider

class ProductShareMenu(activity: Activity, menu: Menu, listener: ProductShareListener) : ShareListenerBase {
    val menuItemWrapper: MenuActionItem = MenuItemFactory.createMenuItem(activity, menu, MenuType.ProductShare)

    /**
     * Lazy, so the cast runs only on first read, which init makes after installing the provider.
     * The as cast throws if the provider has another type.
     */
    val shareProvider: Lazy<ProductPageShareActionProvider> = lazy {
        menuItemWrapper.actionProvider as ProductPageShareActionProvider
    }

    val iconView: Lazy<View?> = lazy {
        menuItemWrapper.icon
    }

    init {
        MenuItemCompat.setActionProvider(
            menuItemWrapper.menuItem,
            ProductPageShareActionProvider(activity)
        )
        shareProvider.value.shareListener = listener
    }
}
