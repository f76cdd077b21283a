/*
 * Cancels the dialog for any button click, because the which argument is ignored.
 */
package app.px.selectstore.address

import android.content.DialogInterface

internal object CancelDialogListener : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface, which: Int
    ) {
        dialog.cancel()
    }
}
