/*
 * Handles a checkout dialog button by its type code. Code 0 shows a toast through the owning
 * CheckoutDeliveryFragment, and code 1 finishes its host activity.
 */
package app.shoppingcart.checkout

import android.content.DialogInterface

class CheckoutDialogClickListener(private val type: Int, private val owner: Any) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            0 -> (owner as CheckoutDeliveryFragment).showToast("")
            // When the fragment has no activity, the safe call makes this do nothing.
            1 -> (owner as CheckoutDeliveryFragment).activity?.finish()
            else -> throw NullPointerException()
        }
    }
}
