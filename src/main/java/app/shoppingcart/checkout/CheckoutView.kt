package app.shoppingcart.checkout

import android.content.DialogInterface
import androidx.annotation.StringRes
import app.payment.tappay.PaymentProvider
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartData
import com.torlanix.data.model.shoppingcart.v4.StatisticsTypeDef
import java.math.BigDecimal

/**
 * View side of checkout, with dialogs, lists, errors and loading state driven by the presenter.
 */
interface CheckoutView {

    fun showMessage(message: String)
    fun showTitleMessage(typeName: String, packageName: String)
    fun showAmountDialog(area: String, weight: BigDecimal)
    fun showPriceDialog(selectedAreaName: String, totalPayment: BigDecimal)
    fun showWarning(warning: String)
    /**
     * The returned Boolean tells the caller whether the action was confirmed.
     */
    fun confirmAction(message: String, resultCode: Int): Boolean
    fun showInfo(message: String)
    fun showConfirmDialog(dialogMessage: String, confirmClickListener: DialogInterface.OnClickListener)
    fun showCartItems(cartItems: List<PayTypeItem>)
    fun showToast(message: String)
    fun showShoppingCart(shoppingCart: ShoppingCartData)
    fun showShippingList(shippingList: List<ShippingTypeItem>)
    fun showNote(note: String)
    fun showApiError(errorType: ReturnCode, message: String, requestCode: Int, errorCode: Int)
    fun hideKeyboard()
    fun setLoading(loading: Boolean)
    fun navigateBack()
    fun showError(message: String)
    fun dismissDialog()
    fun showReturnError(errorType: ReturnCode, message: String, requestCode: Int, errorCode: Int)
    fun showStatistics(statisticsType: StatisticsTypeDef, callback: PaymentProvider.PayCallback)

    /**
     * Read-only text exposed to the presenter alongside getString.
     */
    val message: String
    fun getString(@StringRes resId: Int): String
}
