package app.common.dialog

import android.content.DialogInterface

/**
 * A screen that can show a message in a dialog.
 */
interface MessageDialogHost {
    fun showMessageDialog(message: String, listener: DialogInterface.OnClickListener?)
}
