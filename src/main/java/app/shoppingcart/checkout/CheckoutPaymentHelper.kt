/*
 * Looks up the redirect app for a payment method in the app configuration and returns its package
 * name or minimum supported version.
 */
package app.shoppingcart.checkout

import app.config.model.PaymentMethod
import app.settings.AppConfig.findRedirectInfo
import app.module.api.config.ShoppingCartView
import app.rx.DisposableHolder
import app.shoppingcart.activityhelpers.ShoppingCartContract

/**
 * 購物車付款方式
 */
class CheckoutPaymentHelper(val dataManager: ShoppingCartView) {

    /**
     * Stays null until the owner assigns a contract.
     */
    var presenter: ShoppingCartContract? = null
    val helper: DisposableHolder = DisposableHolder()

    fun getPackageName(payment: PaymentMethod): String? {
        // Returns null when the payment method has no redirect info.
        return findRedirectInfo(payment)?.packageName
    }

    fun getMinSupportVersion(payment: PaymentMethod): Int {
        // Falls back to zero when no redirect info or version is found.
        return findRedirectInfo(payment)?.minSupportVersion ?: 0
    }
}
