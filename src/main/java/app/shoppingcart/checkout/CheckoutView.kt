/*
 * Declares the screen operations a checkout presenter calls. These cover messages, warnings and
 * errors, totals and oversea summaries, pay types, shipping lists, the cart and notes. They also
 * cover the loading state, confirm dialogs, opening the payment page, and checking app installs
 * and pay readiness.
 */
package app.shoppingcart.checkout

import android.content.DialogInterface
import androidx.annotation.StringRes
import app.payment.tappay.PaymentProvider
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartData
import com.torlanix.data.model.shoppingcart.v4.StatisticsTypeDef
import java.math.BigDecimal

interface CheckoutView {

    fun showMessage(message: String)
    /**
     * Takes the pay type name and the package that was found missing.
     */
    fun showAppNotInstalled(typeName: String, packageName: String)
    fun showOverseaSummary(area: String, weight: BigDecimal)
    fun showTotalPayment(selectedAreaName: String, totalPayment: BigDecimal)
    fun showWarning(warning: String)
    /**
     * True when the package is installed at minVersion or later.
     */
    fun isAppInstalled(packageName: String, minVersion: Int): Boolean
    fun showPayUnavailable(typeName: String)
    /**
     * The given listener runs when the dialog's confirm button is pressed.
     */
    fun showConfirmDialog(dialogMessage: String, confirmClickListener: DialogInterface.OnClickListener)
    fun showPayTypes(payTypes: List<PayTypeItem>)
    fun showToast(message: String)
    fun showShoppingCart(shoppingCart: ShoppingCartData)
    fun showShippingList(shippingList: List<ShippingTypeItem>)
    fun showNote(note: String)
    /**
     * Passes the pay and delivery click counts along with the return code and statistics type.
     */
    fun openPaymentPage(returnCode: ReturnCode, statisticsTypeDef: String, payClickTimes: Int, deliveryClickTimes: Int)
    fun showOfflineToast()
    fun setLoading(loading: Boolean)
    /**
     * Hides what showOverseaSummary displays.
     */
    fun hideOverseaSummary()
    fun showError(message: String)
    fun showCartLoadError()
    fun showReturnError(returnCode: ReturnCode, statisticsTypeDef: String, payClickTimes: Int, deliveryClickTimes: Int)
    /**
     * Reports the result through the given PaymentProvider callback instead of a return value.
     */
    fun checkPayReadiness(statisticsType: StatisticsTypeDef, callback: PaymentProvider.PayCallback)

    /**
     * The free-of-charge hint the presenter puts before the checkout message.
     */
    val freeChargeHint: String
    /**
     * Resolves a string resource id to its text.
     */
    fun getString(@StringRes resId: Int): String
}
