/*
 * Handles a dialog button by starting the main activity with new-task and clear-top flags,
 * launched through the payment fragment it was given.
 */
package app.payment.molpay

import android.content.DialogInterface
import android.content.Intent
import com.torlanix.MainActivity

class HomeClickListener(private val module: ShoppingCartPaymentFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val activity = module.activity
        val intent = Intent(activity, MainActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        module.startActivity(intent)
    }
}
