package app.payment.molpay

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import app.ui.dialog.CoroutineUtils

/**
 * This ends the payment flow from the failure dialog: the activity is finished, then the exit
 * transition is applied, as in PayFinishHandler.
 */
class FinishActivityClickListener(private val activity: FragmentActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.finish()
        CoroutineUtils.applyExitTransition(activity)
    }
}
