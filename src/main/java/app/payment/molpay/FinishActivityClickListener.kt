package app.payment.molpay

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import app.ui.dialog.CoroutineUtils

/**
 * This ends the payment flow from the failure dialog. leaveActivity runs before the activity is
 * finished.
 */
class FinishActivityClickListener(private val activity: FragmentActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        CoroutineUtils.leaveActivity(activity)
        CoroutineUtils.finishActivity(activity)
    }
}
