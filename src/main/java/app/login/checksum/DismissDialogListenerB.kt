/*
 * Dismisses the dialog on a click; the button id argument is ignored.
 */
package app.login.checksum

import android.content.DialogInterface

internal object DismissDialogListenerB : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, id: Int) {
        dialogInterface.dismiss()
    }
}
