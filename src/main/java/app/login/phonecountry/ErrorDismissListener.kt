/*
 * Dialog button handler that just dismisses its dialog; the view attaches it to format-error
 * dialogs.
 */
package app.login.phonecountry

import android.content.DialogInterface

object ErrorDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
