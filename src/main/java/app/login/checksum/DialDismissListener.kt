/*
 * Dismisses the dialog on a button click, whichever button index arrives.
 */
package app.login.checksum

import android.content.DialogInterface

internal object DialDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}
