/*
 * Dismisses the dialog on any button click, same as DialDismissListener.
 */
package app.login.checksum

import android.content.DialogInterface

internal object DismissDialogListenerA : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}
