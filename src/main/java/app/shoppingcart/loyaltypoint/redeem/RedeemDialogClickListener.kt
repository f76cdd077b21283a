/*
 * Routes a dialog control's click to a RedeemDialog action chosen by the ClickType fixed at
 * construction. Clearing empties the input, focuses it and asks for the soft keyboard. Confirming
 * converts the current text again, reports it as using points and dismisses. Close dismisses, and
 * toggle flips the detail text.
 */
package app.shoppingcart.loyaltypoint.redeem

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

internal enum class ClickType {
    Close,
    ToggleDetail,
    ClearRedeemPriceValue,
    ConfirmRedeem
}

internal class RedeemDialogClickListener(private val clickType: ClickType,
                                         private val host: RedeemDialog
                                    ) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickType) {
            ClickType.ClearRedeemPriceValue -> {
                // Empty text passes through the watcher, which hides the clear icon and disables
                // confirm because -1 points gives no positive discount.
                host.redeemPriceEditText.setText("")
                host.redeemPriceEditText.requestFocus()
                val imm = host.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(host.redeemPriceEditText, InputMethodManager.SHOW_IMPLICIT)
            }
            ClickType.ConfirmRedeem -> {
                val (discountPrice,points) = host.convertPoints(host.redeemPriceEditText.text.toString())
                host.onConfirmed(true, discountPrice,points)
                host.dismiss()
            }
            ClickType.Close -> {
                host.dismiss()
            }
            ClickType.ToggleDetail -> {
                host.toggleDetail()
            }
        }
    }
}
