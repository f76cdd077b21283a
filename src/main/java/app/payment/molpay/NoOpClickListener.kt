/*
 * Dialog button listener whose click does nothing, shared as one object.
 */
package app.payment.molpay

import android.content.DialogInterface

object NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // do nothing
    }
}
