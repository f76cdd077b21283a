package app.login.phone

import android.content.DialogInterface

/**
 * Error Dialog button Click Listener
 *
 * This click will dismiss the dialog.
 */
object DismissClickListener : DialogInterface.OnClickListener {

    /**
     * The dialog may be null, in which case there is nothing to dismiss.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
