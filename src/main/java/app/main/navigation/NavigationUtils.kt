package app.main.navigation

import android.content.Context
import app.ui.dialog.CoroutineUtils

/**
 * Opens a product (sale) page by its id: as the cart's (IsShoppingCart, for a page opened from the
 * cart) or as a normal one.
 */
object NavigationUtils {

    @JvmStatic
    fun openShoppingCartSalePage(context: Context?, salePageId: Int) {
        CoroutineUtils.startShoppingCartSalePage(context, salePageId)
    }

    @JvmStatic
    fun openSalePage(context: Context?, salePageId: Int) {
        CoroutineUtils.startSalePage(context, salePageId)
    }
}
