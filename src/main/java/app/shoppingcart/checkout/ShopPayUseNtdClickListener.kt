/*
 * On click, shows an OK dialog with the shopping_cart_pay_use_ntd_detail text. The text is
 * formatted with the default currency from LocaleUtils.
 */
package app.shoppingcart.checkout

import android.view.View
import app.shoppingcart.R
import app.theme.UiHelper
import app.ui.helper.LocaleUtils

object ShopPayUseNtdClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        UiHelper.showMessageWithOkDialog(
            view.context,
            view.context.getString(R.string.shopping_cart_pay_use_ntd_detail, LocaleUtils.getDefaultCurrency()),
            null
        )
    }
}
