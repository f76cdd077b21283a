/*
 * Dialog button handler that runs the callback, then dismisses the dialog, whichever button was
 * pressed.
 */
package app.login.thirdparty2

import android.content.DialogInterface

class CancelClickListener(private val cancelCallback: () -> Unit) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        cancelCallback()
        dialog.dismiss()
    }
}
